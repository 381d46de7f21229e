package unnamed

import kotlinx.coroutines.flow.StateFlow

interface ConnectivityDataSource {
    fun getNetworkStatusFlow(): StateFlow<NetworkStatus>
}
