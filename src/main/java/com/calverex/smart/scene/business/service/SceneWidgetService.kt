/*
 * An abstract service taking one widget action name with optional, possibly null extras.
 */
package com.calverex.smart.scene.business.service

import android.content.Context
import android.os.Bundle

abstract class SceneWidgetService {

    abstract fun handleWidgetAction(context: Context, action: String, bundle: Bundle?)
}
