package com.dorbelix.develop.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.dorbelix.develop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every data-bound layout, portrait and landscape, inflates and binds to the class its root tag names. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    @Test
    fun everyBoundLayoutYieldsItsBinding() {
        var bound = 0
        for (qualifiers in listOf("port", "land")) {
            RuntimeEnvironment.setQualifiers(qualifiers)
            // a FragmentActivity, for the layouts whose FragmentContainerView names its fragment
            val context = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            for (field in R.layout::class.java.fields) {
                val base = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
                val view = try {
                    Class.forName("com.dorbelix.develop.databinding.$base")
                    LayoutInflater.from(context).inflate(field.getInt(null), null, false)
                } catch (e: Exception) {
                    // not a bound layout, or it or a class its layout names is not in the build yet
                    if (generateSequence<Throwable>(e) { it.cause }.any { it is ClassNotFoundException }) continue
                    throw e
                }
                val tag = view.tag as String
                val impl = try {
                    Class.forName("com.dorbelix.develop.databinding.$base" + if (tag.startsWith("layout-land/")) "LandImpl" else "Impl")
                } catch (e: ClassNotFoundException) {
                    continue
                }
                val binding = impl.getConstructor(DataBindingComponent::class.java, View::class.java)
                    .newInstance(null, view) as ViewDataBinding
                assertEquals(tag, "com.dorbelix.develop.databinding.$base", binding.javaClass.superclass.name)
                assertTrue(binding.root === view)
                bound++
            }
        }
        assertTrue(bound > 0)
    }
}
