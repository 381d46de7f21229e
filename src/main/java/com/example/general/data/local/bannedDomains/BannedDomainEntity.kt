package com.example.general.data.local.bannedDomains

/** A domain that was banned, why, and when. */
data class BannedDomainEntity(
    val id: Long,
    val domain: String,
    val reason: String,
    val code: Int?,
    val action: String,
    val time: Long,
)
