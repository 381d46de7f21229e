package unnamed

import com.example.data.models.config.AssetAppConfig

interface ConfigAssetLocalDataSource {
    fun getConfigFromAssets(): AssetAppConfig
}
