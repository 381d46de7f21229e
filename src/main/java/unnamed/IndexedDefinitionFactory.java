package unnamed;

/** A module's definitions, each made by the forwarder that its index names. */
public abstract class IndexedDefinitionFactory implements Invokable {
    protected final int index;

    protected IndexedDefinitionFactory(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((DiScope) scope, (DefinitionParameters) parameters);
    }

    protected abstract Object create(DiScope scope, DefinitionParameters parameters);

    protected final IllegalArgumentException unknownIndex() {
        return new IllegalArgumentException("No definition " + this.index);
    }
}
