/*
 * Stand-in for Jetpack DataStore's preferences (an AAR): string keys to String, Long, Boolean or
 * string-set values, and the preferences store that freezes each update before it is kept.
 */
package androidx.datastore.preferences.core

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow

/** Preferences: string keys to String, Long, Boolean or Set<String> values. */
abstract class Preferences {
    abstract fun asMap(): Map<String, Any>

    operator fun get(key: String): Any? = asMap()[key]

    fun toMutablePreferences(): MutablePreferences = MutablePreferences(false, LinkedHashMap(asMap()))

    override fun equals(other: Any?) = other is Preferences && other.asMap() == asMap()

    override fun hashCode() = asMap().hashCode()

    override fun toString() = asMap().toString()
}

class MutablePreferences @JvmOverloads constructor(
    startFrozen: Boolean,
    private val preferences: MutableMap<String, Any> = LinkedHashMap(),
) : Preferences() {
    private var frozen = startFrozen

    override fun asMap(): Map<String, Any> = LinkedHashMap(preferences)

    operator fun set(key: String, value: Any) {
        check(!frozen) { "Do mutate preferences once returned to DataStore." }
        preferences[key] = value
    }

    fun remove(key: String) {
        check(!frozen) { "Do mutate preferences once returned to DataStore." }
        preferences.remove(key)
    }

    fun freeze() {
        frozen = true
    }
}

/** The preferences store: each update is frozen before it is kept. */
class PreferenceDataStore(private val delegate: DataStore<Preferences>) : DataStore<Preferences> {
    override val data: Flow<Preferences> get() = delegate.data

    override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences =
        delegate.updateData { current -> transform(current).also { (it as? MutablePreferences)?.freeze() } }
}
