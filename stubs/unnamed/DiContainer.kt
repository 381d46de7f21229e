/*
 * Stand-in for the dependency container that the module files are written against (Koin's shape,
 * under the names those files import; Koin's own classes are final and shaped otherwise): modules
 * of definitions, one-instance and new-instance factories, lookups by type and qualifier, and the
 * started application that loads the modules and their included modules.
 */
package unnamed

import android.app.Application
import android.content.Context
import kotlin.reflect.KClass

class NamedQualifier(@JvmField val value: String) {
    override fun equals(other: Any?) = other is NamedQualifier && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = value
}

object ScopeQualifiers {
    @JvmField
    val rootScopeQualifier = NamedQualifier("_root_")
}

enum class DefinitionKind { Singleton, Factory }

fun interface Invokable {
    fun invoke(scope: Any?, parameters: Any?): Any?
}

class DefinitionParameters

class DefinitionSpec(
    @JvmField val scopeQualifier: NamedQualifier,
    @JvmField val primaryType: KClass<*>,
    @JvmField val qualifier: NamedQualifier?,
    @JvmField val definition: Invokable,
    @JvmField val kind: DefinitionKind,
) {
    @JvmField
    var secondaryTypes: List<KClass<*>> = emptyList()

    fun matches(type: KClass<*>, qualifier: NamedQualifier?): Boolean =
        this.qualifier == qualifier && (primaryType == type || type in secondaryTypes)
}

/** Makes a new instance on each get. */
open class NewInstanceFactory(@JvmField val definition: DefinitionSpec) {
    open fun get(scope: DiScope): Any? = definition.definition.invoke(scope, DefinitionParameters())
}

/** Makes its one instance in a started container on the first get and gives it back after that. */
class SingletonFactory(definition: DefinitionSpec) : NewInstanceFactory(definition) {
    override fun get(scope: DiScope): Any? = scope.singleton(this) { super.get(scope) }
}

class DiModule {
    @JvmField
    val definitions: MutableList<NewInstanceFactory> = ArrayList()

    @JvmField
    val includedModules: MutableList<DiModule> = ArrayList()

    fun addDefinition(factory: NewInstanceFactory) {
        definitions.add(factory)
    }
}

class DefinitionHandle(@JvmField val module: DiModule, @JvmField val factory: NewInstanceFactory)

object DefinitionOptions {
    @JvmStatic
    fun withOptions(handle: DefinitionHandle, options: (DefinitionSpec) -> Unit): DefinitionHandle {
        options(handle.factory.definition)
        return handle
    }
}

object SingleDefinitions {
    @JvmStatic
    fun register(definition: DefinitionSpec, module: DiModule): SingletonFactory =
        SingletonFactory(definition).also { module.addDefinition(it) }
}

/** The root scope of the started container. */
class DiScope {
    private val modules = ArrayList<DiModule>()
    private val factories = ArrayList<NewInstanceFactory>()
    private val singletons = HashMap<NewInstanceFactory, Any?>()

    internal fun singleton(factory: NewInstanceFactory, create: () -> Any?): Any? = synchronized(singletons) {
        if (singletons.containsKey(factory)) singletons[factory] else create().also { singletons[factory] = it }
    }

    fun modules(vararg list: DiModule) {
        modules.addAll(list)
    }

    /** Loads the given modules and, once each, every module that they include. */
    fun initialize() {
        val loaded = LinkedHashSet<DiModule>()
        fun load(module: DiModule) {
            if (loaded.add(module)) module.includedModules.forEach { load(it) }
        }
        modules.forEach { load(it) }
        synchronized(factories) { factories.addAll(loaded.flatMap { it.definitions }) }
    }

    fun get(type: KClass<*>, qualifier: NamedQualifier?, parameters: Any?): Any =
        getOrNull(type, qualifier, parameters)
            ?: throw IllegalStateException(
                "No definition found for type '${type.java.name}'" + (qualifier?.let { " and qualifier '$it'" } ?: ""),
            )

    fun getOrNull(type: KClass<*>, qualifier: NamedQualifier?, parameters: Any?): Any? {
        val factory = synchronized(factories) { factories.lastOrNull { it.definition.matches(type, qualifier) } }
        return factory?.get(this)
    }
}

class KoinAppBuilder {
    @JvmField
    val koin = DiScope()
}

object KoinRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    var current: DiScope? = null
}

class CodedException(@JvmField val code: Int, message: String) : RuntimeException(message)

object AndroidContexts {
    @JvmStatic
    fun androidContext(scope: DiScope): Context = scope.get(Context::class, null, null) as Context

    /** The module that gives the application as its Context. */
    @JvmStatic
    fun module(app: Application): DiModule = DiModule().apply {
        val spec = DefinitionSpec(ScopeQualifiers.rootScopeQualifier, Context::class, null, { _, _ -> app }, DefinitionKind.Singleton)
        spec.secondaryTypes = listOf(Application::class)
        addDefinition(SingletonFactory(spec))
    }
}

object KClasses {
    @JvmStatic
    fun <T : Any> kotlinClass(type: Class<T>): KClass<T> = type.kotlin
}
