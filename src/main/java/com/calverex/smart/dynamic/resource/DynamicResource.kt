package com.calverex.smart.dynamic.resource

import android.content.Context
import android.content.ContextWrapper

/**
 * Wraps an activity's base context, so that every resource lookup of the activity goes through
 * the wrapper. Nothing supplies other resources, so the wrapper hands on the base's.
 */
object DynamicResource {

    @JvmStatic
    fun wrap(context: Context): Context = ContextWrapper(context)
}
