/*
 * Builds the application's root dependency module once, when the class is loaded: a set of
 * definitions keyed by type and sometimes also by a name, plus seven other modules attached as
 * includes. Each definition pairs a type with a factory object. The public provide and get methods
 * pass their arguments straight to private create methods. Each create method rejects a null scope
 * or null parameters, then builds an implementation, returns a shared instance or returns a
 * constant. Implementations that need Android get a Context from the scope. The push token
 * provider and the push processor pull other definitions from the same scope, so those must be
 * resolvable when they are first created.
 */
package com.example.general.di;

import android.content.Context;

import com.example.general.data.ApkDownloaderImpl;
import com.example.general.data.Base64EncodingProviderImpl;
import com.example.general.data.BuildConfigProviderImpl;
import com.example.general.data.CookiesLocalDataSourceImpl;
import com.example.general.data.CrashlyticsProviderImpl;
import com.example.general.data.DeviceInfoProviderImpl;
import com.example.general.data.FirebaseAnalyticsProviderImpl;
import com.example.general.data.NativeDataDecryptor;
import com.example.general.data.PdfFileStorageImpl;
import com.example.general.data.PermissionProviderImpl;
import com.example.general.data.PreGameUriValidatorImpl;
import com.example.general.data.push.PushServiceProvider;
import com.example.general.data.connectivity.ConnectivityDataSourceImpl;
import com.example.general.data.push.GooglePushServiceProviderImpl;
import com.example.general.data.push.PushProcessorImpl;
import com.example.general.data.push.PushTokenProviderImpl;
import com.example.general.data.remoteConfig.FirebaseRemoteConfigProvider;
import com.example.general.data.remoteConfig.FirebaseRemoteConfigProviderImpl;
import com.example.general.utils.CryptoProviderImpl;
import com.productwv.index95.app.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import unnamed.AdjustConfig;
import unnamed.AnalyticsProvider;
import unnamed.AndroidContexts;
import unnamed.ApkDownloader;
import unnamed.AppCoroutineScope;
import unnamed.AppCoroutineScopeImpl;
import unnamed.AppDefinitionFactories;
import unnamed.Base64EncodingProvider;
import unnamed.BuildConfigProvider;
import unnamed.ConnectivityDataSource;
import unnamed.CookiesLocalDataSource;
import unnamed.CrashlyticsProvider;
import unnamed.CryptoProvider;
import unnamed.DataDecryptor;
import unnamed.DefaultBinding;
import unnamed.DefaultBindingImpl;
import unnamed.DefaultConfig;
import unnamed.DefaultConfigImpl;
import unnamed.DefaultStore;
import unnamed.DefaultStoreImpl;
import unnamed.DefinitionHandle;
import unnamed.DefinitionKind;
import unnamed.DefinitionOptionBlocks;
import unnamed.DefinitionOptions;
import unnamed.DefinitionParameters;
import unnamed.DefinitionSpec;
import unnamed.DeviceInfoProvider;
import unnamed.DiModule;
import unnamed.DiScope;
import unnamed.EmitNewPushTokenUseCase;
import unnamed.EmptyStore;
import unnamed.EmptyStoreImpl;
import unnamed.ExtraDefinitionFactories;
import unnamed.FeatureModule;
import unnamed.HandlePushMessageUseCase;
import unnamed.Invokable;
import unnamed.KClasses;
import unnamed.ModuleDefinitionFactories;
import unnamed.NamedQualifier;
import unnamed.PdfFileStorage;
import unnamed.PermissionProvider;
import unnamed.PreGameUriValidator;
import unnamed.PushProcessor;
import unnamed.PushTokenProvider;
import unnamed.ScopeQualifiers;
import unnamed.SharedModule;
import unnamed.SingleDefinitions;
import unnamed.SingletonFactory;

public final class AppModuleKt {

    /**
     * Set once by the static initializer, which runs before any static method of this class can,
     * and returned unchanged by getAppModule.
     */
    private static final DiModule appModule;

    static {
        // The module is fully defined before it is stored in the field, so getAppModule never
        // returns a partly filled module.
        DiModule $this$module = new DiModule();
        defineAppModule($this$module);
        appModule = $this$module;
    }

    /**
     * The public methods from here down take the same two arguments as the private creators and
     * pass them straight through, so the null checks and construction logic live only in the
     * create methods.
     */
    public static String getAppId(DiScope scope, DefinitionParameters parameters) {
        return createAppId(scope, parameters);
    }

