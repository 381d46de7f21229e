package unnamed

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

/** The preferences store's start-up tasks, by index. */
class IndexedSuspendLambda(
    private val migrations: List<DataMigration<Preferences>>,
    private val index: Int,
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(current: Preferences): Preferences = when (index) {
        // Runs each migration that asks for it, then lets each clean up.
        14 -> {
            var data = current
            for (migration in migrations) {
                if (migration.shouldMigrate(data)) data = migration.migrate(data)
            }
            migrations.forEach { it.cleanUp() }
            data
        }
        else -> throw IllegalArgumentException("No task $index")
    }
}
