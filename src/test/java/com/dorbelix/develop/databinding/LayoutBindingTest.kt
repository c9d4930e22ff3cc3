package com.dorbelix.develop.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.dorbelix.develop.DataBinderMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every layout the app mapper names, portrait and landscape, inflates through DataBindingUtil into its binding class. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    @Test
    fun everyMappedLayoutYieldsItsBinding() {
        // the mapper's tag table: "layout/<name>_0" and "layout-land/<name>_0", each to its R.layout id
        val table = Class.forName(DataBinderMapperImpl::class.java.name + "\$InnerLayoutIdLookup")
            .getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<*, *>
        assertEquals(95, table.size)
        for ((tag, id) in table.entries) {
            val (folder, file) = (tag as String).split('/')
            val land = folder == "layout-land"
            RuntimeEnvironment.setQualifiers(if (land) "land" else "port")
            // a FragmentActivity, for the layouts whose FragmentContainerView names its fragment
            val context = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), id as Int, null, false)
            val base = "com.dorbelix.develop.databinding." +
                file.removeSuffix("_0").split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            assertEquals(tag, base + if (land) "LandImpl" else "Impl", binding.javaClass.name)
            assertEquals(tag, base, binding.javaClass.superclass.name)
        }
    }
}
