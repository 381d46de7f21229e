/* Stand-in for Room's query flows (Room's runtime is an AAR). */
@file:JvmName("FlowUtil")

package androidx.room.coroutines

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.SqlConnection
import unnamed.run

/** A flow of the block's result, run once at first and again after each change to the given tables. */
fun <R> createFlow(database: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (SqlConnection) -> R): Flow<R> {
    val tracker = database.invalidationTracker
    check(tracker.tracks(tableNames)) { "No table of ${tableNames.toList()} is tracked" }
    return flow {
        tracker.version.collect { emit(database.run(true, inTransaction, block)) }
    }.flowOn(database.dispatcher)
}
