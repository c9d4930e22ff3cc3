/*
 * Models three states (initiate, counting with a seconds value, and resend), each reporting a
 * fixed name and an ordinal from 0 to 2, so it works like an enum that carries data.
 */
package com.dorbelix.develop.ui.common

sealed class GetCodeState {
    abstract val name:String
    abstract val ordinal:Int

    object initiate: GetCodeState(){
        override val name: String
            get() = "initiate"
        override val ordinal: Int
            get() = 0
    }

    data class counting(val seconds:Int): GetCodeState(){
        override val name: String
            get() = "counting"
        override val ordinal: Int
            get() = 1
    }

    object resend: GetCodeState(){
        override val name: String
            get() = "resend"
        override val ordinal: Int
            get() = 2
    }

    companion object {
        /**
         * Number of states, matching ordinals 0 to 2; update it if a state is added.
         */
        val size = 3
    }
}
