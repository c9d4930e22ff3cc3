/*
 * Checks whether a named file exists in the root of the app's assets.
 */
package com.dorbelix.accountkit.utils

import android.content.Context

object AssetsUtil {

    @JvmStatic
    fun isAssetFileExist(fileName: String, context: Context): Boolean {
        return try {
            // Only the root is listed, so a name that includes a folder never matches.
            val list = context.assets.list("")?.toList() ?: emptyList()
            list.contains(fileName)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

}
