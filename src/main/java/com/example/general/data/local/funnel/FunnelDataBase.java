package com.example.general.data.local.funnel;

import unnamed.SqlDatabase;

public abstract class FunnelDataBase extends SqlDatabase {
    /**
     * On the implementation, every call returns the same lazily created DAO.
     */
    public abstract FunnelActionsDao funnelActionDao();

    public static final int $stable = 8;
}
