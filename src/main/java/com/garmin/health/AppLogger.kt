/*
 * Configures logback behind SLF4J so the app logs to logcat, to size-rotated files, or both, and
 * lets named loggers get files of their own. initialize must run first: it fills the lateinit
 * config and files path that the other methods read, resets the logger context, attaches the root
 * appenders and re-creates a file appender for each spec already in config.fileLoggers.
 * registerLogger gives a named logger a RollingFileAppender keyed "file:<name>", and getLoggerFor
 * sends names such as "sync#2" to a file beside the "sync" logger's file. config.fileLoggers is
 * the shared record of registered files: registerLogger adds and replaces entries, and
 * deleteLogFiles removes them along with the files and their rolled history.
 */
package com.garmin.health

import android.content.Context
import ch.qos.logback.classic.Logger
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.android.LogcatAppender
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.FixedWindowRollingPolicy
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.SizeBasedTriggeringPolicy
import ch.qos.logback.core.util.FileSize
import org.slf4j.LoggerFactory
import java.io.File
import java.util.Locale

/**
 * Holds no instance state; every member sits in the companion object, so the setup is
 * process-wide.
 */
class AppLogger {

    companion object {
        /**
         * Set only by initialize; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var config: LogConfig
            private set
        /**
         * Absolute path of the app's files directory, the base of the default log directory when
         * config.filePath is null.
         */
        private lateinit var filesDirPath: String
        const val logDirName = "logs"

        fun initialize(appContext: Context, loggerConfig: LogConfig): ch.qos.logback.classic.Logger {

            // Both must be set before any appender is built, since createFileAppender and
            // resolveLogDir read them.
            filesDirPath = appContext.filesDir.absolutePath
            config = loggerConfig
            // Delete logs folder and its contents
            if (config.fileLoggingEnabled) {
                val logsDir = File(appContext.filesDir, logDirName)
                if (logsDir.exists() && logsDir.isDirectory) {
                    // Only the default <filesDir>/logs directory is cleared; files under a
                    // config.filePath location are left in place.
                    logsDir.deleteRecursively()
                }
            }
            // Touches the root logger so SLF4J is bound to logback before its factory is cast to
            // LoggerContext.
            LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME)
            val context = LoggerFactory.getILoggerFactory() as LoggerContext
            // reset drops the appenders and levels set before, so a second initialize rebuilds the
            // setup rather than stacking appenders.
            context.reset()
            var logCatAppender: LogcatAppender? = when (config.logType) {
                LogConfig.LogType.LOG_TYPE_LOGCAT -> createLogcatAppender(context)
                LogConfig.LogType.LOG_TYPE_LOGCAT_AND_FILE -> createLogcatAppender(context)
                else -> null
            }

            // The root file is named "app", so it lands at <filesDir>/logs/app.log, or
            // <filePath>/app.log when config.filePath is set.
            var fileAppender: RollingFileAppender<ILoggingEvent>? = when (config.logType) {
                LogConfig.LogType.LOG_TYPE_FILE -> createFileAppender(context, "app")
                LogConfig.LogType.LOG_TYPE_LOGCAT_AND_FILE -> createFileAppender(context, "app")
                else -> null
            }
            val rootLogger = context.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME)
            rootLogger.level = config.logLevel
            logCatAppender?.let { rootLogger.addAppender(it) }

