package com.dorbelix.accountkit.utils

import android.content.Context

object AssetsUtil {

    @JvmStatic
    fun isAssetFileExist(fileName: String, context: Context): Boolean {
        return try {
            val am = context.assets
            // Lists only the assets root, so a file inside a subfolder never matches.
            val ss = am.list("")
            val list = ss?.toList() ?: emptyList()
            list.contains(fileName)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

}
