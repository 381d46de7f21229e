package unnamed;

/** The app's colours, as packed sRGB colour values (the ARGB int in the upper 32 bits). */
public final class AppColors {
    /** The bar colour. */
    public static final long BAR = 0xFF1565C0L << 32;
}
