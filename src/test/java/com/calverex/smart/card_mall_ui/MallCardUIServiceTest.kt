/*
 * A Robolectric test that the single mall card UI service found by ServiceLoader gives a new
 * controller and view on each createCardView call. It also checks that the view is left unattached
 * and that bound card titles show as child text views in list order.
 */
package com.calverex.smart.card_mall_ui

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.calverex.smart.common_card_api.mall.AbsMallCardUIService
import com.calverex.smart.common_card_api.mall.bean.MallCardBean
import com.calverex.smart.common_card_api.mall.bean.MallCardData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.ServiceLoader

@RunWith(RobolectricTestRunner::class)
class MallCardUIServiceTest {

    @Test
    fun createsOneControllerPerCardViewAndShowsBoundTitles() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        // single() fails if the service registry lists none or more than one implementation.
        val service = ServiceLoader.load(AbsMallCardUIService::class.java).single()
        val first = service.createCardView(context, parent, 1)
        val second = service.createCardView(context, parent, 1)
        assertNotSame(first, second)
        assertNotSame(first.view, second.view)
        // No parent means the view was inflated without attaching, so the caller decides where it
        // goes.
        assertNull(first.view.parent)

        val cards = listOf("Deals", "Coupons").map { MallCardData().apply { title = it } }
        first.bindData(MallCardBean(cards))
        val shown = first.view as ViewGroup
        assertEquals(listOf("Deals", "Coupons"), (0 until shown.childCount).map { (shown.getChildAt(it) as TextView).text.toString() })
    }
}
