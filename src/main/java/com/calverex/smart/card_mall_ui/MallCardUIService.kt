/*
 * Supplies mall card views. It builds a MallCardController from the caller's context, parent and
 * view type, runs a fixed series of TraceMarker calls, and hands the controller back as the card's
 * view control.
 */
package com.calverex.smart.card_mall_ui

import android.content.Context
import android.view.ViewGroup
import com.ai.ct.TraceMarker
import com.calverex.smart.common_card_api.IViewControl
import com.calverex.smart.common_card_api.mall.AbsMallCardUIService
import com.calverex.smart.common_card_api.mall.bean.MallCardBean
import com.calverex.smart.thingmodule_annotation.ThingService

@ThingService
class MallCardUIService : AbsMallCardUIService() {

    /**
     * Each call creates a new controller. No instance is cached or reused across calls.
     */
    override fun createCardView(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): IViewControl<MallCardBean> {
        val controller = MallCardController(context, parent, viewType)
        // Runtime marker calls; the controller is returned unchanged.
        TraceMarker.markValue(0)
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.mark()
        TraceMarker.mark()
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.markValue(0)
        TraceMarker.mark()
        // The return type is IViewControl<MallCardBean>, so callers work only through that
        // interface.
        return controller
    }
}
