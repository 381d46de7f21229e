package unnamed;

/** The push features' use cases. */
public final class FeatureModule {
    public static final DiModule module = new DiModule();

    static {
        NamedQualifier rootQualifier = ScopeQualifiers.rootScopeQualifier;
        DefinitionKind singleton = DefinitionKind.Singleton;
        module.addDefinition(new SingletonFactory(new DefinitionSpec(rootQualifier, KClasses.kotlinClass(EmitNewPushTokenUseCase.class), null,
                (scope, parameters) -> new EmitNewPushTokenUseCase(), singleton)));
        module.addDefinition(new SingletonFactory(new DefinitionSpec(rootQualifier, KClasses.kotlinClass(HandlePushMessageUseCase.class), null,
                (scope, parameters) -> new HandlePushMessageUseCase(), singleton)));
    }
}
