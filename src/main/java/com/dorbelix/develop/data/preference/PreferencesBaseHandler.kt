/*
 * Opens the named SharedPreferences file in private mode; apply lends a fresh editor to an
 * EditorApply callback and saves its edits in one asynchronous write.
 */
package com.dorbelix.develop.data.preference

import android.content.Context
import android.content.SharedPreferences

/** One SharedPreferences file; subclasses write to it through [apply]. */
open class PreferencesBaseHandler(context: Context, prefsName: String) {

    interface EditorApply {
        fun apply(editor: SharedPreferences.Editor)
    }

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    fun getSharedPreferences(): SharedPreferences = sharedPreferences

    fun apply(editorApply: EditorApply) {
        val editor = sharedPreferences.edit()
        editorApply.apply(editor)
        // Skipped if the callback throws, so its partial edits are then dropped.
        editor.apply()
    }

    fun clearAll() {
        sharedPreferences.edit().clear().apply()
    }
}
