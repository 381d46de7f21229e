/*
 * Registers two root-scope singletons in a static module from the class initializer. Each lambda
 * resolves its own dependency from the scope when the instance is created. The crash handler takes
 * the crashlytics provider, and the preferences store takes the Context that the data-store
 * factory needs.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.preferences.core.PreferenceDataStore;

import com.example.general.data.DataStoreFactoryImpl;

import java.util.Collections;

/** Definitions shared by the app's features: the crash handler and the banned domains' preferences store. */
public final class SharedModule {
    public static final DiModule module = new DiModule();

    static {
        NamedQualifier rootQualifier = ScopeQualifiers.rootScopeQualifier;
        DefinitionKind singleton = DefinitionKind.Singleton;
        module.addDefinition(new SingletonFactory(new DefinitionSpec(rootQualifier, KClasses.kotlinClass(CrashHandler.class), null,
                (scope, parameters) -> new CrashHandler((CrashlyticsProvider) ((DiScope) scope).get(KClasses.kotlinClass(CrashlyticsProvider.class), null, null)), singleton)));
        // The name qualifier tells this store apart from any other PreferenceDataStore definition.
        // Another factory reaches the same data only by using the same file name.
        module.addDefinition(new SingletonFactory(new DefinitionSpec(rootQualifier, KClasses.kotlinClass(PreferenceDataStore.class), new NamedQualifier("koin-banned-domains-preferences"),
                (scope, parameters) -> new DataStoreFactoryImpl((Context) ((DiScope) scope).get(KClasses.kotlinClass(Context.class), null, null)).create("banned_domains_preferences", Collections.emptyList()), singleton)));
    }
}
