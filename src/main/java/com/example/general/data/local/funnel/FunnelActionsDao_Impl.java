/*
 * Implements FunnelActionsDao over a Room database holding one FunnelActionEntity table with
 * columns id, actionType and time. Each suspending method runs its work on a SqlConnection handed
 * in by DatabaseUtils, either through an insert or delete adapter built in the constructor or
 * through a prepared SQL statement. Writes return COROUTINE_SUSPENDED when the call suspends and
 * Unit otherwise, while the single-row read returns its result directly. getActionsStream returns
 * a Flow tied to the FunnelActionEntity table instead of a one-shot result. One
 * EActionTypeConverter instance turns actionType into text on insert and back into the enum on
 * every read.
 */
package com.example.general.data.local.funnel;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;
import unnamed.DatabaseUtils;
import unnamed.SqlConnection;
import unnamed.SqlStatement;
import unnamed.StatementUtils;

public final class FunnelActionsDao_Impl implements FunnelActionsDao {
    /**
     * Database every adapter, query, transaction and flow in this class runs against.
     */
    private final RoomDatabase __db;
    private final EntityInsertAdapter<FunnelActionEntity> __insertAdapterOfFunnelActionEntity;
    private final EntityDeleteOrUpdateAdapter<FunnelActionEntity> __deleteAdapterOfFunnelActionEntity;
    /**
     * Shared by the insert binding and both read paths, so the text written and the text parsed
     * use the same enum-name mapping.
     */
    private final EActionTypeConverter __eActionTypeConverter = new EActionTypeConverter();
    public static final int $stable = 8;

