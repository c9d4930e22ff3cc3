// Stand-in for the watch SDK type Logging, which the tree lacks (watch transport, see README): the logger of the calling class.
package com.garmin.health

import ch.qos.logback.classic.Logger

object Logging {
    /** The logger named after the class that asks for it. */
    @JvmStatic
    fun logger(): Logger {
        val caller = Throwable().stackTrace.getOrNull(1)?.className?.substringBefore('$') ?: "Logging"
        return AppLoggerFactory.getNamedLogger(caller)
    }
}
