/*
 * Dispatches the creation of dependency-injection definitions on an integer fixed at construction,
 * so one class serves many definitions. create passes the scope and parameters straight to the
 * matching top-level provider function and returns its result unchanged. Cases 0 to 7 call the app
 * module's functions and the higher cases call the banned-domains module's. An index with no case
 * reaches the default and throws whatever unknownIndex returns, and this happens only when create
 * runs.
 */
package unnamed;

/** The definitions of the app module's values and of the banned-domains module, by index. */
public final class ModuleDefinitionFactories extends IndexedDefinitionFactory {
    public ModuleDefinitionFactories(int index) {
        super(index);
    }

    @Override
    protected Object create(DiScope scope, DefinitionParameters parameters) {
        switch (this.index) {
            case 0:
                return com.example.general.di.AppModuleKt.provideBuildConfigProvider(scope, parameters);
            case 1:
                return com.example.general.di.AppModuleKt.provideBase64EncodingProvider(scope, parameters);
            case 2:
                return com.example.general.di.AppModuleKt.providePermissionProvider(scope, parameters);
            case 3:
                return com.example.general.di.AppModuleKt.getAppTokenHash(scope, parameters);
            case 4:
                return com.example.general.di.AppModuleKt.getAppId(scope, parameters);
            case 5:
                return com.example.general.di.AppModuleKt.getIsDebug(scope, parameters);
            case 6:
                return com.example.general.di.AppModuleKt.getOkhttpUserAgent(scope, parameters);
            case 7:
                return com.example.general.di.AppModuleKt.provideDefaultConfig(scope, parameters);
            // There are no cases for 8, 10 or 12, so those indices throw like any index above 15.
            case 9:
                return com.example.general.di.BannedDomainsModuleKt.provideDatabase(scope, parameters);
            case 11:
                return com.example.general.di.BannedDomainsModuleKt.provideDomainDao(scope, parameters);
            case 13:
                return com.example.general.di.BannedDomainsModuleKt.providePreferencesDataStore(scope, parameters);
            case 14:
                return com.example.general.di.BannedDomainsModuleKt.provideReservedDomainProvider(scope, parameters);
            case 15:
                return com.example.general.di.BannedDomainsModuleKt.provideLocalDataSource(scope, parameters);
            default:
                throw unknownIndex();
        }
    }
}
