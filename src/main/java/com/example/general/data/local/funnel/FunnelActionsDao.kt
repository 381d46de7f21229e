package com.example.general.data.local.funnel

import kotlinx.coroutines.flow.Flow

interface FunnelActionsDao {
    suspend fun insertAction(vararg entities: FunnelActionEntity)

    suspend fun deleteAction(entity: FunnelActionEntity)

    /** The last action inserted at [time], or null. */
    suspend fun getLastActionByTime(time: Long): FunnelActionEntity?

    suspend fun removeActionById(id: Long)

    /** Removes the last action inserted at [time], in one transaction. */
    suspend fun removeLastActionByTime(time: Long)

    /** All actions ordered by time, again after each change to the table. */
    fun getActionsStream(): Flow<List<FunnelActionEntity>>
}
