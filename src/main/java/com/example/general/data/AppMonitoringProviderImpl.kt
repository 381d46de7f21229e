/*
 * Forwards app monitoring events and user IDs to the instance held in jp2.b, after a one-time lazy
 * setup from the application context. Every public method calls initialize first, so setup runs
 * once and always before anything is sent. A setup failure is only logged, and each send is
 * skipped whenever jp2.b is null. log converts the caller's attribute map into typed builder
 * entries and picks a severity from the log type.
 */
package com.example.general.data

import android.content.Context

import com.example.common.logger.Logger

import unnamed.ab2
import unnamed.bb2
import unnamed.cb2
import unnamed.db2
import unnamed.dn1
import unnamed.en1
import unnamed.fn1
import unnamed.fq4
import unnamed.i
import unnamed.jp2
import unnamed.mk3
import unnamed.va2
import unnamed.w21
import unnamed.wa2
import unnamed.we
import unnamed.xa2

internal class AppMonitoringProviderImpl(
    private val context: Context,
) : we {
    /**
     * Инициализирует мониторинг; ошибка инициализации не пробрасывается, а только логируется.
     */
    private val initialization: Unit by lazy {
        val logger = db2(Logger.loggingAllowed())
        runCatching {
            val applicationContext = context.applicationContext
            // The application context is used so that setup does not keep a shorter-lived context,
            // such as an Activity, alive.
            jp2.k(fq4.m(applicationContext), fq4.i(applicationContext), logger)
        }.onFailure {
            logger.b(it.message)
        }
    }

    override fun initialize() {
        // Reading the lazy property runs its initializer on the first call only; later reads
        // return at once.
        initialization
    }

    override fun log(
        eventId: cb2,
        logType: bb2,
        attrs: Map<String, Any>,
    ) {
        initialize()
        Logger.log("AppMonitoringProviderImpl log: $eventId")
        val log = mapLog(eventId)
        // FIRST sends the event with WARN severity and SECOND with ERROR; apart from that the two
        // branches build the same event.
        when (logType) {
            bb2.FIRST -> {
                val fillAttributes: dn1.() -> Unit = { putAttributes(this, attrs) }
                val pulseInstance: w21? = jp2.b
                if (pulseInstance != null) {
                    val event = xa2(
                        log.eventName,
                        "Redirector pool loading completed",
                        mk3.WARN,
                        null,
                        i(fillAttributes, log),
                    )
                    pulseInstance.r.value.c(event)
                }
            }

            bb2.SECOND -> {
                val fillAttributes: dn1.() -> Unit = { putAttributes(this, attrs) }
                val pulseInstance: w21? = jp2.b
                if (pulseInstance != null) {
                    val event = xa2(
                        log.eventName,
                        "Redirector pool loading completed",
                        mk3.ERROR,
                        null,
                        i(fillAttributes, log),
                    )
                    pulseInstance.r.value.c(event)
                }
            }
        }
    }

    override fun setUserId(userId: String?) {
        initialize()
        // A null, empty or blank ID such as "  " sends va2, while any other ID is passed to wa2.
        if (userId.isNullOrBlank()) {
            val pulseInstance: w21? = jp2.b
            if (pulseInstance != null) {
                pulseInstance.r.value.c(va2())
            }
        } else {
            val pulseInstance: w21? = jp2.b
            if (pulseInstance != null) {
                pulseInstance.r.value.c(wa2(userId))
            }
        }
    }

    /**
     * Values are handled by their runtime type, and Int is widened to Long so it shares the Long
     * entry. Values of other types, such as Float or a nested Map, are dropped without an error. A
     * builder that is not an ab2 throws ClassCastException.
     */
    private fun putAttributes(builder: dn1, params: Map<String, Any>) {
        params.forEach { (key, value) ->
            when (value) {
                is String -> {
                    (builder as ab2).a.d(key, value)
                }

                is Boolean -> {
                    (builder as ab2).a.c(key, value)
                }

                is Int -> {
                    (builder as ab2).a.j(key, value.toLong())
                }

                is Long -> {
                    (builder as ab2).a.j(key, value)
                }

                is Double -> {
                    (builder as ab2).a.m(key, value)
                }

                is List<*> -> {
                    (builder as ab2).a.f(key, value)
                }
            }
        }
    }

    /**
     * Every event gets the same name and category, whatever eventConstant holds.
     */
    private fun mapLog(eventConstant: cb2): fn1 {
        return object : fn1 {
            override val eventName: String = "redirector.pool_result"
            override val category: en1 = object : en1 {
                override val value: String = "redirector"
            }
        }
    }
}
