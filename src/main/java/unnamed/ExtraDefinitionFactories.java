package unnamed;

/** The app module's further definitions, by index. */
public final class ExtraDefinitionFactories extends IndexedDefinitionFactory {
    public ExtraDefinitionFactories(int index) {
        super(index);
    }

    @Override
    protected Object create(DiScope scope, DefinitionParameters parameters) {
        switch (this.index) {
            case 1:
                return com.example.general.di.AppModuleKt.provideCookiesLocalDataSource(scope, parameters);
            default:
                throw unknownIndex();
        }
    }
}
