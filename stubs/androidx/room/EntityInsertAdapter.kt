/* Stand-in for Room's entity adapters (Room's runtime is an AAR): they bind each entity to their statement and run it. */
package androidx.room

import unnamed.SqlConnection
import unnamed.SqlStatement

abstract class EntityInsertAdapter<T> {
    abstract fun createQuery(): String

    abstract fun bind(statement: SqlStatement, entity: T)

    fun insert(connection: SqlConnection, entities: Array<out T>?) {
        if (entities == null) return
        connection.prepare(createQuery()).use { statement ->
            for (entity in entities) {
                bind(statement, entity)
                statement.step()
                statement.reset()
            }
        }
    }
}

abstract class EntityDeleteOrUpdateAdapter<T> {
    abstract fun createQuery(): String

    abstract fun bind(statement: SqlStatement, entity: T)

    fun handle(connection: SqlConnection, entity: T?) {
        if (entity == null) return
        connection.prepare(createQuery()).use { statement ->
            bind(statement, entity)
            statement.step()
        }
    }
}
