/*
 * Bundles the arguments for one Emitter.emit call and replays them when invoked. invoke casts its
 * target to Context2 and needs its second argument to be a non-null Integer, since otherwise the
 * cast or getClass throws. It then emits with the stored fields plus the adjusted tag bits and
 * returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ActionCall implements Invokable {
    public final String label;
    public final Descriptor descriptor;
    public final Kind kind;
    public final int flags;
    public final boolean required;
    public final int index;
    public final int offset;
    /**
     * Base tag bits. invoke ORs in the value 1 before Tag.updateFlags, so for example 4 becomes 5
     * and 5 stays 5.
     */
    public final int tagBits;

    public ActionCall(String label, Descriptor descriptor, Kind kind, int flags, boolean required, int index, int offset, int tagBits) {
        this.label = label;
        this.descriptor = descriptor;
        this.kind = kind;
        this.flags = flags;
        this.required = required;
        this.index = index;
        this.offset = offset;
        this.tagBits = tagBits;
    }

    @Override
    public final Object invoke(Object target, Object changed) {
        Context2 context = (Context2) target;
        ((Integer) changed).getClass();
        String label = this.label;
        Descriptor descriptor = this.descriptor;
        Kind kind = this.kind;
        int flags = this.flags;
        boolean required = this.required;
        int index = this.index;
        int offset = this.offset;
        // The passed-in value is ignored; only the lowest bit is forced on.
        int updatedBits = Tag.updateFlags(this.tagBits | 1);
        Emitter.emit(label, descriptor, kind, flags, required, index, offset, context, updatedBits);
        return UnitValue.INSTANCE;
    }
}
