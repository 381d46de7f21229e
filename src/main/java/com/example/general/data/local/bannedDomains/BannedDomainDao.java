/*
 * Declares suspending operations on stored banned-domain records: delete all or by id, read all or
 * only a limited newest-first slice, and insert one or more entities. Each returns its result, or
 * a suspension marker, through the continuation.
 */
package com.example.general.data.local.bannedDomains;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BannedDomainDao {
    Object deleteAllBannedDomains(Continuation<? super Unit> continuation);

    Object deleteBannedDomainById(long id, Continuation<? super Unit> continuation);

    Object getBannedDomainList(Continuation<? super List<BannedDomainEntity>> continuation);

    Object getLastBannedDomainsList(int limit, Continuation<? super List<BannedDomainEntity>> continuation);

    Object insertBannedDomain(BannedDomainEntity[] entities, Continuation<? super Unit> continuation);
}
