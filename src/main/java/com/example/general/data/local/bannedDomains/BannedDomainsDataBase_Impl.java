/*
 * Concrete database for the single BannedDomainEntity table. It builds its DAO lazily, once per
 * instance, and lists no auto-migrations and no converters beyond the DAO's empty set. Its
 * OpenDelegate supplies the create and drop SQL and the schema check used to validate the stored
 * table. It also wires the invalidation tracker when the database opens.
 */
package com.example.general.data.local.bannedDomains;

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
import unnamed.SingleCaptureLambda;
import unnamed.SqlConnection;
import unnamed.SqlExecutor;
import unnamed.TableColumn;
import unnamed.TableInvalidationTracker;
import unnamed.TableSchema;
import unnamed.TableSchemaReader;

public final class BannedDomainsDataBase_Impl extends BannedDomainsDataBase {
    public static final int $stable = 8;

    /**
     * A synchronized lazy holder, so concurrent first calls to bannedDomainDao still share a
     * single DAO instance.
     */
    private final Lazy _bannedDomainDao = LazyKt.lazy(new SingleCaptureLambda(4, this));

    private static final BannedDomainDao_Impl buildBannedDomainDao(BannedDomainsDataBase_Impl database) {
        return new BannedDomainDao_Impl(database);
    }

    // Entry point invoked by the lazy initializer lambda
    public static BannedDomainDao_Impl createBannedDomainDao(BannedDomainsDataBase_Impl database) {
        return buildBannedDomainDao(database);
    }

    @Override
    public BannedDomainDao bannedDomainDao() {
        // The first call builds a BannedDomainDao_Impl over this database, and later calls return
        // that same object.
        return (BannedDomainDao) this._bannedDomainDao.getValue();
    }

    @Override
    public void clearAllTables() {
        performClear(false, "BannedDomainEntity");
    }

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<?>, Object> map) {
        // No auto-migrations. A new empty list is returned on each call.
        return new ArrayList();
    }

    @Override
    public TableInvalidationTracker createInvalidationTracker() {
        // Tracks changes only for BannedDomainEntity, the one table this database defines.
        return new TableInvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "BannedDomainEntity");
    }

    @Override
    public OpenDelegate createOpenDelegate() {
        // The first string is the identity hash that createAllTables writes into
        // room_master_table, and 1 is the schema version. The two copies of the hash have to stay
        // identical.
        return new OpenDelegate("9b643d613f7a35a26f344a35d2a55fce", 1, "1b38ee1bea775a870e90819e9346aff7") {
            @Override
            public void createAllTables(SqlConnection connection) {
                // IF NOT EXISTS lets this run on a database that already has the table without
                // error.
                SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `BannedDomainEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `domain` TEXT NOT NULL, `reason` TEXT NOT NULL, `code` INTEGER, `action` TEXT NOT NULL, `time` INTEGER NOT NULL)", connection);
                SqlExecutor.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
                // INSERT OR REPLACE on the fixed row id 42 overwrites the same row when run again,
                // so the table never gains a second row.
                SqlExecutor.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9b643d613f7a35a26f344a35d2a55fce')", connection);
            }

            @Override
            public void dropAllTables(SqlConnection connection) {
                SqlExecutor.execute("DROP TABLE IF EXISTS `BannedDomainEntity`", connection);
            }

            @Override
            public void onCreate(SqlConnection connection) {
            }

            @Override
            public void onOpen(SqlConnection connection) {
                // Starts change tracking on each opened connection, so the tracker above is tied
                // to a live connection.
                BannedDomainsDataBase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPostMigrate(SqlConnection connection) {
            }

            @Override
            public void onPreMigrate(SqlConnection connection) {
                // Runs before any migration step on this connection.
                DatabaseUtils.prepareMigration(connection);
            }

            @Override
            public SchemaValidationResult onValidateSchema(SqlConnection connection) {
                Map map = new LinkedHashMap();
                // The third argument is false only for code, the one column without NOT NULL in
                // the CREATE statement. The fourth is 1 only for id, the primary key.
                map.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
                map.put("domain", new TableColumn("domain", "TEXT", true, 0, null, 1));
                map.put("reason", new TableColumn("reason", "TEXT", true, 0, null, 1));
                map.put("code", new TableColumn("code", "INTEGER", false, 0, null, 1));
                map.put("action", new TableColumn("action", "TEXT", true, 0, null, 1));
                map.put("time", new TableColumn("time", "INTEGER", true, 0, null, 1));
                TableSchema expectedSchema = new TableSchema("BannedDomainEntity", map, new LinkedHashSet(), new LinkedHashSet());
                TableSchema foundSchema = TableSchemaReader.read("BannedDomainEntity", connection);
                // Any difference between the expected and found table fails validation. The
                // failure message includes both schemas for comparison.
                if (expectedSchema.equals(foundSchema)) {
                    return new SchemaValidationResult(null, true);
                }
                return new SchemaValidationResult("BannedDomainEntity(com.example.general.data.local.bannedDomains.BannedDomainEntity).\n Expected:\n" + expectedSchema + "\n Found:\n" + foundSchema, false);
            }
        };
    }

    @Override
    public Set<KClass<?>> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        // Maps the DAO class to its converter list, which is empty.
        Map<KClass<?>, List<KClass<?>>> map = new LinkedHashMap<>();
        map.put(JvmClassMappingKt.getKotlinClass(BannedDomainDao.class), BannedDomainDao_Impl.Companion.getRequiredConverters());
        return map;
    }
}
