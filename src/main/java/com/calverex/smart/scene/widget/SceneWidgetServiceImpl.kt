/*
 * Implements the scene widget service by forwarding each widget action, along with its context and
 * optional extras bundle, to the shared SceneAppWidget instance.
 */
package com.calverex.smart.scene.widget

import android.content.Context
import android.os.Bundle
import com.ai.ct.Tz
import com.calverex.smart.scene.business.service.SceneWidgetService
import com.calverex.smart.thingmodule_annotation.ThingService

@ThingService
class SceneWidgetServiceImpl : SceneWidgetService() {
    /**
     * The action string and the nullable bundle are not checked here and are passed on unchanged.
     */
    override fun handleWidgetAction(context: Context, action: String, bundle: Bundle?) {
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        // This call runs only after every preceding Tz call returns, so an exception from any of
        // them keeps the action from reaching the widget.
        SceneAppWidget.instance.handleAction(context, action, bundle)
    }
}
