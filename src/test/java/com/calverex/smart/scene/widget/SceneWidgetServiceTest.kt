/*
 * A Robolectric test that the one SceneWidgetService found by ServiceLoader redraws scene widgets
 * on an update action only when the extras list their ids.
 */
package com.calverex.smart.scene.widget

import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.widget.TextView
import com.calverex.smart.R
import com.calverex.smart.scene.business.service.SceneWidgetService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.ServiceLoader

@RunWith(RobolectricTestRunner::class)
class SceneWidgetServiceTest {

    @Test
    fun updateActionDrawsTheGivenWidgets() {
        val context = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        // Makes each update inflate a new view, so a redraw shows as a different object.
        widgets.setAlwaysRecreateViewsDuringUpdate(true)
        // Two widgets of this provider, each drawn once from scene_widget.
        val ids = widgets.createWidgets(SceneAppWidget::class.java, R.layout.scene_widget, 2)
        val before = ids.map { widgets.getViewFor(it) }
        val service = ServiceLoader.load(SceneWidgetService::class.java).single()

        // Without extras no ids are named, so every view stays the same object.
        service.handleWidgetAction(context, AppWidgetManager.ACTION_APPWIDGET_UPDATE, null)
        ids.forEachIndexed { i, id -> assertSame(before[i], widgets.getViewFor(id)) }

        val extras = Bundle().apply { putIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids) }
        service.handleWidgetAction(context, AppWidgetManager.ACTION_APPWIDGET_UPDATE, extras)
        ids.forEachIndexed { i, id ->
            val view = widgets.getViewFor(id)
            // A different object proves this widget was redrawn by the update that named its id.
            assertNotSame(before[i], view)
            assertEquals(context.getString(R.string.scene_widget_name), (view as TextView).text.toString())
        }
    }
}
