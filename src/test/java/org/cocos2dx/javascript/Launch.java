/*
 * Opens the package's launch activity under Robolectric, runs the main looper for six seconds,
 * then opens and prints whichever activity the first one started. open and idle are reused by the
 * splash test.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the app in Robolectric: mvn test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Activity splash = open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.hn.xsmc.vivo")).get();
        idle(6);
        // getNextStartedActivity gives null if nothing was started within the six seconds, and
        // open then throws on the null intent.
        System.out.println("Opened " + open(shadowOf(splash).getNextStartedActivity()).get().getClass().getName());
    }

    static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        // The class comes from the intent's component, so the manifest decides which screen is
        // built. setup() creates, starts, resumes and shows it before returning.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    static void idle(int seconds) {
        // Advances the paused main looper's clock and runs every task due by then, delayed posts
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
