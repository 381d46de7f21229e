/*
 * Stand-in for the SQLite layer that the generated database and DAO classes call (Room's shape,
 * under the names those files import; Room's runtime is an AAR): connections, statements, schema
 * reading, invalidation of flows, and the suspending helpers. The work is handed
 * on to android.database.sqlite.
 */
package unnamed

import android.database.Cursor
import androidx.room.RoomDatabase
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class SqlConnection(@JvmField val database: SQLiteDatabase) {
    fun prepare(sql: String): SqlStatement = SqlStatement(database, sql)
}

/** One SQL statement: its values are bound by 1-based index, then step runs it or moves to the next row. */
class SqlStatement(private val database: SQLiteDatabase, private val sql: String) : AutoCloseable {
    private val isQuery = android.database.DatabaseUtils.getSqlStatementType(sql) == android.database.DatabaseUtils.STATEMENT_SELECT
    private val bindings = HashMap<Int, Any?>()
    private var cursor: Cursor? = null
    private var write: SQLiteStatement? = null

    fun bindLong(index: Int, value: Long) {
        bindings[index] = value
    }

    fun bindText(index: Int, value: String) {
        bindings[index] = value
    }

    fun bindNull(index: Int) {
        bindings[index] = null
    }

    private fun query(): Cursor = cursor ?: database.rawQueryWithFactory({ _, driver, table, query ->
        bindings.forEach { (index, value) ->
            when (value) {
                null -> query.bindNull(index)
                is Long -> query.bindLong(index, value)
                else -> query.bindString(index, value.toString())
            }
        }
        SQLiteCursor(driver, table, query)
    }, sql, null, "").also { cursor = it }

    /** For a query, moves to the next row and tells whether there is one; otherwise runs the statement. */
    fun step(): Boolean {
        if (isQuery) return query().moveToNext()
        val statement = write ?: database.compileStatement(sql).also { write = it }
        bindings.forEach { (index, value) ->
            when (value) {
                null -> statement.bindNull(index)
                is Long -> statement.bindLong(index, value)
                else -> statement.bindString(index, value.toString())
            }
        }
        statement.execute()
        return false
    }

    fun reset() {
        bindings.clear()
        write?.clearBindings()
        cursor?.close()
        cursor = null
    }

    fun getLong(index: Int): Long = query().getLong(index)

    fun getText(index: Int): String = query().getString(index)

    fun isNull(index: Int): Boolean = query().isNull(index)

    fun getColumnNames(): Array<String> = query().columnNames

    override fun close() {
        cursor?.close()
        write?.close()
    }
}

object StatementUtils {
    /** The index of the named column, or -1 when the result has no such column. */
    @JvmStatic
    fun columnIndexOf(statement: SqlStatement, name: String): Int {
        val names = statement.getColumnNames()
        return names.indexOf(name).takeIf { it >= 0 } ?: names.indexOf("`$name`")
    }

    @JvmStatic
    fun columnIndexOrThrow(statement: SqlStatement, name: String): Int {
        val index = columnIndexOf(statement, name)
        require(index >= 0) { "column '$name' does not exist. Available columns: ${statement.getColumnNames().toList()}" }
        return index
    }
}

object SqlExecutor {
    @JvmStatic
    fun execute(sql: String, connection: SqlConnection) {
        connection.prepare(sql).use { it.step() }
    }
}

class SchemaValidationResult(@JvmField val expectedFoundMsg: String?, @JvmField val isValid: Boolean)

abstract class OpenDelegate(@JvmField val identityHash: String, @JvmField val version: Int, @JvmField val legacyIdentityHash: String) {
    abstract fun createAllTables(connection: SqlConnection)
    abstract fun dropAllTables(connection: SqlConnection)
    abstract fun onCreate(connection: SqlConnection)
    abstract fun onOpen(connection: SqlConnection)
    abstract fun onPreMigrate(connection: SqlConnection)
    abstract fun onPostMigrate(connection: SqlConnection)
    abstract fun onValidateSchema(connection: SqlConnection): SchemaValidationResult
}

