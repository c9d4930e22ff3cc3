package com.garmin.health

import android.content.Context
import ch.qos.logback.classic.Logger
import kotlin.jvm.JvmStatic

object AppLoggerFactory {

    /**
     * Initializes logging with the default configuration.
     * @param appContext The application context.
     * @return A logger with the default configuration.
     */
    @JvmStatic
    fun getLoggerForContext(appContext: Context): Logger {
        // Builds a fresh default config on every call.
        return AppLogger.initialize(appContext, LogConfig.createDefaultConfig())
    }

    /**
     * Gets the global configuration.
     * @return The global LogConfig instance.
     */
    @JvmStatic
    fun getGlobalConfig(): LogConfig {
        return AppLogger.config
    }

    /**
     * Gets the root logger.
     * @return The root logger.
     */
    @JvmStatic
    fun getRootLogger(): Logger {
        // "ROOT" is logback's root logger name.
        return AppLogger.getLoggerFor("ROOT")
    }

    /**
     * Resets a logger by deleting its log files.
     * @param name The name of the logger to reset.
     */
    @JvmStatic
    fun resetLogger(name: String) {
        AppLogger.deleteLogFiles(name)
    }

    /**
     * Initializes logging with the given configuration.
     * @param appContext The application context.
     * @param config The LogConfig to use for the logger.
     * @return A logger with the given configuration.
     */
    @JvmStatic
    fun getLoggerWithConfig(appContext: Context, config: LogConfig): Logger {
        return AppLogger.initialize(appContext, config)
    }

    /**
     * Creates a named logger.
     * @param name The name of the logger.
     * @return A logger with the given name.
     */
    @JvmStatic
    fun getNamedLogger(name: String): Logger {
        // Companion objects such as DiscoverySessionHolder's call this, so it runs when those classes
        // load.
        return AppLogger.getLoggerFor(name)
    }

    /**
     * Checks if a logger exists.
     * @param name The name of the logger to check.
     * @return True if the logger exists, false otherwise.
     */
    @JvmStatic
    fun isLoggerEnabled(name: String): Boolean {
        // This checks only whether AppLogger knows a logger by this name, not any enabled flag.
        return AppLogger.loggerExists(name)
    }

    /**
     * Creates a default LogConfig.
     * @return A default LogConfig instance.
     */
    @JvmStatic
    fun createDefaultConfig(): LogConfig {
        return LogConfig.createDefaultConfig()
    }

    /**
     * Deletes the log files of a logger.
     * @param name The name of the logger.
     * @param enabled Flag passed on to the deletion.
     */
    @JvmStatic
    fun setLoggerEnabled(name: String, enabled: Boolean) {
        AppLogger.deleteLogFiles(name, enabled)
    }

    /**
     * Creates a file logger with default file location.
     * @param name The name of the logger.
     * @return A logger configured to write to a default file.
     */
    @JvmStatic
    fun getFileLogger(name: String): Logger {
        val spec = FileLoggerSpec(name = name, dir = "")
        // Registers with AppLogger's default flags. The flag variants below instead pass
        // force = false and forward enabled as additive.
        return AppLogger.registerLogger(spec)
    }

    /**
     * Creates a file logger at a specific path.
     * @param name The name of the logger.
     * @param filePath The path to write the log file to.
     * @return A logger configured to write to the specified file.
     */
    @JvmStatic
    fun getFileLoggerAtPath(name: String, filePath: String): Logger {
        val spec = FileLoggerSpec(name = name, dir = filePath)
        return AppLogger.registerLogger(spec)
    }

    /**
     * Creates a logger with enable/disable flag.
     * @param name The name of the logger.
     * @param enabled Whether the logger should be enabled.
     * @return A logger with the specified enabled state.
     */
    @JvmStatic
    fun getLoggerWithFlag(name: String, enabled: Boolean): Logger {
        val spec = FileLoggerSpec(name = name, dir = "")
        // enabled goes to AppLogger as additive, and force = false keeps this registration in
        // the config's file loggers.
        return AppLogger.registerLogger(spec, force = false, additive = enabled)
    }

    /**
     * Creates a file logger at a specific path with enable/disable flag.
     * @param name The name of the logger.
     * @param filePath The path to write the log file to.
     * @param enabled Whether the logger should be enabled.
     * @return A logger configured to write to the specified file with the given enabled state.
     */
    @JvmStatic
    fun getFileLoggerWithFlag(name: String, filePath: String, enabled: Boolean): Logger {
        val spec = FileLoggerSpec(name = name, dir = filePath)
        return AppLogger.registerLogger(spec, force = false, additive = enabled)
    }
}
