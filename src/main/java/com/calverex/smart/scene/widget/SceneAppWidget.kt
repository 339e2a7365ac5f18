/*
 * handleAction builds an explicit intent for this provider and runs the inherited onReceive on it.
 * For an update action with widget ids, that onReceive calls onUpdate, which sets the same
 * scene_widget layout on every listed widget.
 */
package com.calverex.smart.scene.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import com.calverex.smart.R

/**
 * The scene home-screen widget.
 */
class SceneAppWidget : AppWidgetProvider() {

    /**
     * Hands the action with its extras to onReceive, as the system's broadcast would.
     */
    fun handleAction(context: Context, action: String, bundle: Bundle?) {
        val intent = Intent(action).setClass(context, SceneAppWidget::class.java)
        // With no EXTRA_APPWIDGET_IDS in the extras, onReceive skips onUpdate for an update
        // action.
        bundle?.let { intent.putExtras(it) }
        onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetManager.updateAppWidget(appWidgetIds, RemoteViews(context.packageName, R.layout.scene_widget))
    }

    companion object {
        val instance = SceneAppWidget()
    }
}
