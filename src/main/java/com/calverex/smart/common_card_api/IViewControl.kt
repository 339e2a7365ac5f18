package com.calverex.smart.common_card_api

import android.view.View

/** What a card host needs of a card: its view, and a call that binds one [T] to it. */
interface IViewControl<T> {
    val view: View

    fun bindData(data: T)
}
