package com.example.general

import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DiScope
import unnamed.KoinRegistry
import unnamed.NamedQualifier

/** Runs on the App that Robolectric starts from the manifest; clears the started container after each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    protected val app: App get() = RuntimeEnvironment.getApplication() as App

    protected val container: DiScope get() = checkNotNull(KoinRegistry.current)

    protected inline fun <reified T : Any> get(name: String? = null): T =
        container.get(T::class, name?.let { NamedQualifier(it) }, null) as T

    @After
    fun clearContainer() {
        KoinRegistry.current = null
    }
}
