package com.example.general.data.local.funnel;

import unnamed.EntityDeleteAdapter;
import unnamed.SqlStatement;

public final class FunnelActionsDao_Impl$2 extends EntityDeleteAdapter<FunnelActionEntity> {
    @Override
    public String createQuery() {
        // Matches on the primary key alone. The entity's other fields are ignored, and an id with
        // no row deletes nothing.
        return "DELETE FROM `FunnelActionEntity` WHERE `id` = ?";
    }

    @Override
    public void bind(SqlStatement statement, FunnelActionEntity entity) {
        statement.bindLong(1, entity.getId());
    }
}
