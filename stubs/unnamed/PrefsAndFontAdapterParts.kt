/*
 * The smallest forms of the other types that PrefsAndFontAdapter names beside the store's
 * serializer (marker interfaces and tiny classes of androidx lifecycle and Compose text); nothing
 * in the app calls them.
 */
package unnamed

interface FlagProvider
interface ListClearer
interface HitTestDelegate
interface LoaderFactory
interface SettingsTransform
interface TypefaceLoader
interface ElapsedClock
interface IntMapper
interface AdapterRole
interface ServiceRole
interface CallbackRole

class ErrorHelper(@JvmField val code: Int)

interface ModelFactory
object DefaultModelFactory : ModelFactory
open class ModelExtras
object EmptyModelExtras : ModelExtras()

interface ModelStoreOwner {
    fun getModelStore(): Any
}

interface DefaultsOwner {
    fun getDefaultFactory(): ModelFactory
    fun getDefaultExtras(): ModelExtras
}

class ModelProvider(val store: Any, val factory: ModelFactory, val extras: ModelExtras)

enum class TextWeight { NORMAL }

object GraphicsUtils {
    @JvmStatic
    fun toTypefaceStyle(weight: TextWeight, style: Int): Int = style
}

class sz2Placeholder
