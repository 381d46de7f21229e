package com.example.general

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import unnamed.CodedException
import unnamed.DiModule
import com.example.general.di.AppModuleKt

class AppStartTest : AppTestBase() {
    @Test
    fun everyDefinitionOfEveryModuleResolves() {
        val seen = HashSet<DiModule>()
        fun visit(module: DiModule) {
            if (!seen.add(module)) return
            for (factory in module.definitions) {
                val spec = factory.definition
                val instance = container.get(spec.primaryType, null, spec.qualifier)
                assertNotNull(instance)
                spec.secondaryTypes.forEach { assertSame(instance, container.get(it, null, spec.qualifier)) }
            }
            module.includedModules.forEach { visit(it) }
        }
        visit(AppModuleKt.getAppModule())
        assertEquals(true, seen.size >= 8)
    }

    @Test
    fun secondStartThrowsCode10() {
        val error = runCatching { app.onCreate() }.exceptionOrNull() as CodedException
        assertEquals(10, error.code)
        assertEquals("A Koin Application has already been started", error.message)
    }
}
