/*
 * An Android activity whose base context is replaced by the one DynamicResource.wrap returns, set
 * in attachBaseContext before onCreate runs. getResources then answers every lookup straight from
 * that base context, so strings, layouts and other resources this activity loads come from
 * whatever the wrapped context supplies. onCreate adds nothing beyond the superclass call. The
 * TraceMarker calls around these steps pass only the constant 0 or nothing, and no value they
 * could return feeds into the resources handed back.
 */
package app.resource2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.ai.ct.TraceMarker;
import com.calverex.smart.dynamic.resource.DynamicResource;

public class DynamicResourceActivity extends Activity {

    /**
     * The framework calls this before onCreate, so the wrapped context is already attached when
     * the activity first asks for resources.
     */
    @Override
    protected void attachBaseContext(Context newBase) {

        // The context returned by DynamicResource.wrap becomes the base context; getResources below
        // reads from it, so changing this line changes every resource lookup.
        super.attachBaseContext(DynamicResource.wrap(newBase));
        TraceMarker.markLevel(0);
    }

    // Returns the base context's resources; the surrounding calls only go to TraceMarker.
    @Override
    public Resources getResources() {
        TraceMarker.mark();
        TraceMarker.markLevel(0);
        TraceMarker.markLevel(0);
        TraceMarker.markLevel(0);
        TraceMarker.mark();
        TraceMarker.mark();
        TraceMarker.markLevel(0);
        TraceMarker.markLevel(0);
        TraceMarker.markLevel(0);
        TraceMarker.mark();
        TraceMarker.mark();
        TraceMarker.markLevel(0);
        TraceMarker.mark();
        TraceMarker.mark();
        TraceMarker.markLevel(0);
        TraceMarker.markLevel(0);
        TraceMarker.markLevel(0);
        TraceMarker.markLevel(0);
        TraceMarker.markLevel(0);
        TraceMarker.markLevel(0);
        TraceMarker.mark();
        TraceMarker.markLevel(0);
        TraceMarker.mark();
        TraceMarker.mark();
        TraceMarker.markLevel(0);
        TraceMarker.mark();
        TraceMarker.markLevel(0);
        TraceMarker.markLevel(0);
        TraceMarker.mark();
        TraceMarker.mark();
        TraceMarker.mark();
        TraceMarker.markLevel(0);
        TraceMarker.markLevel(0);
        TraceMarker.mark();
        TraceMarker.markLevel(0);
        TraceMarker.mark();
        TraceMarker.mark();
        TraceMarker.mark();
        TraceMarker.markLevel(0);
        TraceMarker.mark();
        TraceMarker.markLevel(0);
        TraceMarker.mark();
        TraceMarker.markLevel(0);
        TraceMarker.markLevel(0);
        TraceMarker.markLevel(0);
        TraceMarker.mark();
        TraceMarker.markLevel(0);
        TraceMarker.mark();
        TraceMarker.markLevel(0);
        TraceMarker.markLevel(0);
        TraceMarker.mark();
        TraceMarker.mark();
        TraceMarker.markLevel(0);
        // Depends on attachBaseContext having run first: before that, getBaseContext returns null
        // and this line would throw a NullPointerException.
        Resources resources = getBaseContext().getResources();
        TraceMarker.markLevel(0);
        TraceMarker.mark();
        TraceMarker.mark();
        TraceMarker.mark();
        TraceMarker.markLevel(0);
        TraceMarker.mark();
        TraceMarker.markLevel(0);
        TraceMarker.mark();
        return resources;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must stay; Activity throws SuperNotCalledException when an onCreate
        // override skips it.
        super.onCreate(savedInstanceState);
    }
}
