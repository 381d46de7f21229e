package com.example.data.models.config

/** What assets/config.json holds. */
data class AssetAppConfig(
    val url: String? = null,
)
