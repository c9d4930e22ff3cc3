/*
 * Each wrapper does no work of its own: it calls the matching extension on its first argument with
 * the remaining arguments and returns the Intent or AlertDialog that call produces.
 */
package com.dorbelix.utils.ext

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent

// The forms of the extensions in ActivityExt.kt that take the context as their first argument.

fun parameterForward(context: Context, cls: Class<*>, parameterForward: Any): Intent =
    context.parameterForward(cls, parameterForward)

/**
 * Null button texts and click callbacks are handed on unchanged, so the extension decides how they
 * are handled.
 */
fun showAlertDialog(
    activity: Activity,
    title: String,
    message: String,
    positiveButtonText: String?,
    negativeButtonText: String?,
    positiveButtonClick: ((DialogInterface) -> Unit)?,
    negativeButtonClick: ((DialogInterface) -> Unit)?
): AlertDialog = activity.showAlertDialog(
    title, message, negativeButtonText, positiveButtonText, negativeButtonClick, positiveButtonClick
)
