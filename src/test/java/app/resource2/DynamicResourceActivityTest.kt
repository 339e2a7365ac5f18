/*
 * Robolectric tests that fully set up the app's launcher activity. They check that its base
 * context is wrapped while resources still resolve, and that setStatusBarColor sets the bar's
 * color, flag and fitting.
 */
package app.resource2

import android.content.ContextWrapper
import android.graphics.Color
import android.view.WindowManager
import com.calverex.smart.R
import com.calverex.smart.common.ktx.setStatusBarColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DynamicResourceActivityTest {

    private fun launch(): DynamicResourceActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Fails first if the manifest's launcher is another activity, so the later checks cannot
        // test the wrong class.
        assertEquals(DynamicResourceActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(DynamicResourceActivity::class.java, intent).setup().get()
    }

    @Test
    fun launcherActivityReadsResourcesThroughWrappedBase() {
        val activity = launch()
        // An activity's usual base context is not a ContextWrapper, so this shows a wrapper was
        // installed.
        assertTrue(activity.baseContext is ContextWrapper)
        assertEquals("Smart", activity.resources.getString(R.string.app_name))
    }

    @Test
    fun statusBarColorFillsTheBar() {
        val activity = launch()
        // Starting from false means the later true can only come from setStatusBarColor.
        activity.window.setDecorFitsSystemWindows(false)
        activity.setStatusBarColor(Color.RED)
        assertTrue(activity.window.decorFitsSystemWindows())
        // This is the flag the window needs before statusBarColor is drawn.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS != 0)
        assertEquals(Color.RED, activity.window.statusBarColor)
    }
}
