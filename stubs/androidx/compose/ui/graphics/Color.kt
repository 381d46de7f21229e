/* Stand-in for Compose's Color.toArgb (an AAR): a packed sRGB colour keeps its ARGB int in the upper 32 bits. */
package androidx.compose.ui.graphics

fun toArgb(color: Long): Int = (color ushr 32).toInt()
