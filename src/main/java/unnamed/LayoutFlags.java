/*
 * Maps single-bit inset flags to inset kinds and writes packed inset values into layout keys.
 * TYPE_MAP and ALL_KINDS are built once in the static initializer, and applyPackedInsets unpacks a
 * long into four edge values for a given width and height.
 */
package unnamed;

public abstract class LayoutFlags {
    /**
     * Eight entries, keyed by the distinct powers of two from 1 to 128, matching the initial
     * capacity of 8.
     */
    public static final InsetTypeMap TYPE_MAP;
    /**
     * Lists nine kinds in a different order from TYPE_MAP, and includes WATERFALL, which has no
     * bit in the map.
     */
    public static final InsetKind[] ALL_KINDS;

    static {
        InsetTypeMap typeMap = new InsetTypeMap(8);
        InsetKind.Companion.getClass();
        typeMap.put(1, InsetKinds.STATUS_BARS);
        typeMap.put(2, InsetKinds.NAVIGATION_BARS);
        typeMap.put(4, InsetKinds.CAPTION_BAR);
        typeMap.put(8, InsetKinds.IME);
        typeMap.put(16, InsetKinds.SYSTEM_GESTURES);
        typeMap.put(32, InsetKinds.MANDATORY_SYSTEM_GESTURES);
        typeMap.put(64, InsetKinds.TAPPABLE_ELEMENT);
        typeMap.put(128, InsetKinds.DISPLAY_CUTOUT);
        TYPE_MAP = typeMap;
        ALL_KINDS = new InsetKind[]{InsetKinds.STATUS_BARS, InsetKinds.NAVIGATION_BARS, InsetKinds.CAPTION_BAR, InsetKinds.TAPPABLE_ELEMENT, InsetKinds.SYSTEM_GESTURES, InsetKinds.MANDATORY_SYSTEM_GESTURES, InsetKinds.IME, InsetKinds.WATERFALL, InsetKinds.DISPLAY_CUTOUT};
    }

    // The packed value holds four 16-bit fields: left, top, right, bottom
    public static final void applyPackedInsets(InsetWriter writer, InsetKeys keys, long packed, int width, int height) {
        // A packed value of -1L (all bits set) is treated as nothing to apply, so the writer is
        // left untouched.
        if (LongChecks.same(packed, -1L)) {
            return;
        }
        // Left and top are written as-is, while right and bottom are measured in from the far
        // edge: for packed 0x0001000200030004 with width 100 and height 50, the keys get 1, 2, 97
        // and 46.
        writer.set(keys.left(), (int) ((packed >>> 48) & 65535));
        writer.set(keys.top(), (int) ((packed >>> 32) & 65535));
        writer.set(keys.right(), width - ((int) ((packed >>> 16) & 65535)));
        writer.set(keys.bottom(), height - ((int) (packed & 65535)));
    }
}
