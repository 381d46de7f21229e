/*
 * Defines a module with a single definition: a ConfigAssetLocalDataSource built from a Context
 * looked up in the scope, registered under the root qualifier with the Factory kind through
 * NewInstanceFactory. The module is built once in the static initializer and returned by
 * getConfigAssetProviderModule.
 */
package com.example.general.di;

import android.content.Context;

import com.example.general.data.ConfigAssetLocalDataSourceImpl;

import kotlin.Unit;
import unnamed.ConfigAssetLocalDataSource;
import unnamed.ConfigDefinitionFactories;
import unnamed.DefinitionKind;
import unnamed.DefinitionParameters;
import unnamed.DefinitionSpec;
import unnamed.DiModule;
import unnamed.DiScope;
import unnamed.KClasses;
import unnamed.NamedQualifier;
import unnamed.NewInstanceFactory;
import unnamed.ScopeQualifiers;

public final class ConfigAssetProviderModuleKt {

    private static final DiModule configAssetProviderModule;

    static {
        DiModule $this$module = new DiModule();
        defineConfigAssetProviderModule($this$module);
        configAssetProviderModule = $this$module;
    }

    /**
     * Passes scope and parameters straight to the private creator, which does the null checks and
     * construction.
     */
    public static ConfigAssetLocalDataSource provideConfigAssetDataSource(DiScope scope, DefinitionParameters parameters) {
        return createConfigAssetDataSource(scope, parameters);
    }

    private static final Unit defineConfigAssetProviderModule(DiModule $this$module) {
        $this$module.getClass();
        NamedQualifier rootQualifier = ScopeQualifiers.rootScopeQualifier;
        DefinitionKind factory = DefinitionKind.Factory;
        // The only definition in this module. It uses NewInstanceFactory, as the Factory kind
        // entries in the banned domains module do.
        DefinitionSpec definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(ConfigAssetLocalDataSource.class), null, new ConfigDefinitionFactories(4), factory);
        $this$module.addDefinition(new NewInstanceFactory(definition));
        return Unit.INSTANCE;
    }

    private static final ConfigAssetLocalDataSource createConfigAssetDataSource(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        // Looks up Context by type with no name and no parameters, so a Context must be resolvable
        // that way from the calling scope.
        return new ConfigAssetLocalDataSourceImpl((Context) scope.get(KClasses.kotlinClass(Context.class), null, null));
    }

    public static final DiModule getConfigAssetProviderModule() {
        return configAssetProviderModule;
    }
}
