/*
 * Wires the banned-domains storage: a Room database, the DAO obtained from it, a wrapper around a
 * named preferences store, a reserved domain provider built from remote config and a decryptor,
 * and a local data source that combines the DAO with the wrapper. The first four are registered
 * with the Singleton kind, and the local data source with the Factory kind. Data moves from
 * database to DAO to data source, each resolved from the scope when first needed. The module is
 * built once in the static initializer and returned by getBannedDomainsModule.
 */
package com.example.general.di;

import android.content.Context;

import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.room.Room;

import com.example.general.data.ReservedDomainProviderImpl;
import com.example.general.data.local.bannedDomains.BannedDomainDao;
import com.example.general.data.local.bannedDomains.BannedDomainsDataBase;
import com.example.general.data.local.bannedDomains.BannedDomainsLocalDataSourceImpl;
import com.example.general.data.local.bannedDomains.BannedDomainsPreferencesDataStore;

import unnamed.AndroidContexts;
import unnamed.BannedDomainsLocalDataSource;
import unnamed.DataDecryptor;
import unnamed.RemoteConfigDataSource;
import unnamed.DefinitionKind;
import unnamed.DefinitionParameters;
import unnamed.DefinitionSpec;
import unnamed.DiModule;
import unnamed.DiScope;
import unnamed.KClasses;
import unnamed.ModuleDefinitionFactories;
import unnamed.NamedQualifier;
import unnamed.NewInstanceFactory;
import kotlin.Unit;
import unnamed.ReservedDomainProvider;
import unnamed.ScopeQualifiers;
import unnamed.SingletonFactory;

public final class BannedDomainsModuleKt {

    /**
     * Set once during class initialization and returned unchanged by getBannedDomainsModule. The
     * app module includes this object among its modules.
     */
    private static final DiModule bannedDomainsModule;

    static {
        DiModule $this$module = new DiModule();
        defineBannedDomainsModule($this$module);
        bannedDomainsModule = $this$module;
    }

    public static BannedDomainsPreferencesDataStore providePreferencesDataStore(DiScope scope, DefinitionParameters parameters) {
        return createPreferencesDataStore(scope, parameters);
    }

    public static BannedDomainsDataBase provideDatabase(DiScope scope, DefinitionParameters parameters) {
        return createDatabase(scope, parameters);
    }

    public static BannedDomainsLocalDataSource provideLocalDataSource(DiScope scope, DefinitionParameters parameters) {
        return createLocalDataSource(scope, parameters);
    }

    public static ReservedDomainProvider provideReservedDomainProvider(DiScope scope, DefinitionParameters parameters) {
        return createReservedDomainProvider(scope, parameters);
    }

    public static BannedDomainDao provideDomainDao(DiScope scope, DefinitionParameters parameters) {
        return createDomainDao(scope, parameters);
    }

    public static final DiModule getBannedDomainsModule() {
        return bannedDomainsModule;
    }

    /**
     * Throws NullPointerException on a null module. It then adds the four singleton entries and
     * finally the one Factory entry.
     */
    private static final Unit defineBannedDomainsModule(DiModule $this$module) {
        $this$module.getClass();
        DefinitionSpec definition;
        NamedQualifier rootQualifier = ScopeQualifiers.rootScopeQualifier;
        DefinitionKind singleton = DefinitionKind.Singleton;
        // The database is registered with the Singleton kind, and the DAO definition below takes
        // its database from the scope rather than building one.
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(BannedDomainsDataBase.class), null, new ModuleDefinitionFactories(9), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(BannedDomainDao.class), null, new ModuleDefinitionFactories(11), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(BannedDomainsPreferencesDataStore.class), null, new ModuleDefinitionFactories(13), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(ReservedDomainProvider.class), null, new ModuleDefinitionFactories(14), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        // The data source switches to the Factory kind and NewInstanceFactory, unlike the
        // singleton entries above it.
        DefinitionKind factory = DefinitionKind.Factory;
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(BannedDomainsLocalDataSource.class), null, new ModuleDefinitionFactories(15), factory);
        $this$module.addDefinition(new NewInstanceFactory(definition));
        return Unit.INSTANCE;
    }

    private static final BannedDomainsDataBase createDatabase(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        // Uses the Context from AndroidContexts.androidContext as the context Room builds the
        // database with.
        return provideBannedDomainsDataBase(AndroidContexts.androidContext(scope));
    }

    private static final BannedDomainDao createDomainDao(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        // Gets the database from the scope, so the DAO comes from whatever the database definition
        // produced.
        return provideBannedDomainDao((BannedDomainsDataBase) scope.get(KClasses.kotlinClass(BannedDomainsDataBase.class), null, null));
    }

    private static final BannedDomainsPreferencesDataStore createPreferencesDataStore(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        // Needs a PreferenceDataStore registered under the name koin-banned-domains-preferences
        // somewhere in the graph; this module defines no such entry itself.
        return new BannedDomainsPreferencesDataStore((PreferenceDataStore) scope.get(KClasses.kotlinClass(PreferenceDataStore.class), new NamedQualifier("koin-banned-domains-preferences"), null));
    }

    private static final ReservedDomainProvider createReservedDomainProvider(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        // The DataDecryptor comes from the singleton registered in the app module, which includes
        // this module.
        return new ReservedDomainProviderImpl((RemoteConfigDataSource) scope.get(KClasses.kotlinClass(RemoteConfigDataSource.class), null, null), (DataDecryptor) scope.get(KClasses.kotlinClass(DataDecryptor.class), null, null));
    }

    private static final BannedDomainsLocalDataSource createLocalDataSource(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        // Combines the DAO and the preferences wrapper, both taken from the scope, into one data
        // source.
        return new BannedDomainsLocalDataSourceImpl((BannedDomainDao) scope.get(KClasses.kotlinClass(BannedDomainDao.class), null, null), (BannedDomainsPreferencesDataStore) scope.get(KClasses.kotlinClass(BannedDomainsPreferencesDataStore.class), null, null));
    }

    private static final BannedDomainDao provideBannedDomainDao(BannedDomainsDataBase database) {
        return database.bannedDomainDao();
    }

    private static final BannedDomainsDataBase provideBannedDomainsDataBase(Context applicationContext) {
        // The string is the on-disk database file name, so changing it makes Room use a different,
        // empty file. build() returns the database object, and Room opens the file only on first
        // access.
        return Room.databaseBuilder(applicationContext, BannedDomainsDataBase.class, "BannedDomainsDataBase.db").build();
    }
}
