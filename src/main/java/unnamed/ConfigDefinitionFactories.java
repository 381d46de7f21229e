package unnamed;

/** The config asset module's definitions, by index. */
public final class ConfigDefinitionFactories extends IndexedDefinitionFactory {
    public ConfigDefinitionFactories(int index) {
        super(index);
    }

    @Override
    protected Object create(DiScope scope, DefinitionParameters parameters) {
        switch (this.index) {
            case 4:
                return com.example.general.di.ConfigAssetProviderModuleKt.provideConfigAssetDataSource(scope, parameters);
            default:
                throw unknownIndex();
        }
    }
}
