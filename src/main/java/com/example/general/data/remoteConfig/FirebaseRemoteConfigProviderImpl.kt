package com.example.general.data.remoteConfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.tasks.await

class FirebaseRemoteConfigProviderImpl : FirebaseRemoteConfigProvider {
    private val remoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    override fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)

    override fun getString(key: String): String = remoteConfig.getString(key)

    override suspend fun initialize() {
        remoteConfig.fetchAndActivate().await()
    }
}
