package unnamed;

/** The app module's further definitions, by index. */
public final class ExtraDefinitionFactories implements Invokable {
    private final int index;

    public ExtraDefinitionFactories(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((DiScope) scope, (DefinitionParameters) parameters);
    }

    private Object create(DiScope scope, DefinitionParameters parameters) {
        switch (this.index) {
            case 1:
                return com.example.general.di.AppModuleKt.provideCookiesLocalDataSource(scope, parameters);
            default:
                throw new IllegalArgumentException("No definition " + this.index);
        }
    }
}
