package unnamed

interface ConnectivityDataSource {
    fun getNetworkStatusFlow(): ObservableFlow<NetworkStatus>
}
