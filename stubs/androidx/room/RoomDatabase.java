/*
 * Stand-in for Room's database base class that the generated database classes extend (Room's
 * runtime is an AAR). It opens the file through android.database.sqlite, runs the open delegate
 * and keeps the invalidation tracker.
 */
package androidx.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import androidx.room.migration.Migration;

import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import unnamed.OpenDelegate;
import unnamed.SchemaValidationResult;
import unnamed.SqlConnection;
import unnamed.TableInvalidationTracker;

public abstract class RoomDatabase {
    /** All work on the database runs on this one thread, off the main thread. */
    public final CoroutineDispatcher dispatcher = ExecutorsKt.from(Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "sql-database");
        thread.setDaemon(true);
        return thread;
    }));
    public SqlConnection connection;
    public TableInvalidationTracker invalidationTracker;

    public abstract void clearAllTables();

    public abstract List<Migration> createAutoMigrations(Map<KClass<?>, Object> map);

    public abstract TableInvalidationTracker createInvalidationTracker();

    public abstract OpenDelegate createOpenDelegate();

    public abstract Set<KClass<?>> getRequiredAutoMigrationSpecClasses();

    public abstract Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses();

    /** Opens the named file in the app's database folder and runs the open delegate on it. */
    public void open(Context context, String name) {
        File file = context.getDatabasePath(name);
        file.getParentFile().mkdirs();
        SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(file, null);
        connection = new SqlConnection(database);
        invalidationTracker = createInvalidationTracker();
        OpenDelegate delegate = createOpenDelegate();
        int version = database.getVersion();
        if (version == 0) {
            database.beginTransaction();
            try {
                delegate.createAllTables(connection);
                delegate.onCreate(connection);
                database.setVersion(delegate.version);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } else if (version != delegate.version) {
            throw new IllegalStateException("A migration from " + version + " to " + delegate.version + " was required but not found.");
        }
        SchemaValidationResult result = delegate.onValidateSchema(connection);
        if (!result.isValid) {
            throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
        }
        delegate.onOpen(connection);
    }

    /** Deletes every row of the given tables in one transaction. */
    protected void performClear(boolean hasForeignKeys, String... tableNames) {
        SQLiteDatabase database = connection.database;
        database.beginTransaction();
        try {
            for (String table : tableNames) {
                database.execSQL("DELETE FROM `" + table + "`");
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        invalidationTracker.notifyChanged();
    }

    public void internalInitInvalidationTracker(SqlConnection connection) {
        invalidationTracker.start(connection);
    }
}
