package com.dorbelix.utils

/** The outcome of a call: a value, or the failure that stopped it. */
sealed class Result<out V, out E> {
    data class Success<out V, out E>(val value: V) : Result<V, E>()
    data class Failure<out V, out E>(val failure: E) : Result<V, E>()
}
