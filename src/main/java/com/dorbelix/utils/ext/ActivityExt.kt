package com.dorbelix.utils.ext

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.greenrobot.eventbus.EventBus
import java.util.Locale

/**
 * Hands [parameterForward] to the next screen as a sticky event and returns the intent that opens
 * it; the receiver takes the event with getStickyEvent and then removes it.
 */
fun Context.parameterForward(cls: Class<*>, parameterForward: Any): Intent {
    EventBus.getDefault().postSticky(parameterForward)
    return Intent(this, cls)
}

/** Hides the system bars; a swipe shows them for a moment. */
fun Activity.setImmersiveMode() {
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN)
}

fun Activity.showAlertDialog(
    title: String,
    message: String,
    negativeButtonText: String? = null,
    positiveButtonText: String? = null,
    negativeButtonClick: ((DialogInterface) -> Unit)? = null,
    positiveButtonClick: ((DialogInterface) -> Unit)? = null
): AlertDialog {
    val builder = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
    if (negativeButtonText != null) {
        builder.setNegativeButton(negativeButtonText) { dialog, _ -> negativeButtonClick?.invoke(dialog) }
    }
    if (positiveButtonText != null) {
        builder.setPositiveButton(positiveButtonText) { dialog, _ -> positiveButtonClick?.invoke(dialog) }
    }
    return builder.show()
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** The activity's content view, inflated through data binding the first time it is read. */
fun <T : ViewDataBinding> Activity.lazyCreateBinding(@LayoutRes layoutId: Int): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { DataBindingUtil.setContentView<T>(this, layoutId) }

fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.showKeyboard() {
    @Suppress("DEPRECATION")
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

/** Whether a location provider is on (Bluetooth LE scans need it before Android 12). */
fun checkLocationServices(context: Context): Boolean {
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

fun Context.getLocale(): Locale =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) resources.configuration.locales[0]
    else @Suppress("DEPRECATION") resources.configuration.locale
