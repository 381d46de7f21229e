package com.example.general.di;

import com.example.general.data.RemoteConfigDataSourceImpl;
import com.example.general.data.remoteConfig.FirebaseRemoteConfigProvider;

import unnamed.DefinitionKind;
import unnamed.DefinitionSpec;
import unnamed.DiModule;
import unnamed.DiScope;
import unnamed.KClasses;
import unnamed.ScopeQualifiers;
import unnamed.SingletonFactory;
import unnamed.RemoteConfigDataSource;

/**
 * The definitions of the Firebase flavor: the remote config data source over Firebase Remote
 * Config, and the config asset module.
 */
public final class FlavorModuleKt {

    private static final DiModule flavorModule = new DiModule();

    static {
        DefinitionSpec definition = new DefinitionSpec(ScopeQualifiers.rootScopeQualifier, KClasses.kotlinClass(RemoteConfigDataSource.class), null,
                (scope, parameters) -> new RemoteConfigDataSourceImpl((FirebaseRemoteConfigProvider) ((DiScope) scope).get(KClasses.kotlinClass(FirebaseRemoteConfigProvider.class), null, null)), DefinitionKind.Singleton);
        flavorModule.addDefinition(new SingletonFactory(definition));
        flavorModule.includedModules.add(ConfigAssetProviderModuleKt.getConfigAssetProviderModule());
    }

    public static final DiModule getFlavorModule() {
        return flavorModule;
    }
}
