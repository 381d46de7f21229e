package com.example.general.data.local.funnel

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The body of removeLastActionByTime's transaction: finds the last action at that time and removes it by id. */
class RemoveLastActionByTimeTransaction(
    private val dao: FunnelActionsDao,
    private val time: Long,
) : (Continuation<Unit>) -> Any? {
    override fun invoke(completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            dao.getLastActionByTime(time)?.let { dao.removeActionById(it.id) }
        }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
