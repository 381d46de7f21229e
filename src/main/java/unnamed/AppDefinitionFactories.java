package unnamed;

/** The app module's definitions, by index. */
public final class AppDefinitionFactories extends IndexedDefinitionFactory {
    public AppDefinitionFactories(int index) {
        super(index);
    }

    @Override
    protected Object create(DiScope scope, DefinitionParameters parameters) {
        switch (this.index) {
            case 12:
                return com.example.general.di.AppModuleKt.provideAppCoroutineScope(scope, parameters);
            case 13:
                return com.example.general.di.AppModuleKt.provideDefaultBinding(scope, parameters);
            case 14:
                return com.example.general.di.AppModuleKt.provideConnectivityDataSource(scope, parameters);
            case 15:
                return com.example.general.di.AppModuleKt.provideRemoteConfigProvider(scope, parameters);
            case 16:
                return com.example.general.di.AppModuleKt.provideAdjustConfig(scope, parameters);
            case 17:
                return com.example.general.di.AppModuleKt.provideFirebaseAnalyticsProvider(scope, parameters);
            case 18:
                return com.example.general.di.AppModuleKt.provideGooglePushService(scope, parameters);
            case 19:
                return com.example.general.di.AppModuleKt.providePushTokenProvider(scope, parameters);
            case 20:
                return com.example.general.di.AppModuleKt.provideEmptyStore(scope, parameters);
            case 21:
                return com.example.general.di.AppModuleKt.provideApkDownloader(scope, parameters);
            case 22:
                return com.example.general.di.AppModuleKt.providePreGameUriValidator(scope, parameters);
            case 23:
                return com.example.general.di.AppModuleKt.providePdfFileStorage(scope, parameters);
            case 24:
                return com.example.general.di.AppModuleKt.provideDeviceInfoProvider(scope, parameters);
            case 25:
                return com.example.general.di.AppModuleKt.provideDefaultStore(scope, parameters);
            case 26:
                return com.example.general.di.AppModuleKt.provideCryptoProvider(scope, parameters);
            case 27:
                return com.example.general.di.AppModuleKt.provideNativeDataDecryptor(scope, parameters);
            case 28:
                return com.example.general.di.AppModuleKt.provideCrashlyticsProvider(scope, parameters);
            default:
                throw unknownIndex();
        }
    }
}
