package com.example.general.data.local.funnel

import unnamed.EActionType

/** A funnel action and when it happened. */
data class FunnelActionEntity(
    val id: Long,
    val actionType: EActionType,
    val time: Long,
)
