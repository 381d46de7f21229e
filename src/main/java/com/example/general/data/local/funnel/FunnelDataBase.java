/*
 * Room database whose only DAO gives access to funnel actions.
 */
package com.example.general.data.local.funnel;

import androidx.room.RoomDatabase;

public abstract class FunnelDataBase extends RoomDatabase {
    public abstract FunnelActionsDao funnelActionDao();

    public static final int $stable = 8;
}
