package com.dorbelix.utils

import androidx.lifecycle.Observer

/** Calls [onEvent] with an [Event]'s content only the first time it is seen. */
class EventObserver<T>(private val onEvent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEvent)
    }
}
