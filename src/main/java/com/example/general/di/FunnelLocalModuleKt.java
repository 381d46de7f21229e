package com.example.general.di;

import android.content.Context;

import androidx.room.Room;

import com.example.general.data.local.funnel.FunnelActionsDao;
import com.example.general.data.local.funnel.FunnelDataBase;

import unnamed.AndroidContexts;
import unnamed.DefinitionKind;
import unnamed.DefinitionSpec;
import unnamed.DiModule;
import unnamed.DiScope;
import unnamed.KClasses;
import unnamed.NamedQualifier;
import unnamed.ScopeQualifiers;
import unnamed.SingletonFactory;

/** The funnel's storage: its database and the DAO over it, one of each. */
public final class FunnelLocalModuleKt {

    private static final DiModule funnelLocalModule = new DiModule();

    static {
        NamedQualifier rootQualifier = ScopeQualifiers.rootScopeQualifier;
        DefinitionKind singleton = DefinitionKind.Singleton;
        funnelLocalModule.addDefinition(new SingletonFactory(new DefinitionSpec(rootQualifier, KClasses.kotlinClass(FunnelDataBase.class), null,
                (scope, parameters) -> provideFunnelDataBase(AndroidContexts.androidContext((DiScope) scope)), singleton)));
        funnelLocalModule.addDefinition(new SingletonFactory(new DefinitionSpec(rootQualifier, KClasses.kotlinClass(FunnelActionsDao.class), null,
                (scope, parameters) -> ((FunnelDataBase) ((DiScope) scope).get(KClasses.kotlinClass(FunnelDataBase.class), null, null)).funnelActionDao(), singleton)));
    }

    public static final DiModule getFunnelLocalModule() {
        return funnelLocalModule;
    }

    private static FunnelDataBase provideFunnelDataBase(Context applicationContext) {
        return Room.databaseBuilder(applicationContext, FunnelDataBase.class, "FunnelDataBase.db").build();
    }
}