    public FunnelActionsDao_Impl(RoomDatabase db) {
        this.__db = db;
        // nullif(?, 0) turns an id of 0 into NULL so AUTOINCREMENT assigns a fresh id. For
        // example, id 0 becomes the next id, while id 5 is inserted as 5, and INSERT OR ABORT
        // fails the statement if row 5 already exists.
        this.__insertAdapterOfFunnelActionEntity = new EntityInsertAdapter<FunnelActionEntity>() {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `FunnelActionEntity` (`id`,`actionType`,`time`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SqlStatement statement, FunnelActionEntity entity) {
                // Bind positions follow the column list: 1 is id, 2 is actionType as the enum
                // name, 3 is time.
                statement.bindLong(1, entity.getId());
                statement.bindText(2, FunnelActionsDao_Impl.this.__eActionTypeConverter.fromEActionType(entity.getActionType()));
                statement.bindLong(3, entity.getTime());
            }
        };
        // Matches on id alone, so the entity's other fields are ignored and an id with no row
        // deletes nothing.
        this.__deleteAdapterOfFunnelActionEntity = new EntityDeleteOrUpdateAdapter<FunnelActionEntity>() {
            @Override
            public String createQuery() {
                return "DELETE FROM `FunnelActionEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SqlStatement statement, FunnelActionEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
    }

    @Override
    public Object insertAction(FunnelActionEntity[] entities, Continuation<? super Unit> continuation) {
        // The lambda inserts every entity in the array on the connection it receives.
        Object result = DatabaseUtils.performSuspending(continuation, this.__db, false, true,
                connection -> insertActionQuery(this, entities, connection));
        // A suspended result must be passed back unchanged so the coroutine can resume later; only
        // a finished call becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    private static final Unit insertActionQuery(FunnelActionsDao_Impl dao, FunnelActionEntity[] entities, SqlConnection connection) {
        dao.__insertAdapterOfFunnelActionEntity.insert(connection, entities);
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteAction(FunnelActionEntity entity, Continuation<? super Unit> continuation) {
        // Same suspend-or-Unit handling as insertAction, with the delete adapter keyed by the
        // entity's id.
        Object result = DatabaseUtils.performSuspending(continuation, this.__db, false, true,
                connection -> deleteActionQuery(this, entity, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    private static final Unit deleteActionQuery(FunnelActionsDao_Impl dao, FunnelActionEntity entity, SqlConnection connection) {
        dao.__deleteAdapterOfFunnelActionEntity.handle(connection, entity);
        return Unit.INSTANCE;
    }

    @Override
    public Object getLastActionByTime(long time, Continuation<? super FunnelActionEntity> continuation) {
        // Among rows whose time equals the argument exactly, the highest id wins. For example,
        // rows (3, A, 100), (7, B, 100) and (9, C, 200) with time 100 give row 7.
        String sql = "\n        SELECT * FROM FunnelActionEntity \n        WHERE time = ? \n        ORDER BY id DESC \n        LIMIT 1\n    ";
        // The value is returned as is: COROUTINE_SUSPENDED, the entity, or null when no row
        // matches.
        return DatabaseUtils.performSuspending(continuation, this.__db, true, false, connection -> {
            try {
                return getLastActionByTimeQuery(sql, time, this, connection);
            } catch (Exception e) {
                // Lets a checked exception from the query leave the lambda without being declared.
                throw sneakyThrow(e);
            }
        });
    }

    private static final FunnelActionEntity getLastActionByTimeQuery(String sql, long time, FunnelActionsDao_Impl dao, SqlConnection connection) throws Exception {
        SqlStatement statement = connection.prepare(sql);
        try {
            statement.bindLong(1, time);
            // Columns are looked up by name, so the order of SELECT * does not matter, and a
            // missing column throws.
            int idIndex = StatementUtils.columnIndexOrThrow(statement, "id");
            int actionTypeIndex = StatementUtils.columnIndexOrThrow(statement, "actionType");
            int timeIndex = StatementUtils.columnIndexOrThrow(statement, "time");
            // A false first step means no matching row, giving null. A stored name that is no
            // longer an EActionType constant makes valueOf throw.
            return !statement.step() ? null : new FunnelActionEntity(statement.getLong(idIndex), dao.__eActionTypeConverter.toEActionType(statement.getText(actionTypeIndex)), statement.getLong(timeIndex));
        } finally {
            // Runs on both return paths and on an exception, so the statement is never left open.
            statement.close();
        }
    }

    @Override
    public Object removeActionById(long id, Continuation<? super Unit> continuation) {
        // An id with no row leaves the table unchanged and still completes with Unit.
        String sql = "DELETE FROM FunnelActionEntity WHERE id = ?";
        Object result = DatabaseUtils.performSuspending(continuation, this.__db, false, true, connection -> {
            try {
                return removeActionByIdQuery(sql, id, connection);
            } catch (Exception e) {
                throw sneakyThrow(e);
            }
        });
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    private static final Unit removeActionByIdQuery(String sql, long id, SqlConnection connection) throws Exception {
        SqlStatement statement = connection.prepare(sql);
        try {
            statement.bindLong(1, id);
            // A single step executes the DELETE. There are no result rows to read.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    @Override
    public Object removeLastActionByTime(long time, Continuation<? super Unit> continuation) {
        // The work is delegated to a RemoveLastActionByTimeTransaction built from this DAO and the
        // time, run through performInTransaction. Its result gets the same suspension check as the
        // other writes.
        Object result = DatabaseUtils.performInTransaction(continuation, new RemoveLastActionByTimeTransaction(this, time), this.__db);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Flow<List<FunnelActionEntity>> getActionsStream() {
        // Oldest time first. Rows with equal time have no order set by this query.
        String sql = "SELECT * FROM FunnelActionEntity ORDER BY time ASC";
        // Names FunnelActionEntity as the table this flow watches, and each run reads through
        // getActionsStreamQuery.
        return FlowUtil.createFlow(this.__db, false, new String[]{"FunnelActionEntity"},
                connection -> getActionsStreamQuery(sql, this, connection));
    }

    private static final List getActionsStreamQuery(String sql, FunnelActionsDao_Impl dao, SqlConnection connection) {
        try {
            SqlStatement statement = connection.prepare(sql);
            try {
                int idIndex = StatementUtils.columnIndexOrThrow(statement, "id");
                int actionTypeIndex = StatementUtils.columnIndexOrThrow(statement, "actionType");
                int timeIndex = StatementUtils.columnIndexOrThrow(statement, "time");
                // An empty table yields an empty list, not null.
                ArrayList arrayList = new ArrayList();
                while (statement.step()) {
                    arrayList.add(new FunnelActionEntity(statement.getLong(idIndex), dao.__eActionTypeConverter.toEActionType(statement.getText(actionTypeIndex)), statement.getLong(timeIndex)));
                }
                return arrayList;
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            // Any Throwable, including one from close, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Passes a checked exception on without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)", and nothing
        // is ever returned.
        throw (T) thrown;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns an empty list, which FunnelDataBase_Impl registers for this DAO.
         * EActionTypeConverter is created directly in a field instead.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return CollectionsKt.emptyList();
        }
    }
}
