/*
 * Drives the splash activity that the launch intent opens. The tests feed ad events by hand
 * through its private listener, found by reflection, and check its log, the ad container and which
 * activity it starts next. Before each test, launch() builds a fresh activity and idles the looper
 * for zero seconds, so tasks already posted have run but nothing delayed has. Events come either
 * from the stub ad's own tap and five-second timer or from direct listener calls.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.*;
import android.view.*;

import com.hn.xsmc.vivo.Manifest;
import com.hn.xsmc.vivo.R;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import java.lang.reflect.Field;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnifiedSplashPortraitActivityTest {
    private final PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
    /**
     * Kept so tests can pause, resume, stop and destroy the same activity.
     */
    private ActivityController<? extends Activity> controller;
    private Activity splash;
    private ViewGroup container;

    @Before
    public void launch() throws Exception {
        controller = Launch.open(packages.getLaunchIntentForPackage("com.hn.xsmc.vivo"));
        splash = controller.get();
        Launch.idle(0);
        container = splash.findViewById(R.id.container_splash_ad_view);
    }

    private UnifiedVivoSplashAdListener listener() throws Exception {
        // getDeclaredField searches only the activity's own class, so the name must match that
        // class's field exactly or it throws NoSuchFieldException.
        Field field = splash.getClass().getDeclaredField("unifiedVivoSplashAdListener");
        field.setAccessible(true);
        return (UnifiedVivoSplashAdListener) field.get(splash);
    }

    private static boolean logged(String msg) {
        // Needs an exact message under the activity's TAG; partial matches fail.
        return ShadowLog.getLogsForTag(UnifiedSplashPortraitActivity.TAG).stream().anyMatch(item -> item.msg.equals(msg));
    }

    /**
     * With adRemoved true, the container must be both GONE and empty; with false, it must not be
     * both.
     */
    private void assertMainOpened(boolean adRemoved) {
        // getNextStartedActivity removes the intent it returns, so each call needs a new start.
        assertEquals(AppActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(adRemoved, container.getVisibility() == View.GONE && container.getChildCount() == 0);
    }

    @Test
    public void launchStartsTheSplashThatShowsTheAdAloneAndLogsShowAndClick() throws Exception {
        assertEquals(UnifiedSplashPortraitActivity.class, splash.getClass());
        assertEquals("suceess", ShadowLog.getLogsForTag("===SDKInit").get(0).msg);
        assertTrue(logged("onAdShow"));
        View ready = new View(splash);
        listener().onAdReady(ready);
        // Launch already put one ad view in the container (the skip test taps it), so this call
        // must replace it rather than add a second.
        assertTrue(container.getVisibility() == View.VISIBLE && container.getChildCount() == 1 && container.getChildAt(0) == ready);
        listener().onAdClick();
        assertTrue(logged("onAdClick"));
    }

    @Test
    public void skipAndTimeOverRemoveTheAdAndOpenTheMainActivity() throws Exception {
        // The first child is the stub ad's text view, whose click cancels its timer and calls
        // onAdSkip.
        container.getChildAt(0).performClick();
        assertMainOpened(true);
        // A second launch replaces splash, controller and container. Five idle seconds then reach
        // the stub's delayed onAdTimeOver, which is due exactly five seconds after the ready task.
        launch();
        Launch.idle(5);
        assertMainOpened(true);
    }

    @Test
    public void failureOpensTheMainActivity() throws Exception {
        // Code and message are arbitrary. The main activity must open while the container is not
        // left both GONE and empty.
        listener().onAdFailed(new VivoAdError(2, "no fill"));
        assertMainOpened(false);
    }

    @Test
    public void resumeAfterPauseOpensTheMainActivity() {
        // Pausing and then resuming the splash must send it on to the main activity.
        controller.pause().resume();
        assertMainOpened(false);
    }

    @Test
    public void backDoesNothing() {
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
    }

    @Test
    public void destroyStopsTheAd() {
        controller.pause().stop().destroy();
        Launch.idle(5);
        // Five seconds is when the stub's time-over would fire. Since nothing was started, destroy
        // must have cleared the ad's pending callbacks.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void manifestDeclaresAppActivityAndThePermission() throws Exception {
        PackageInfo app = packages.getPackageInfo("com.hn.xsmc.vivo", PackageManager.GET_ACTIVITIES | PackageManager.GET_PERMISSIONS);
        // These indexes follow declaration order in the manifest, so reordering activities or
        // permissions breaks the checks.
        assertEquals(AppActivity.class.getName(), app.activities[1].name);
        assertEquals(Manifest.permission.TT_PANGOLIN, app.permissions[0].name);
        assertEquals(Manifest.permission.TT_PANGOLIN, app.requestedPermissions[0]);
    }
}