    public static PreGameUriValidator providePreGameUriValidator(DiScope scope, DefinitionParameters parameters) {
        return createPreGameUriValidator(scope, parameters);
    }

    public static DefaultStore provideDefaultStore(DiScope scope, DefinitionParameters parameters) {
        return createDefaultStore(scope, parameters);
    }

    public static ApkDownloader provideApkDownloader(DiScope scope, DefinitionParameters parameters) {
        return createApkDownloader(scope, parameters);
    }

    public static DataDecryptor provideNativeDataDecryptor(DiScope scope, DefinitionParameters parameters) {
        return createNativeDataDecryptor(scope, parameters);
    }

    /**
     * Both this and getAppId produce Strings and are registered under the String type, told apart
     * only by the names koin-okhttp-user-agent and koin-real-app-id, so lookups must pass the
     * matching name.
     */
    public static String getOkhttpUserAgent(DiScope scope, DefinitionParameters parameters) {
        return createOkhttpUserAgent(scope, parameters);
    }

    public static CryptoProvider provideCryptoProvider(DiScope scope, DefinitionParameters parameters) {
        return createCryptoProvider(scope, parameters);
    }

    public static CookiesLocalDataSource provideCookiesLocalDataSource(DiScope scope, DefinitionParameters parameters) {
        return createCookiesLocalDataSource(scope, parameters);
    }

    public static DefaultConfig provideDefaultConfig(DiScope scope, DefinitionParameters parameters) {
        return createDefaultConfig(scope, parameters);
    }

    /**
     * Unlike the other public methods, this takes a definition rather than a scope and changes it
     * by adding a second lookup type instead of building an object.
     */
    public static Unit bindPushProcessor(DefinitionSpec definition) {
        return addPushProcessorType(definition);
    }

    public static ConnectivityDataSource provideConnectivityDataSource(DiScope scope, DefinitionParameters parameters) {
        return createConnectivityDataSource(scope, parameters);
    }

    public static PushTokenProvider providePushTokenProvider(DiScope scope, DefinitionParameters parameters) {
        return createPushTokenProvider(scope, parameters);
    }

    public static CrashlyticsProvider provideCrashlyticsProvider(DiScope scope, DefinitionParameters parameters) {
        return createCrashlyticsProvider(scope, parameters);
    }

    public static AppCoroutineScope provideAppCoroutineScope(DiScope scope, DefinitionParameters parameters) {
        return createAppCoroutineScope(scope, parameters);
    }

    public static BuildConfigProvider provideBuildConfigProvider(DiScope scope, DefinitionParameters parameters) {
        return createBuildConfigProvider(scope, parameters);
    }

    public static AdjustConfig provideAdjustConfig(DiScope scope, DefinitionParameters parameters) {
        return createAdjustConfig(scope, parameters);
    }

    public static AnalyticsProvider provideFirebaseAnalyticsProvider(DiScope scope, DefinitionParameters parameters) {
        return createFirebaseAnalyticsProvider(scope, parameters);
    }

    /**
     * Registered under the Boolean type with the name koin-is-debug, so consumers must ask for it
     * by that name.
     */
    public static boolean getIsDebug(DiScope scope, DefinitionParameters parameters) {
        return createIsDebug(scope, parameters);
    }

    public static FirebaseRemoteConfigProvider provideRemoteConfigProvider(DiScope scope, DefinitionParameters parameters) {
        return createRemoteConfigProvider(scope, parameters);
    }

    /**
     * Returned as a primitive long here but registered under the Long type with the name
     * koin-app-token-hash.
     */
    public static long getAppTokenHash(DiScope scope, DefinitionParameters parameters) {
        return createAppTokenHash(scope, parameters);
    }

    public static EmptyStore provideEmptyStore(DiScope scope, DefinitionParameters parameters) {
        return createEmptyStore(scope, parameters);
    }

    public static PdfFileStorage providePdfFileStorage(DiScope scope, DefinitionParameters parameters) {
        return createPdfFileStorage(scope, parameters);
    }

    public static PushServiceProvider provideGooglePushService(DiScope scope, DefinitionParameters parameters) {
        return createGooglePushService(scope, parameters);
    }

    public static PermissionProvider providePermissionProvider(DiScope scope, DefinitionParameters parameters) {
        return createPermissionProvider(scope, parameters);
    }

    public static DefaultBinding provideDefaultBinding(DiScope scope, DefinitionParameters parameters) {
        return createDefaultBinding(scope, parameters);
    }

