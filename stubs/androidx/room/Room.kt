/* Stand-in for Room's database builder (Room's runtime is an AAR). */
package androidx.room

import android.content.Context

object Room {
    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, type: Class<T>, name: String): Builder<T> = Builder(context, type, name)

    class Builder<T : RoomDatabase>(private val context: Context, private val type: Class<T>, private val name: String) {
        /** Creates the generated implementation, named as the database class with "_Impl", and opens it. */
        fun build(): T {
            @Suppress("UNCHECKED_CAST")
            val database = Class.forName(type.name + "_Impl").getDeclaredConstructor().newInstance() as T
            database.open(context.applicationContext ?: context, name)
            return database
        }
    }
}
