/*
 * Robolectric tests of ViewHolder.getView's caching in the root's tag. A found child is
 * remembered, a miss is not, and a tag of another type fails the cast.
 */
package com.calverex.smart.uispecs.component.viewHolder

import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewHolderTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun keepsFoundChildInTagAndLooksUpMissingIdAgain() {
        val root = FrameLayout(context)
        val child = View(context).apply { id = 1 }
        root.addView(child)
        assertSame(child, ViewHolder.getView<View>(root, 1))
        root.removeView(child)
        // The removed child still comes back, so the answer came from the cache, not a fresh
        // search.
        assertSame(child, ViewHolder.getView<View>(root, 1))

        assertNull(ViewHolder.getView<View>(root, 2))
        val late = View(context).apply { id = 2 }
        root.addView(late)
        // The earlier miss left nothing cached, so the later child is found.
        assertSame(late, ViewHolder.getView<View>(root, 2))
    }

    @Test
    fun foreignTagFailsTheCast() {
        val root = FrameLayout(context)
        root.tag = "foreign"
        assertThrows(ClassCastException::class.java) { ViewHolder.getView<View>(root, 1) }
    }
}
