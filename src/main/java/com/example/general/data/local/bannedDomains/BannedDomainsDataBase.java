/*
 * Abstract database type whose only added member supplies the banned-domain DAO.
 */
package com.example.general.data.local.bannedDomains;

import androidx.room.RoomDatabase;

public abstract class BannedDomainsDataBase extends RoomDatabase {
    public static final int $stable = 8;

    public abstract BannedDomainDao bannedDomainDao();
}
