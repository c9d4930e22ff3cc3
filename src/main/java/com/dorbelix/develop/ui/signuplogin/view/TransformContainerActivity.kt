/*
 * Base activity that swaps fragments into one container with slide animations and fades an
 * optional mask view. Subclasses set the container and mask view ids. A back-stack listener is
 * registered lazily on the first swap and fades the mask out on every back-stack change.
 */
package com.dorbelix.develop.ui.signuplogin.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseActivity

open class TransformContainerActivity: BaseActivity() {
    /**
     * Protected and mutable so subclasses can point these at their own layout's view ids before
     * the first swap.
     */
    protected var containerFragmentId: Int = 1234
    protected var maskViewId: Int = 5678
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    /**
     * Returns the commit identifier, which is the back-stack entry id when isAddStack is true and
     * a negative number otherwise.
     */
    fun addAsContainer(fragment: Fragment, isAddStack: Boolean, isMaskTransaction: Boolean): Int {
        val duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        // The null check keeps a single listener registered, and that listener keeps the duration
        // read on the first call.
        if(backStackListener == null) {
            backStackListener = FragmentManager.OnBackStackChangedListener {
                val maskView = findViewById<View>(maskViewId)
                if(maskView != null && maskView.alpha == 1f) {
                    maskView.animate().alpha(0f).setDuration(duration).start()
                }
            }.also { supportFragmentManager.addOnBackStackChangedListener(it) }
        }
        val transaction = supportFragmentManager.beginTransaction().apply {
            // The last two animations run when the back stack is popped, so the pop direction
            // mirrors the push.
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
        }
        // An opaque mask always fades out, whatever isMaskTransaction is. A mask below full alpha,
        // such as one mid-fade at 0.4, fades to 1 only when isMaskTransaction is true.
        findViewById<View>(maskViewId)?.let { v ->
            if(v.alpha == 1f) {
                v.animate().alpha(0f).setDuration(duration).start()
            }
            else if(isMaskTransaction == true) {
                v.animate().alpha(1f).setDuration(duration).start()
            }
        }
        return if(isAddStack == true)
            // The fragment's class name is both its tag and its back-stack entry name, so
            // findFragmentByTag or a pop by name can target it.
            transaction.replace(containerFragmentId, fragment, fragment::class.java.name).addToBackStack(fragment::class.java.name).commit()
        else
            transaction.replace(containerFragmentId, fragment, fragment::class.java.name).commit()
    }
}