    public static DeviceInfoProvider provideDeviceInfoProvider(DiScope scope, DefinitionParameters parameters) {
        return createDeviceInfoProvider(scope, parameters);
    }

    public static Base64EncodingProvider provideBase64EncodingProvider(DiScope scope, DefinitionParameters parameters) {
        return createBase64EncodingProvider(scope, parameters);
    }

    /**
     * Returns the same module object on every call, so anything added to it through one caller is
     * seen by all others.
     */
    public static final DiModule getAppModule() {
        return appModule;
    }

    /**
     * Takes the JVM property http.agent and falls back to "Android" only when the property is
     * null, then appends a fixed suffix. Example: a property of "Dalvik/2.1.0" gives "Dalvik/2.1.0
     * v100.40", and an absent property gives "Android v100.40".
     */
    private static final String provideOkhttpUserAgent() {
        String defProp = "Android";
        String userAgent = System.getProperty("http.agent");
        if (userAgent == null) {
            userAgent = defProp;
        }
        return (userAgent + " v100.40");
    }

    /**
     * Each pair of lines builds a DefinitionSpec from the scope qualifier, the type, an optional
     * name, a factory object and the kind, then adds it wrapped in a SingletonFactory. Every entry
     * here uses the root scope qualifier and the Singleton kind.
     */
    private static final Unit defineAppModule(DiModule $this$module) {
        // Throws NullPointerException on a null module before any definition is added.
        $this$module.getClass();
        DefinitionSpec definition;
        NamedQualifier rootQualifier = ScopeQualifiers.rootScopeQualifier;
        DefinitionKind singleton = DefinitionKind.Singleton;
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(AppCoroutineScope.class), null, new AppDefinitionFactories(12), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(ConnectivityDataSource.class), null, new AppDefinitionFactories(14), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(ApkDownloader.class), null, new AppDefinitionFactories(21), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(PdfFileStorage.class), null, new AppDefinitionFactories(23), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(DeviceInfoProvider.class), null, new AppDefinitionFactories(24), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(DefaultStore.class), null, new AppDefinitionFactories(25), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(CryptoProvider.class), null, new AppDefinitionFactories(26), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(DataDecryptor.class), null, new AppDefinitionFactories(27), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(CrashlyticsProvider.class), null, new AppDefinitionFactories(28), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(CookiesLocalDataSource.class), null, new ExtraDefinitionFactories(1), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(PreGameUriValidator.class), null, new AppDefinitionFactories(22), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(BuildConfigProvider.class), null, new ModuleDefinitionFactories(0), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(Base64EncodingProvider.class), null, new ModuleDefinitionFactories(1), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(PermissionProvider.class), null, new ModuleDefinitionFactories(2), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        // The Long, the two Strings and the Boolean below carry a NamedQualifier because such
        // general types cannot be told apart by type alone. A new definition of one of these types
        // needs a name not already used here.
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(Long.class), new NamedQualifier("koin-app-token-hash"), new ModuleDefinitionFactories(3), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(String.class), new NamedQualifier("koin-real-app-id"), new ModuleDefinitionFactories(4), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(Boolean.class), new NamedQualifier("koin-is-debug"), new ModuleDefinitionFactories(5), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(String.class), new NamedQualifier("koin-okhttp-user-agent"), new ModuleDefinitionFactories(6), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(DefaultConfig.class), null, new ModuleDefinitionFactories(7), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(DefaultBinding.class), null, new AppDefinitionFactories(13), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(FirebaseRemoteConfigProvider.class), null, new AppDefinitionFactories(15), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(AdjustConfig.class), null, new AppDefinitionFactories(16), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(AnalyticsProvider.class), null, new AppDefinitionFactories(17), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        // Registered under the name google. createPushTokenProvider asks for exactly this name,
        // and it is the only PushServiceProvider this module registers.
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(PushServiceProvider.class), new NamedQualifier("google"), new AppDefinitionFactories(18), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        definition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(PushTokenProvider.class), null, new AppDefinitionFactories(19), singleton);
        $this$module.addDefinition(new SingletonFactory(definition));
        // These options are applied to the push processor definition after it has been added to
        // the module, through a DefinitionHandle.
        DefinitionOptionBlocks pushProcessorOptions = new DefinitionOptionBlocks(4);
        // This factory is written inline rather than passed as a numbered factory object. Each
        // time it runs, it takes a Context, the two push use cases and the app coroutine scope
        // from the calling scope, so all four must be resolvable when the processor is first
        // created.
        Invokable pushProcessorFactory = new Invokable() {
            public final Object invoke(DiScope scope, DefinitionParameters parameters) {
                // Rejects a null scope or null parameters with NullPointerException before any
                // lookup is made.
                scope.getClass();
                parameters.getClass();
                Context context = (Context) scope.get(KClasses.kotlinClass(Context.class), null, null);
                EmitNewPushTokenUseCase emitNewPushTokenUseCase = (EmitNewPushTokenUseCase) scope.get(KClasses.kotlinClass(EmitNewPushTokenUseCase.class), null, null);
                HandlePushMessageUseCase handlePushMessageUseCase = (HandlePushMessageUseCase) scope.get(KClasses.kotlinClass(HandlePushMessageUseCase.class), null, null);
                AppCoroutineScope appCoroutineScope = (AppCoroutineScope) scope.get(KClasses.kotlinClass(AppCoroutineScope.class), null, null);
                return new PushProcessorImpl(context, emitNewPushTokenUseCase, handlePushMessageUseCase, appCoroutineScope);
            }

            // Untyped entry point: it casts both arguments and forwards them to the typed invoke
            // above. An argument of another type fails with ClassCastException.
            @Override
            public Object invoke(Object scope, Object parameters) {
                return invoke((DiScope) scope, (DefinitionParameters) parameters);
            }
        };
        // Keyed by PushProcessorImpl; the options block applied below adds PushProcessor as a
        // second type, so a lookup by either type finds this one instance.
        DefinitionSpec pushProcessorDefinition = new DefinitionSpec(rootQualifier, KClasses.kotlinClass(PushProcessorImpl.class), null, pushProcessorFactory, singleton);
        // The factory is added to the module first, and only then wrapped in a DefinitionHandle
        // together with the options. The options therefore act on a definition that is already
        // part of the module.
        SingletonFactory pushProcessorInstanceFactory = new SingletonFactory(pushProcessorDefinition);
        $this$module.addDefinition(pushProcessorInstanceFactory);
        DefinitionOptions.withOptions(new DefinitionHandle($this$module, pushProcessorInstanceFactory), pushProcessorOptions);
        // Registered through SingleDefinitions.register instead of the addDefinition pattern used
        // above, still with the root qualifier and the Singleton kind.
        SingleDefinitions.register(new DefinitionSpec(rootQualifier, KClasses.kotlinClass(EmptyStore.class), null, new AppDefinitionFactories(20), singleton), $this$module);
        // Seven modules are included, in this array order, among them the banned domains module
        // defined in this package.
        DiModule[] moduleArray = {SharedModule.module, LostNetworkScreenModuleKt.getLostNetworkScreenModule(), LoadingScreenModuleKt.getLoadingScreenModule(), BannedDomainsModuleKt.getBannedDomainsModule(), FunnelLocalModuleKt.getFunnelLocalModule(), FlavorModuleKt.getFlavorModule(), FeatureModule.module};
        // Appends to the module's existing include list rather than replacing it.
        CollectionsKt.addAll($this$module.includedModules, moduleArray);
        return Unit.INSTANCE;
    }

    /**
     * Needs nothing from the scope. The push processor factory above looks this type up, so it
     * receives whatever this definition yields.
     */
    private static final AppCoroutineScope createAppCoroutineScope(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        return new AppCoroutineScopeImpl();
    }

    /**
     * Gets its Context through AndroidContexts.androidContext rather than a typed scope lookup;
     * the APK downloader, PDF storage, permission provider and Google push service do the same.
     */
    private static final ConnectivityDataSource createConnectivityDataSource(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        return new ConnectivityDataSourceImpl(AndroidContexts.androidContext(scope));
    }

    private static final ApkDownloader createApkDownloader(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        return new ApkDownloaderImpl(AndroidContexts.androidContext(scope));
    }

    private static final PdfFileStorage createPdfFileStorage(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        return new PdfFileStorageImpl(AndroidContexts.androidContext(scope));
    }

    private static final DeviceInfoProvider createDeviceInfoProvider(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        // Unlike most neighbouring creators, this gets Context through a direct scope lookup of
        // the Context type, with no name and no parameters.
        return new DeviceInfoProviderImpl((Context) scope.get(KClasses.kotlinClass(Context.class), null, null));
    }

    private static final DefaultStore createDefaultStore(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        return new DefaultStoreImpl();
    }

    private static final CryptoProvider createCryptoProvider(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        return new CryptoProviderImpl();
    }

    private static final DataDecryptor createNativeDataDecryptor(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        return new NativeDataDecryptor();
    }

    private static final CrashlyticsProvider createCrashlyticsProvider(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        return new CrashlyticsProviderImpl();
    }

    private static final CookiesLocalDataSource createCookiesLocalDataSource(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        return new CookiesLocalDataSourceImpl();
    }

    private static final PreGameUriValidator createPreGameUriValidator(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        return new PreGameUriValidatorImpl();
    }

    private static final BuildConfigProvider createBuildConfigProvider(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        return new BuildConfigProviderImpl();
    }

    private static final Base64EncodingProvider createBase64EncodingProvider(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        return new Base64EncodingProviderImpl();
    }

    private static final PermissionProvider createPermissionProvider(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        return new PermissionProviderImpl(AndroidContexts.androidContext(scope));
    }

    private static final long createAppTokenHash(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        // Fixed value: scope and parameters are checked for null but otherwise ignored.
        return 221884194L;
    }

    private static final String createAppId(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        return "com.productwv.index95.app";
    }

    private static final boolean createIsDebug(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        // Always false, whatever the scope holds, so every consumer of koin-is-debug sees false.
        return false;
    }

    private static final String createOkhttpUserAgent(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        return provideOkhttpUserAgent();
    }

    private static final DefaultConfig createDefaultConfig(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        // Returns the shared INSTANCE object rather than a new one, so resolutions and direct uses
        // of DefaultConfigImpl.INSTANCE refer to the same object. createDefaultBinding below does
        // the same with DefaultBindingImpl.
        return DefaultConfigImpl.INSTANCE;
    }

    private static final DefaultBinding createDefaultBinding(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        return DefaultBindingImpl.INSTANCE;
    }

    private static final FirebaseRemoteConfigProvider createRemoteConfigProvider(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        return new FirebaseRemoteConfigProviderImpl();
    }

    private static final AdjustConfig createAdjustConfig(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        Context context = AndroidContexts.androidContext(scope);
        // Reads five string resources in a fixed order: the app token, then the
        // registration-success, login-success, app-open and deposit-try event tokens. The
        // constructor takes them by position, so reordering the arguments would swap their
        // meanings. Each one goes through requireNonNull, which throws NullPointerException rather
        // than passing null on.
        return new AdjustConfig(Objects.requireNonNull(context.getString(R.string.adjust_app_token)), Objects.requireNonNull(context.getString(R.string.adjust_event_reg_success)), Objects.requireNonNull(context.getString(R.string.adjust_event_login_success)), Objects.requireNonNull(context.getString(R.string.adjust_event_app_open)), Objects.requireNonNull(context.getString(R.string.adjust_event_deposit_try)));
    }

    private static final AnalyticsProvider createFirebaseAnalyticsProvider(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        return new FirebaseAnalyticsProviderImpl();
    }

    private static final PushServiceProvider createGooglePushService(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        return new GooglePushServiceProviderImpl(AndroidContexts.androidContext(scope));
    }

    private static final PushTokenProvider createPushTokenProvider(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        // The google provider is fetched with get, while the huawei one uses getOrNull, so the
        // token provider may be handed null for the second argument. This module registers only
        // the google name.
        return new PushTokenProviderImpl((PushServiceProvider) scope.get(KClasses.kotlinClass(PushServiceProvider.class), new NamedQualifier("google"), null), (PushServiceProvider) scope.getOrNull(KClasses.kotlinClass(PushServiceProvider.class), new NamedQualifier("huawei"), null));
    }

    // Adds PushProcessor to the secondary types of the definition.
    private static final Unit addPushProcessorType(DefinitionSpec definition) {
        definition.getClass();
        // plus returns a new list with PushProcessor appended, and the field is reassigned, so the
        // previous list object is left unchanged. Running this twice would append the type twice.
        definition.secondaryTypes = CollectionsKt.plus(definition.secondaryTypes, KClasses.kotlinClass(PushProcessor.class));
        return Unit.INSTANCE;
    }

    /**
     * Builds a new EmptyStoreImpl each time it is called. Its definition is registered with the
     * Singleton kind through SingleDefinitions.register.
     */
    private static final EmptyStore createEmptyStore(DiScope scope, DefinitionParameters parameters) {
        scope.getClass();
        parameters.getClass();
        return new EmptyStoreImpl();
    }
}
