package com.example.domain.models

/** The app's configured address and identity. */
data class AppConfig(
    val url: String,
    val applicationId: String,
    val appToken: String,
    val ref: String,
)
