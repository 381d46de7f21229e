/*
 * Holds nine shared TagPair constants, built once by the static initializer when the class is
 * first used. The class is abstract, so it cannot be instantiated directly, and callers read the
 * pairs as static fields.
 */
package unnamed;

public abstract class PairSpecs {
    public static final TagPair pairA;

    public static final TagPair pairB;

    public static final TagPair pairC;

    public static final TagPair pairD;

    public static final TagPair pairE;

    public static final TagPair pairF;

    public static final TagPair pairG;

    public static final TagPair pairH;

    public static final TagPair pairI;

    static {
        // Every pair passes 12 as its first argument. pairB through pairI take the consecutive tag
        // numbers 7 to 22 in order, while pairA pairs 6 with 23.
        TagPair tagPair = new TagPair(12, new EncodingTag(6), new EncodingTag(23));
        pairA = tagPair;
        TagPair tagPair2 = new TagPair(12, new EncodingTag(7), new EncodingTag(8));
        pairB = tagPair2;
        TagPair tagPair3 = new TagPair(12, new EncodingTag(9), new EncodingTag(10));
        pairC = tagPair3;
        TagPair tagPair4 = new TagPair(12, new EncodingTag(11), new EncodingTag(12));
        pairD = tagPair4;
        TagPair tagPair5 = new TagPair(12, new EncodingTag(13), new EncodingTag(14));
        pairE = tagPair5;
        TagPair tagPair6 = new TagPair(12, new EncodingTag(15), new EncodingTag(16));
        pairF = tagPair6;
        TagPair tagPair7 = new TagPair(12, new EncodingTag(17), new EncodingTag(18));
        pairG = tagPair7;
        TagPair tagPair8 = new TagPair(12, new EncodingTag(19), new EncodingTag(20));
        pairH = tagPair8;
        TagPair tagPair9 = new TagPair(12, new EncodingTag(21), new EncodingTag(22));
        pairI = tagPair9;
    }
}
