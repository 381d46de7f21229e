package unnamed;

/** The config asset module's definitions, by index. */
public final class ConfigDefinitionFactories implements Invokable {
    private final int index;

    public ConfigDefinitionFactories(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((DiScope) scope, (DefinitionParameters) parameters);
    }

    private Object create(DiScope scope, DefinitionParameters parameters) {
        switch (this.index) {
            case 4:
                return com.example.general.di.ConfigAssetProviderModuleKt.provideConfigAssetDataSource(scope, parameters);
            default:
                throw new IllegalArgumentException("No definition " + this.index);
        }
    }
}
