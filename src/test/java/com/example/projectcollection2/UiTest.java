/*
 * Base class for the UI tests. It runs each test under Robolectric on a 360 x 640 dp xhdpi screen
 * and provides helpers that launch activities, run the main looper and send touches or taps. Every
 * helper idles the main looper after acting, so callbacks posted by the code under test have run
 * before a test asserts anything.
 */
package com.example.projectcollection2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/** Shared base of the UI tests: a 720x1280 screen, and what a user does on it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class UiTest {

    /** As on a new device: shared storage present, all-files access not granted. */
    @Before
    public void newDevice() {
        // Registers an external directory so that shared storage reads as present.
        ShadowEnvironment.addExternalDir("sdcard");
        Application app = RuntimeEnvironment.getApplication();
        // MODE_DEFAULT for the all-files op leaves that access ungranted for this app's uid.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
    }

    static <A extends Activity> A launch(Class<A> cls, Intent intent) {
        // setup drives the activity through create, start, postCreate, resume and visible, and
        // idle then runs whatever those steps posted.
        A activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until background work (font loading) has called back, or 5 s pass. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of a 50 ms sleep plus 500 ms of looper time. On timeout it simply
        // returns, so the caller's assertions must report the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
    }

    /** The view of row position of list, scrolled into sight. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // throws NullPointerException if the scroll did not bring the row in.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent nextStarted(Activity activity) {
        // Pops the next recorded intent, so each call consumes one; it returns null when nothing
        // was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A touch event at the centre of view (plus dx, dy), sent through the activity's window. */
    static void touch(Activity activity, View view, int action, float dx, float dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // The point is the view's centre in window coordinates plus the offset: for a 100 px wide
        // view at window x 40 with dx 0, the event lands at x 90.
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f + dx, at[1] + view.getHeight() / 2f + dy, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    static void tap(Activity activity, View view) {
        tap(activity, view, 0, 0);
    }

    static void tap(Activity activity, View view, float dx, float dy) {
        // A DOWN and then an UP at the same point, with the looper idled after each.
        touch(activity, view, MotionEvent.ACTION_DOWN, dx, dy);
        touch(activity, view, MotionEvent.ACTION_UP, dx, dy);
    }
}
