/*
 * Checks that the package's launch intent opens Treasure. The started activity must keep the
 * screen on, register itself as the global activity and show a Cocos2dxGLSurfaceView as its first
 * content child; the test then runs it through the rest of its lifecycle.
 */
package com.Ixronia.legend.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TreasureTest {
    @Test
    public void launcherStartsTreasureWithTheGlView() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.Ixronia.legend.mi");
        assertEquals(Treasure.class.getName(), launch.getComponent().getClassName());

        ActivityController<Treasure> controller = Robolectric.buildActivity(Treasure.class, launch).setup();
        Treasure treasure = controller.get();
        // This is a bit test: FLAG_KEEP_SCREEN_ON must be set, whatever other window flags are
        // present.
        assertTrue((treasure.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertSame(treasure, Treasure.getGlobalActivity());
        ViewGroup content = treasure.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);

        // Going all the way to destroy makes an exception in pause, resume, stop or destroy fail
        // the test.
        controller.pause().resume().pause().stop().destroy();
    }
}
