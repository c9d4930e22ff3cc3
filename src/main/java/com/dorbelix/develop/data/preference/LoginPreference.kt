/*
 * Keeps three flags in the "LoginPreference" file, one for each kind of training data the member
 * has already fetched. Each flag reads false until it is set. Each write goes through putBoolean
 * and the helper's apply.
 */
package com.dorbelix.develop.data.preference

import android.content.Context
import android.content.SharedPreferences

/**
 * What the signed-in member has already fetched into the local training store; cleared at logout
 * so the next member fetches again.
 */
class LoginPreference(context: Context) : PreferencesBaseHandler(context, "LoginPreference") {

    private val isFetchTrainingMainEntitiesKey = "isFetchTrainingMainEntities"
    private val isFetchCourseTrainingEntitiesKey = "isFetchCourseTrainingEntities"
    private val isFetchTrainingHistoryEntitiesKey = "isFetchTrainingHistoryEntities"

    /**
     * Reads false when the key is absent, so a fresh install or a cleared file counts as not
     * fetched.
     */
    var isFetchTrainingMainEntities: Boolean
        get() = getSharedPreferences().getBoolean(isFetchTrainingMainEntitiesKey, false)
        set(value) = putBoolean(isFetchTrainingMainEntitiesKey, value)

    var isFetchCourseTrainingEntities: Boolean
        get() = getSharedPreferences().getBoolean(isFetchCourseTrainingEntitiesKey, false)
        set(value) = putBoolean(isFetchCourseTrainingEntitiesKey, value)

    var isFetchTrainingHistoryEntities: Boolean
        get() = getSharedPreferences().getBoolean(isFetchTrainingHistoryEntitiesKey, false)
        set(value) = putBoolean(isFetchTrainingHistoryEntitiesKey, value)

    /**
     * Stores a single flag through the helper's editor callback.
     */
    private fun putBoolean(key: String, value: Boolean) {
        apply(object : EditorApply {
            override fun apply(editor: SharedPreferences.Editor) {
                editor.putBoolean(key, value)
            }
        })
    }
}
