package com.example.data.models.config

/** The build's configuration values, in the order BuildConfigProviderImpl gives them. */
data class BuildConfigDataDTO(
    val applicationId: String,
    val realApplicationId: String,
    val appToken: String,
    val redirectUrl: String,
    val versionName: String,
    val versionCode: Int,
    val isDebug: Boolean,
    val flavor: String,
    val brand: String,
    val group: String,
    val isHuawei: Boolean,
    val isLoggingEnabled: Boolean,
    val isTestBuild: Boolean,
    val domain: String,
    val isPregameEnabled: Boolean,
)