            // Afterwards each listed spec is re-registered with force = true, which builds a fresh
            // appender although the spec is already listed and keeps it from being listed twice.
            fileAppender?.let { rootLogger.addAppender(it) }
            // Register manually registered loggers
            config.fileLoggers.forEach { entry ->
                registerLogger(entry, true)
            }
            return rootLogger
        }

        /**
         * Names without "#" come back as plain loggers. For "main#child", when the main logger
         * owns a "file:main" appender, the child gets its own file in the same directory: "sync#2"
         * with sync writing /x/logs/sync.log gets /x/logs/sync#2.log. A child that already has a
         * file appender is returned as is; any other case returns the plain logger with no file.
         */
        fun getLoggerFor(name: String): ch.qos.logback.classic.Logger {
            return if (name.contains("#")) {
                // Only the text before the first "#" counts, so "a#b#c" looks up "a".
                val mainLoggerName = name.substring(0, name.indexOf("#"))
                if (loggerExists(mainLoggerName)) {
                    val mainLogger = LoggerFactory.getLogger(mainLoggerName) as ch.qos.logback.classic.Logger
                    // Appenders are found by the "file:<logger>" name createFileAppender gives
                    // them; the as? cast yields null when none is attached.
                    val mainLoggerAppender = mainLogger.getAppender("file:$mainLoggerName") as? RollingFileAppender<ILoggingEvent>
                    val mainLoggerExists = mainLoggerAppender != null
                    if (loggerExists(name)) {
                        val snapshotLogger = LoggerFactory.getLogger(name) as ch.qos.logback.classic.Logger
                        val snapshotLoggerAppender = snapshotLogger.getAppender("file:$name") as? RollingFileAppender<ILoggingEvent>
                        if (snapshotLoggerAppender != null) {
                            snapshotLogger
                        } else {
                            if (mainLoggerExists) {
                                val logPath = mainLoggerAppender!!.file
                                val loggerName = name
                                val fileName = mainLoggerAppender.file
                                val lastSlashIndex = fileName.lastIndexOf("/")
                                // Cuts at the last slash, e.g. "/x/logs/sync.log" gives "/x/logs";
                                // resolveLogDir in registerLogger adds the slash back.
                                val loggerPath = logPath.substring(0, lastSlashIndex)
                                // force stays false, so the child's spec joins config.fileLoggers
                                // and is rebuilt by a later initialize.
                                registerLogger(FileLoggerSpec(loggerName, loggerPath))
                            } else {
                                LoggerFactory.getLogger(name) as ch.qos.logback.classic.Logger
                            }
                        }
                    } else {
                        if (mainLoggerExists) {
                            val logPath = mainLoggerAppender!!.file
                            val loggerName = name
                            val fileName = mainLoggerAppender.file
                            val lastSlashIndex = fileName.lastIndexOf("/")
                            val loggerPath = logPath.substring(0, lastSlashIndex)
                            // Same route as above for a child logger that logback has not created
                            // yet.
                            registerLogger(FileLoggerSpec(loggerName, loggerPath))
                        } else {
                            LoggerFactory.getLogger(name) as ch.qos.logback.classic.Logger
                        }
                    }
                } else {
                    LoggerFactory.getLogger(name) as ch.qos.logback.classic.Logger
                }
            } else {
                LoggerFactory.getLogger(name) as ch.qos.logback.classic.Logger
            }
        }

        fun loggerExists(name: String): Boolean {
            val loggerContext = LoggerFactory.getILoggerFactory() as LoggerContext
            // LoggerContext.exists returns the logger only if already created, so unlike
            // LoggerFactory.getLogger this check creates nothing.
            return loggerContext.exists(name) != null
        }

        /**
        * Deletes log files for a specified logger and its appenders.
        * @param name The name of the logger.
        * @param deleteFiles Whether to delete associated log files.
        */
        fun deleteLogFiles(name: String, deleteFiles: Boolean = false) {
            // A name logback has never created leaves everything untouched.
            if (loggerExists(name)) {
                val logger = LoggerFactory.getLogger(name) as ch.qos.logback.classic.Logger
                val appender = logger.getAppender("file:$name") as? RollingFileAppender<ILoggingEvent>
                val mainLogFile: String? = if (appender != null) {
                    // The appender is stopped before detaching so its file is closed before the
                    // deletion below.
                    appender.stop()
                    logger.detachAppender("file:$name")
                    val logPath = appender.file
                    // The directory keeps its trailing slash, the form registerLogger stores after
                    // resolveLogDir: "/x/logs/sync.log" gives "/x/logs/".
                    config.fileLoggers.remove(FileLoggerSpec(name, logPath.substring(0, logPath.lastIndexOf("/") + 1)))
                    logPath
                } else {
                    null
                }
                // A main logger also detaches each "<name>#..." child; the recursive call leaves
                // deleteFiles false, so child files stay on disk.
                if (!name.contains("#")) {
                    val loggerContext = LoggerFactory.getILoggerFactory() as LoggerContext
                    loggerContext.loggerList.forEach { logger ->
                        if (logger.name.startsWith("$name#")) {
                            deleteLogFiles(logger.name)
                        }
                    }
                }

                if (deleteFiles && mainLogFile != null) {
                    //Main file
                    val mainLogFileObj = File(mainLogFile)
                    if (mainLogFileObj.exists()) {
                        mainLogFileObj.delete()
                    }
                    // History logs, named by the rolling policy's file name pattern
                    for (index in 1..config.maxHistory) {
                        // Rolled names drop the extension and add the index, matching
                        // createFileAppender's pattern: "/x/logs/sync.log" gives "/x/logs/sync1"
                        // and "/x/logs/sync1.gz", up to config.maxHistory; both forms are checked
                        // since either may exist.
                        val logPath = mainLogFile.substring(0, mainLogFile.lastIndexOf(".")) + "$index"
                        val gzPath = mainLogFile.substring(0, mainLogFile.lastIndexOf(".")) + "$index.gz"
                        val mainLogHistory = File(logPath)
                        if (mainLogHistory.exists()) {
                            mainLogHistory.delete()
                        }
                        val mainLogGz = File(gzPath)
                        if (mainLogGz.exists()) {
                            mainLogGz.delete()
                        }
                    }

                }
            }
        }

        /**
         * The result always ends in "/": "/x/logs" gives "/x/logs/", and an empty dir falls back
         * to config.filePath or <filesDir>/logs/.
         */
        private fun resolveLogDir(dir: String): String = if (dir.isNotEmpty()) {
            if (dir.endsWith("/")) dir else "$dir/"
        } else {
            if (config.filePath != null) "${config.filePath}/" else "$filesDirPath/$logDirName/"
        }

        /**
         * Goes through getLoggerFor, so a "main#child" name may get its own file first. A logcat
         * appender is added only when the logger has none and would not already reach the root's
         * "logcat" appender through additivity, so each line shows once in logcat.
         */
        fun attachFileLogger(name: String, inheritAppenders: Boolean = true): ch.qos.logback.classic.Logger {
            val logger = getLoggerFor(name)
            val rootLogger = LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME) as ch.qos.logback.classic.Logger
            if (logger.getAppender("logcat") == null && !(inheritAppenders && rootLogger.getAppender("logcat") != null)) {
                logger.addAppender(createLogcatAppender(LoggerFactory.getILoggerFactory() as LoggerContext)) // Add logcat
            }
            logger.isAdditive = inheritAppenders // Inherit from the ROOT logger
            return logger
        }

        fun registerLogger(loggerInfo: FileLoggerSpec, force: Boolean = false, additive: Boolean = true): ch.qos.logback.classic.Logger {

            // The passed spec is changed in place: its dir becomes the resolved directory with a
            // trailing slash.
            loggerInfo.also { info ->
                info.dir = resolveLogDir(info.dir)
            }
            if (loggerExists(loggerInfo.name)) {
                val logger = LoggerFactory.getLogger(loggerInfo.name) as ch.qos.logback.classic.Logger
                val fileAppender = logger.getAppender("file:${loggerInfo.name}") as? RollingFileAppender<ILoggingEvent>
                if (fileAppender != null) {
                    val fileName = normalizeFileName(loggerInfo.name)
                    // A logger already writing to this exact file is returned as is, without its
                    // additivity being set.
                    if (fileAppender.file == "${loggerInfo.dir}${fileName.lowercase(Locale.getDefault())}.log") {
                        return logger
                    } else {
                        // Logged before detaching, so the old file also records the move.
                        logger.info("File for logger ${loggerInfo.name} moved to ${loggerInfo.dir}${fileName.lowercase(Locale.getDefault())}.log")
                        logger.detachAppender(fileAppender)
                        fileAppender.stop()
                        // The old spec is removed by the old file's directory so the list does not
                        // keep both locations.
                        config.fileLoggers.remove(
                            FileLoggerSpec(
                                name = loggerInfo.name,
                                dir = fileAppender.file.substring(0, fileAppender.file.lastIndexOf("/") + 1)
                            )
                        )
                    }
                }
            }

            // force builds an appender even for a listed spec; otherwise a listed spec gets none
            // here.
            if (force or !config.fileLoggers.contains(loggerInfo)) {
                val logger = LoggerFactory.getLogger(loggerInfo.name) as ch.qos.logback.classic.Logger
                val fileAppender = createFileAppender(LoggerFactory.getILoggerFactory() as LoggerContext, loggerInfo.name, loggerInfo.dir)
                logger.isAdditive = additive // Inherit from the ROOT logger
                // Forced calls leave the list alone, which lets initialize re-register listed
                // specs without duplicates.
                if (!force) config.fileLoggers.add(loggerInfo)
                logger.addAppender(fileAppender)
                return logger
            } else {
                // A listed spec without force only has its additivity set; no file appender is
                // attached.
                val logger = LoggerFactory.getLogger(loggerInfo.name) as ch.qos.logback.classic.Logger
                logger.isAdditive = additive
                return logger
            }
        }

        /**
         * The encoders are started before the appender that uses them; the name "logcat" is what
         * attachFileLogger looks up.
         */
        private fun createLogcatAppender(context: LoggerContext): LogcatAppender {
            val encoder = PatternLayoutEncoder().apply {
                this.context = context
                pattern = config.logcatPattern
                start()
            }

            val tagEncoder = PatternLayoutEncoder().apply {
                this.context = context
                pattern = "%logger{32}" // Encodes logger name (limited to 32 characters)
                start()
            }

            return LogcatAppender().apply {
                this.context = context
                this.encoder = encoder
                this.tagEncoder = tagEncoder
                name = "logcat"
                start()
            }
        }

        /**
         * Builds and starts a size-triggered appender in resolveLogDir(dir): "Sync" with an empty
         * dir and no config.filePath writes <filesDir>/logs/sync.log and rolls to sync1 through
         * syncN, N being config.maxHistory.
         */
        private fun createFileAppender(context: LoggerContext, loggerName: String, dir: String = ""): RollingFileAppender<ILoggingEvent> {
            val fileName = normalizeFileName(loggerName)

            val fileAppender = RollingFileAppender<ILoggingEvent>().apply {
                this.context = context
                // With lazy on, logback opens the file only at the first write.
                lazy = config.rotationEnabled
                file = "${resolveLogDir(dir)}${fileName.lowercase(Locale.getDefault())}.log" // Set log file name
                // Logs the target file's size in bytes at debug through the root logger;
                // File.length gives 0 for a file not yet created.
                File(rawFileProperty()).let { f -> getLoggerFor(org.slf4j.Logger.ROOT_LOGGER_NAME).debug(f.length().toString()) }
                // This name is the key used by every getAppender and detachAppender call on
                // "file:" names.
                this.name = "file:$loggerName"

            }
            fileAppender.encoder = PatternLayoutEncoder().apply {
                this.context = context
                pattern = config.filePattern
                start()
            }
            fileAppender.triggeringPolicy = SizeBasedTriggeringPolicy<ILoggingEvent>().apply {
                // FileSize.valueOf parses config.maxFileSize as text such as "10MB"; a file past
                // that size triggers a roll.
                maxFileSize = FileSize.valueOf(config.maxFileSize) // Set the max size
                this.context = context
                start()
            }
            // Both policies are started before the appender, whose start needs them running.
            fileAppender.rollingPolicy = FixedWindowRollingPolicy().apply {
                this.context = context
                setParent(fileAppender) // Link to the appender
                // A ".gz" ending makes logback compress each rolled file; here that follows
                // config.logcatEnabled.
                fileNamePattern = if (config.logcatEnabled) "${resolveLogDir(dir)}$fileName%i.gz" else "${resolveLogDir(dir)}$fileName%i" // Pattern for rolled files
                minIndex = 1
                // Rolled files shift upward from index 1, the newest, to maxIndex, the range
                // deleteLogFiles walks.
                maxIndex = config.maxHistory // Maximum history files
                start()
            }


            fileAppender.start() // Start appender

            return fileAppender
        }

        /**
         * The whole name lowercased, e.g. "Sync#2" gives "sync#2", so a child logger has a file of
         * its own beside the parent's "sync" file (logback starts no second appender on one file).
         */
        fun normalizeFileName(fileName: String) = fileName.lowercase(Locale.getDefault())
    }
}
