/*
 * Starts the app's launcher activity under Robolectric as the manifest declares it and writes a
 * PNG of the first screen. launch() resolves the MAIN/LAUNCHER intent through the package manager,
 * builds and runs that activity, drains the main looper, then passes the activity to screen(),
 * which draws the window and any dialog still showing onto one bitmap.
 */
package com.example.projectcollection2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The README's start command: starts the app as Android does, from the manifest's MAIN/LAUNCHER
 * activity, and writes the first screen to target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity matching MAIN/LAUNCHER in this package is used; an empty result makes
        // get(0) throw.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // An explicit component, so the activity receives the intent a launcher would send.
        launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out at the configured 360×640 dp xhdpi size, 720×1280 px.
        Activity activity = Robolectric.buildActivity(Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        // Runs work the activity posted during startup before the screen is captured.
        shadowOf(Looper.getMainLooper()).idle();
        // Relative to the working directory; the target folder must already exist or
        // FileOutputStream throws.
        File out = new File("target/launch.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect.
            screen(activity).compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println(found.get(0).activityInfo.name + " started; screen written to " + out.getAbsolutePath());
    }

    /** The activity's window, and the dialog showing above it, dimmed behind, as a user sees them. */
    static Bitmap screen(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Sized to the decor view, which needs the layout done by setup; a zero width or height
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // Only the most recent dialog is considered, and only while it still shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // Dims everything under the dialog with black at alpha 0x99, about 60 percent.
            canvas.drawColor(0x99000000);
            // Centres the dialog window; a 600 px wide window on a 720 px bitmap moves 60 px
            // right.
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        return bitmap;
    }
}
