/*
 * Implements the banned-domain DAO by passing each operation to DatabaseUtils.performSuspending
 * together with a small lambda object. The lambda runs against a connection through the static
 * run* entry points. Each entry point prepares a fixed SQL statement, binds its parameters, steps
 * it and closes it in a finally block, so a thrown error never leaks a statement. Reads pass
 * true,false as the two flags and writes pass false,true. Writes return Unit unless the call
 * suspends, while reads return the lambda's list or the suspension marker unchanged. Inserts go
 * through an EntityInsertAdapter that binds six placeholders per entity.
 */
package com.example.general.data.local.bannedDomains;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;
import unnamed.DatabaseUtils;
import unnamed.IntCaptureLambda;
import unnamed.LongCaptureLambda;
import unnamed.NoCaptureLambda;
import unnamed.PairCaptureLambda;
import unnamed.SqlConnection;
import unnamed.SqlStatement;
import unnamed.StatementUtils;

public final class BannedDomainDao_Impl implements BannedDomainDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    private final RoomDatabase __db;

    /**
     * Binds entity fields by 1-based position, in the same order as the column list in
     * createQuery. Reordering either one alone puts values in the wrong columns.
     */
    private final EntityInsertAdapter __insertAdapterOfBannedDomainEntity = new EntityInsertAdapter() {
        public void bind(SqlStatement statement, BannedDomainEntity entity) {
            statement.bindLong(1, entity.getId());
            statement.bindText(2, entity.getDomain());
            statement.bindText(3, entity.getReason());
            Integer code = entity.getCode();
            // code is the only nullable field. A null code is written as SQL NULL, not as 0.
            if (code == null) {
                statement.bindNull(4);
            } else {
                statement.bindLong(4, code.intValue());
            }
            statement.bindText(5, entity.getAction());
            statement.bindLong(6, entity.getTime());
        }

        @Override
        public String createQuery() {
            // nullif(?, 0) turns an id of 0 into NULL, so the AUTOINCREMENT key picks a new id. An
            // entity with id 5 is stored with id 5, and OR ABORT makes the statement fail if id 5
            // already exists.
            return "INSERT OR ABORT INTO `BannedDomainEntity` (`id`,`domain`,`reason`,`code`,`action`,`time`) VALUES (nullif(?, 0),?,?,?,?,?)";
        }

        // Untyped bridge to the typed bind. An object that is not a BannedDomainEntity fails with
        // ClassCastException.
        @Override
        public void bind(SqlStatement statement, Object entity) {
            bind(statement, (BannedDomainEntity) entity);
        }
    };

    public static final class Companion {
        private Companion() {
        }

        /**
         * This DAO uses no type converters, so the list is empty.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return CollectionsKt.emptyList();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public BannedDomainDao_Impl(RoomDatabase database) {
        this.__db = database;
    }

    // Entry points invoked by the shared lambda classes handed to performSuspending
    public static Unit runDeleteAllBannedDomains(SqlConnection connection) throws Exception {
        return deleteAllBannedDomainsQuery("DELETE FROM BannedDomainEntity", connection);
    }

    public static Unit runDeleteBannedDomainById(long id, SqlConnection connection) throws Exception {
        return deleteBannedDomainByIdQuery("DELETE FROM BannedDomainEntity WHERE id = ?", id, connection);
    }

    public static List runSelectBannedDomains(SqlConnection connection) throws Exception {
        return getBannedDomainListQuery("SELECT * FROM BannedDomainEntity", connection);
    }

    public static List runSelectLastBannedDomains(int limit, SqlConnection connection) throws Exception {
        return getLastBannedDomainsListQuery("SELECT * FROM BannedDomainEntity ORDER BY time DESC LIMIT ?", limit, connection);
    }

    public static Unit runInsertBannedDomain(BannedDomainDao_Impl dao, BannedDomainEntity[] entities, SqlConnection connection) {
        return insertBannedDomainQuery(dao, entities, connection);
    }

    @Override
    public Object deleteAllBannedDomains(Continuation<? super Unit> continuation) {
        // If the work suspends, the marker is passed back unchanged so the caller can resume
        // later. Any other result means the delete finished, and Unit is returned.
        Object result = DatabaseUtils.performSuspending(continuation, this.__db, false, true, new NoCaptureLambda(5));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteBannedDomainById(long id, Continuation<? super Unit> continuation) {
        // The id travels inside the lambda object, because performSuspending takes only the
        // lambda.
        Object result = DatabaseUtils.performSuspending(continuation, this.__db, false, true, new LongCaptureLambda(0, id));
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object getBannedDomainList(Continuation<? super List<BannedDomainEntity>> continuation) {
        // Returns performSuspending's result directly: either the list or the suspension marker.
        return DatabaseUtils.performSuspending(continuation, this.__db, true, false, new NoCaptureLambda(6));
    }

    @Override
    public Object getLastBannedDomainsList(int limit, Continuation<? super List<BannedDomainEntity>> continuation) {
        return DatabaseUtils.performSuspending(continuation, this.__db, true, false, new IntCaptureLambda(limit, 0));
    }

    @Override
    public Object insertBannedDomain(BannedDomainEntity[] entities, Continuation<? super Unit> continuation) {
        // Passes this DAO together with the array so the static insert entry point can reach this
        // instance's adapter.
        Object result = DatabaseUtils.performSuspending(continuation, this.__db, false, true, new PairCaptureLambda(2, this, entities));
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    private static final Unit deleteAllBannedDomainsQuery(String sql, SqlConnection connection) throws Exception {
        SqlStatement statement = connection.prepare(sql);
        try {
            // A single step runs the DELETE. The finally block closes the statement even when step
            // throws.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    private static final Unit deleteBannedDomainByIdQuery(String sql, long id, SqlConnection connection) throws Exception {
        SqlStatement statement = connection.prepare(sql);
        try {
            // Placeholder indices start at 1, so this fills the single ? in the WHERE clause.
            statement.bindLong(1, id);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    private static final List getBannedDomainListQuery(String sql, SqlConnection connection) throws Exception {
        SqlStatement statement = connection.prepare(sql);
        try {
            // Column indices are looked up by name once before the loop, so the code does not
            // depend on the column order of SELECT *.
            int idColumn = StatementUtils.columnIndexOf(statement, "id");
            int domainColumn = StatementUtils.columnIndexOf(statement, "domain");
            int reasonColumn = StatementUtils.columnIndexOf(statement, "reason");
            int codeColumn = StatementUtils.columnIndexOf(statement, "code");
            int actionColumn = StatementUtils.columnIndexOf(statement, "action");
            int timeColumn = StatementUtils.columnIndexOf(statement, "time");
            ArrayList arrayList = new ArrayList();
            // step returns true once per row. An empty table yields an empty list, never null.
            while (statement.step()) {
                long id = statement.getLong(idColumn);
                String domain = statement.getText(domainColumn);
                String reason = statement.getText(reasonColumn);
                // A NULL code stays null. Otherwise the stored long is narrowed to int.
                Integer code = statement.isNull(codeColumn) ? null : Integer.valueOf((int) statement.getLong(codeColumn));
                String action = statement.getText(actionColumn);
                long time = statement.getLong(timeColumn);
                arrayList.add(new BannedDomainEntity(id, domain, reason, code, action, time));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    private static final List getLastBannedDomainsListQuery(String sql, int limit, SqlConnection connection) throws Exception {
        SqlStatement statement = connection.prepare(sql);
        try {
            // The limit is widened to long for binding. With limit 3, the SQL returns the three
            // rows with the largest time, newest first.
            statement.bindLong(1, limit);
            int idColumn = StatementUtils.columnIndexOf(statement, "id");
            int domainColumn = StatementUtils.columnIndexOf(statement, "domain");
            int reasonColumn = StatementUtils.columnIndexOf(statement, "reason");
            int codeColumn = StatementUtils.columnIndexOf(statement, "code");
            int actionColumn = StatementUtils.columnIndexOf(statement, "action");
            int timeColumn = StatementUtils.columnIndexOf(statement, "time");
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                long id = statement.getLong(idColumn);
                String domain = statement.getText(domainColumn);
                String reason = statement.getText(reasonColumn);
                Integer code = statement.isNull(codeColumn) ? null : Integer.valueOf((int) statement.getLong(codeColumn));
                String action = statement.getText(actionColumn);
                long time = statement.getLong(timeColumn);
                arrayList.add(new BannedDomainEntity(id, domain, reason, code, action, time));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    private static final Unit insertBannedDomainQuery(BannedDomainDao_Impl dao, BannedDomainEntity[] entities, SqlConnection connection) {
        // Hands the whole array to the adapter on the connection performSuspending provided.
        dao.__insertAdapterOfBannedDomainEntity.insert(connection, entities);
        return Unit.INSTANCE;
    }
}
