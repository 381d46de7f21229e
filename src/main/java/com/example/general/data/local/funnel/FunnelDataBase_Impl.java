/*
 * Concrete FunnelDataBase that creates the FunnelActionEntity table, checks an existing table
 * against the expected columns, and lazily builds one FunnelActionsDao_Impl. The OpenDelegate's
 * callbacks run on a connection when the database is created, opened or migrated. onOpen starts
 * the invalidation tracker, which follows only FunnelActionEntity and which the DAO's Flow depends
 * on. No migrations, auto-migration specs or required converter classes are declared beyond an
 * empty entry for the DAO.
 */
package com.example.general.data.local.funnel;

import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import unnamed.DatabaseUtils;
import unnamed.OpenDelegate;
import unnamed.SchemaValidationResult;
import unnamed.SqlConnection;
import unnamed.SqlExecutor;
import unnamed.TableColumn;
import unnamed.TableInvalidationTracker;
import unnamed.TableSchema;
import unnamed.TableSchemaReader;

public final class FunnelDataBase_Impl extends FunnelDataBase {
    private final Lazy _funnelActionsDao;
    public static final int $stable = 8;
    public FunnelDataBase_Impl() {
        // kotlin.lazy defaults to synchronized initialization, so the DAO is built on the first
        // funnelActionDao call and the same instance is reused afterwards.
        this._funnelActionsDao = LazyKt.lazy(() -> createFunnelActionsDao(this));
    }

    private static final FunnelActionsDao_Impl createFunnelActionsDao(FunnelDataBase_Impl database) {
        return new FunnelActionsDao_Impl(database);
    }

    @Override
    public OpenDelegate createOpenDelegate() {
        // The first string must equal the identity_hash written into room_master_table in
        // createAllTables, so the two change together.
        return new OpenDelegate("4460f383e15ca16b3f071399f2b2824c", 1, "ba4c26d6cf2f95d2698fae2d55779a71") {
            @Override
            public void createAllTables(SqlConnection connection) {
                // AUTOINCREMENT on id is what lets the DAO's nullif(?, 0) insert get a fresh id.
                SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `FunnelActionEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `actionType` TEXT NOT NULL, `time` INTEGER NOT NULL)", connection);
                SqlExecutor.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
                // INSERT OR REPLACE keeps a single row with id 42, so recreating the tables
                // overwrites the stored hash instead of duplicating it.
                SqlExecutor.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4460f383e15ca16b3f071399f2b2824c')", connection);
            }

            @Override
            public void dropAllTables(SqlConnection connection) {
                // Drops only the entity table and leaves room_master_table in place.
                SqlExecutor.execute("DROP TABLE IF EXISTS `FunnelActionEntity`", connection);
            }

            @Override
            public void onCreate(SqlConnection connection) {
            }

            @Override
            public void onOpen(SqlConnection connection) {
                // Without this, table changes would not reach the tracker that drives
                // getActionsStream.
                FunnelDataBase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SqlConnection connection) {
                DatabaseUtils.prepareMigration(connection);
            }

            @Override
            public void onPostMigrate(SqlConnection connection) {
            }

            @Override
            public SchemaValidationResult onValidateSchema(SqlConnection connection) {
                // The expected columns must mirror the CREATE TABLE statement above, or validation
                // of a freshly created database fails.
                Map<String, TableColumn> linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
                linkedHashMap.put("actionType", new TableColumn("actionType", "TEXT", true, 0, null, 1));
                linkedHashMap.put("time", new TableColumn("time", "INTEGER", true, 0, null, 1));
                Set linkedHashSet = new LinkedHashSet();
                Set linkedHashSet2 = new LinkedHashSet();
                TableSchema expected = new TableSchema("FunnelActionEntity", linkedHashMap, linkedHashSet, linkedHashSet2);
                TableSchema found = TableSchemaReader.read("FunnelActionEntity", connection);
                // A mismatch is reported as a failed result carrying both schemas in its message,
                // and nothing is thrown here.
                if (!expected.equals(found)) {
                    return new SchemaValidationResult("FunnelActionEntity(com.example.general.data.local.funnel.FunnelActionEntity).\n Expected:\n"
                            + expected + "\n Found:\n" + found, false);
                }
                return new SchemaValidationResult(null, true);
            }
        };
    }

    @Override
    public TableInvalidationTracker createInvalidationTracker() {
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        Map<String, Set<String>> linkedHashMap2 = new LinkedHashMap<>();
        // The tracker gets two empty maps and watches FunnelActionEntity alone.
        return new TableInvalidationTracker(this, linkedHashMap, linkedHashMap2, "FunnelActionEntity");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "FunnelActionEntity");
    }

    @Override
    public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        Map<KClass<?>, List<KClass<?>>> linkedHashMap = new LinkedHashMap<>();
        // Keyed by the DAO interface's Kotlin class, and the value comes from the Companion's
        // empty list.
        linkedHashMap.put(JvmClassMappingKt.getKotlinClass(FunnelActionsDao.class), FunnelActionsDao_Impl.Companion.getRequiredConverters());
        return linkedHashMap;
    }

    @Override
    public Set<KClass<?>> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<?>, Object> map) {
        List<Migration> arrayList = new ArrayList<>();
        return arrayList;
    }

    @Override
    public FunnelActionsDao funnelActionDao() {
        // The cast holds because the lazy initializer only ever builds a FunnelActionsDao_Impl.
        return (FunnelActionsDao) this._funnelActionsDao.getValue();
    }
}
