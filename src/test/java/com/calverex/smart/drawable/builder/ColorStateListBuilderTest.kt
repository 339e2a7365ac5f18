/*
 * A Robolectric test that colors keep their order of addition, so the first state set contained in
 * the queried state wins and the empty set becomes the default.
 */
package com.calverex.smart.drawable.builder

import android.R.attr.state_enabled
import android.R.attr.state_pressed
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorStateListBuilderTest {

    @Test
    fun firstMatchingStateSetWinsAndEmptySetIsDefault() {
        val list = ColorStateListBuilder()
            .addColor(Color.RED, intArrayOf(state_pressed))
            .addColor(Color.GREEN, intArrayOf(state_pressed, state_enabled))
            .addColor(Color.BLUE, intArrayOf())
            .build()
        // RED, not GREEN: the pressed-only set matches before the exact set is reached.
        assertEquals(Color.RED, list.getColorForState(intArrayOf(state_pressed, state_enabled), 0))
        assertEquals(Color.BLUE, list.getColorForState(intArrayOf(state_enabled), 0))
        assertEquals(Color.BLUE, list.defaultColor)
    }
}
