package unnamed

import com.example.data.models.config.BuildConfigDataDTO

interface BuildConfigProvider {
    fun getBuildConfigData(): BuildConfigDataDTO
}
