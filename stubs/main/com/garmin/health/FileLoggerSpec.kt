package com.garmin.health

// Stand-in for the watch SDK type FileLoggerSpec, which the tree lacks (watch transport, see README): a named logger and the directory of its file.
data class FileLoggerSpec(val name: String, var dir: String)
