package com.example.domain.models

sealed class PushToken {
    data class Firebase(val token: String) : PushToken()

    data class Huawei(val token: String) : PushToken()

    data object Unavailable : PushToken()
}
