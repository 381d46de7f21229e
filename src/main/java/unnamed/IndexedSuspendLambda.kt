package unnamed

/** The preferences store's start-up tasks, by index. */
class IndexedSuspendLambda(
    private val migrations: List<StoreMigration>,
    private val index: Int,
) : suspend (StorePreferences) -> StorePreferences {
    override suspend fun invoke(current: StorePreferences): StorePreferences = when (index) {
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
