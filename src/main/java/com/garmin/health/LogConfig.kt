/*
 * Holds logging settings: output type, level and file logger specs, plus file path, enable flags,
 * rotation size and patterns. createDefaultConfig returns logcat-and-file output at Level.ALL with
 * an empty file logger list.
 */
package com.garmin.health

import ch.qos.logback.classic.Level

class LogConfig(
    val logType: LogType,
    val logLevel: Level,
    val fileLoggers: ArrayList<FileLoggerSpec> = ArrayList()
) {

    enum class LogType { LOG_TYPE_LOGCAT, LOG_TYPE_FILE, LOG_TYPE_LOGCAT_AND_FILE }

    var filePath: String? = null
    var logcatEnabled: Boolean = false
    var fileLoggingEnabled: Boolean = false
    var rotationEnabled: Boolean  = false
    /**
     * Unlike the other options, this is a val fixed at 5.
     */
    val maxHistory: Int = 5
    var maxFileSize: String = "5MB"
    var filePattern: String = "%d{MMM-dd;h:mm:ss.SSSaa} [%thread] %.-1level/%logger{50} - %msg%n"
    var logcatPattern: String = "%d{MMM-dd;h:mm:ss.SSSaa} [%thread] %.-1level/%logger{50} - %msg%n"

    companion object LogConfigCompanion{
        fun createDefaultConfig(): LogConfig {
            return LogConfig(LogType.LOG_TYPE_LOGCAT_AND_FILE, Level.ALL)
        }
    }
}
