package com.dorbelix.utils

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment property kept in its arguments, so it survives the fragment being re-created. */
class ParcelableArg(private val key: String) : ReadWriteProperty<Fragment, Parcelable?> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): Parcelable? =
        @Suppress("DEPRECATION") thisRef.arguments?.getParcelable(key)

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Parcelable?) {
        (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putParcelable(key, value)
    }
}
