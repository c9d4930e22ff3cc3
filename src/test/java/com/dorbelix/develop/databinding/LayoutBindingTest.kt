package com.dorbelix.develop.databinding

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorbelix.develop.DataBinderMapperImpl
import com.dorbelix.stub.host.TvHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every layout the app mapper names, portrait and landscape, inflates through DataBindingUtil into its binding class, and lays out readably on a TV screen. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    @Test
    fun everyMappedLayoutYieldsItsBinding() {
        // the mapper's tag table: "layout/<name>_0" and "layout-land/<name>_0", each to its R.layout id
        val table = Class.forName(DataBinderMapperImpl::class.java.name + "\$InnerLayoutIdLookup")
            .getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<*, *>
        assertEquals(95, table.size)
        val covered = ArrayList<String>()
        for ((tag, id) in table.entries) {
            val (folder, file) = (tag as String).split('/')
            val land = folder == "layout-land"
            RuntimeEnvironment.setQualifiers(TvHost.TV_QUALIFIERS)
            if (!land) RuntimeEnvironment.setQualifiers("+port")
            // a FragmentActivity, for the layouts whose FragmentContainerView names its fragment
            val context = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), id as Int, null, false)
            val base = "com.dorbelix.develop.databinding." +
                file.removeSuffix("_0").split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            assertEquals(tag, base + if (land) "LandImpl" else "Impl", binding.javaClass.name)
            assertEquals(tag, base, binding.javaClass.superclass.name)
            // laid out on a TV screen (which shows the landscape variant where there is one), in the state
            // it is inflated in, each shown text has a size and a place of its own, and each shown
            // focusable control (not a list, filled later) an area
            if (!land && table.containsKey("layout-land/$file")) continue
            val root = binding.root
            root.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            val texts = ArrayList<Pair<String, Rect>>()
            forEachShown(root) { view ->
                if (view is TextView) {
                    assertTrue("$tag ${view.id} text size", view.textSize > 0)
                    if (view.text.isNotEmpty()) {
                        val at = Rect(0, 0, view.width, view.height).also { (root as ViewGroup).offsetDescendantRectToMyCoords(view, it) }
                        texts.firstOrNull { Rect.intersects(it.second, at) }?.let { covered.add("$tag '${view.text}' covers '${it.first}'") }
                        texts.add(view.text.toString() to at)
                    }
                }
                if (view.isFocusable && view !is RecyclerView) assertTrue("$tag ${view.javaClass.simpleName} ${view.id} area", view.width > 0 && view.height > 0)
            }
        }
        assertTrue(covered.joinToString("\n"), covered.isEmpty())
    }

    private fun forEachShown(view: View, check: (View) -> Unit) {
        if (view.visibility != View.VISIBLE) return
        check(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) forEachShown(view.getChildAt(i), check)
    }
}