/** A column as the entity declares it (createdFrom 1) or as SQLite reports it (2); createdFrom takes no part in equality. */
class TableColumn(
    @JvmField val name: String,
    @JvmField val type: String,
    @JvmField val notNull: Boolean,
    @JvmField val primaryKeyPosition: Int,
    @JvmField val defaultValue: String?,
    @JvmField val createdFrom: Int,
) {
    override fun equals(other: Any?) = other is TableColumn && name == other.name && type.equals(other.type, true) &&
        notNull == other.notNull && primaryKeyPosition == other.primaryKeyPosition && defaultValue == other.defaultValue

    override fun hashCode() = name.hashCode()

    override fun toString() = "Column{name='$name', type='$type', notNull=$notNull, primaryKeyPosition=$primaryKeyPosition, defaultValue='$defaultValue'}"
}

data class TableSchema(
    val name: String,
    val columns: Map<String, TableColumn>,
    val foreignKeys: Set<Any>,
    val indices: Set<Any>,
)

object TableSchemaReader {
    /** Reads the table's columns from SQLite; foreign keys and indices are not read. */
    @JvmStatic
    fun read(tableName: String, connection: SqlConnection): TableSchema {
        val columns = LinkedHashMap<String, TableColumn>()
        connection.database.rawQuery("PRAGMA table_info(`$tableName`)", null).use { cursor ->
            while (cursor.moveToNext()) {
                val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                val default = cursor.getColumnIndexOrThrow("dflt_value").let { if (cursor.isNull(it)) null else cursor.getString(it) }
                columns[name] = TableColumn(
                    name,
                    cursor.getString(cursor.getColumnIndexOrThrow("type")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) != 0,
                    cursor.getInt(cursor.getColumnIndexOrThrow("pk")),
                    default,
                    2,
                )
            }
        }
        return TableSchema(tableName, columns, LinkedHashSet(), LinkedHashSet())
    }
}

/** Counts the writes to the database's tables, so that flows over them run their query again. */
class TableInvalidationTracker(
    private val database: RoomDatabase,
    private val shadowTables: Map<String, String>,
    private val viewTables: Map<String, Set<String>>,
    vararg tableNames: String,
) {
    private val tables = tableNames.toSet()
    internal val version = MutableStateFlow(0L)

    fun start(connection: SqlConnection) {
        check(connection.database.isOpen)
    }

    fun notifyChanged() {
        version.value = version.value + 1
    }

    internal fun tracks(names: Array<out String>) = names.any { it in tables }
}

private inline fun <R> SQLiteDatabase.transaction(block: () -> R): R {
    beginTransaction()
    try {
        return block().also { setTransactionSuccessful() }
    } finally {
        endTransaction()
    }
}

internal suspend fun <R> RoomDatabase.run(isReadOnly: Boolean, inTransaction: Boolean, block: (SqlConnection) -> R): R =
    withContext(dispatcher) {
        if (inTransaction) connection.database.transaction { block(connection) } else block(connection)
    }.also { if (!isReadOnly) invalidationTracker.notifyChanged() }

object DatabaseUtils {
    /** Runs the block on the database's thread, in a transaction when asked; a write tells the tracker. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <R> performSuspending(
        continuation: Continuation<*>,
        database: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SqlConnection) -> R,
    ): Any? {
        val body: suspend () -> R = { database.run(isReadOnly, inTransaction, block) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<R>)
    }

    /** Runs the suspending block in one transaction on the database's thread. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun performInTransaction(continuation: Continuation<*>, block: (Continuation<Any?>) -> Any?, database: RoomDatabase): Any? {
        val body: suspend () -> Any? = {
            withContext(database.dispatcher) {
                database.connection.database.transaction { (block as suspend () -> Any?).invoke() }
            }.also { database.invalidationTracker.notifyChanged() }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** Drops the triggers that keep full-text tables in step, before a migration. */
    @JvmStatic
    fun prepareMigration(connection: SqlConnection) {
        val triggers = ArrayList<String>()
        connection.database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'trigger' AND name LIKE ?", arrayOf("room_fts_content_sync_%")).use {
            while (it.moveToNext()) triggers.add(it.getString(0))
        }
        triggers.forEach { connection.database.execSQL("DROP TRIGGER IF EXISTS `$it`") }
    }
}
