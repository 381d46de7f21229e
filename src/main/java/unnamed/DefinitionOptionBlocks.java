package unnamed;

import com.example.general.di.AppModuleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The options applied to a definition, by index. */
public final class DefinitionOptionBlocks implements Function1<DefinitionSpec, Unit> {
    private final int index;

    public DefinitionOptionBlocks(int index) {
        this.index = index;
    }

    @Override
    public Unit invoke(DefinitionSpec definition) {
        if (this.index == 4) {
            return AppModuleKt.bindPushProcessor(definition);
        }
        throw new IllegalArgumentException("No options " + this.index);
    }
}
