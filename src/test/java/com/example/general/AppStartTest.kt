/*
 * Checks the container the App builds on start. Every definition reachable from the app module
 * must resolve, and a second start must be refused with code 10. Uncaught exceptions must be
 * reported and then passed on to the handler installed before the start.
 */
package com.example.general

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import unnamed.KoinRegistry
import unnamed.CodedException
import unnamed.DiModule
import com.example.general.di.AppModuleKt

class AppStartTest : AppTestBase() {
    @Test
    fun everyDefinitionOfEveryModuleResolves() {
        val seen = HashSet<DiModule>()
        fun visit(module: DiModule) {
            // The seen set stops a module that is included twice, or in a cycle, from being walked
            // again.
            if (!seen.add(module)) return
            for (factory in module.definitions) {
                val spec = factory.definition
                val instance = container.get(spec.primaryType, spec.qualifier, null)
                assertNotNull(instance)
                // Each secondary type must yield the very same instance as the primary one.
                spec.secondaryTypes.forEach { assertSame(instance, container.get(it, spec.qualifier, null)) }
            }
            module.includedModules.forEach { visit(it) }
        }
        visit(AppModuleKt.getAppModule())
        assertEquals(true, seen.size >= 8)
    }

    @Test
    fun secondStartThrowsCode10() {
        // The registry still holds the container from this test's start, so a second onCreate must
        // throw. If nothing is thrown, the cast of null fails.
        val error = runCatching { app.onCreate() }.exceptionOrNull() as CodedException
        assertEquals(10, error.code)
        assertEquals("A Koin Application has already been started", error.message)
    }

    @Test
    fun uncaughtExceptionIsRecordedThenHandedToThePreviousDefaultHandler() {
        val original = Thread.getDefaultUncaughtExceptionHandler()
        val handed = ArrayList<Throwable>()
        try {
            Thread.setDefaultUncaughtExceptionHandler { _, e -> handed.add(e) }
            // Clearing the registry lets onCreate run again after the recording handler is
            // installed, so that handler becomes the one passed on to.
            KoinRegistry.current = null
            app.onCreate()
            val error = IllegalStateException("boom")
            // join returns only after the thread's uncaught-exception handling has finished.
            Thread { throw error }.apply { start(); join() }
            assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").any { it.throwable === error })
            assertEquals(listOf(error), handed)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original)
        }
    }
}
