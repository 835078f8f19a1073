/*
 * Saves a bitmap to the device gallery, picking the ImageSaveHelper route by Android version, and
 * reports success through an OnCustomListener. Nothing is returned, so a caller sees a failed save
 * only as a listener that never fires.
 */
package com.example.projectcollection2.tools;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;

import com.example.projectcollection2.listener.OnCustomListener;

import java.io.File;

public class FileUtils {

    /**
     * Saves bitmap to the gallery as fileName, in ImageSaveHelper's default folder; listener runs
     * on success.
     */
    public static void saveBitmap(Activity activity, Bitmap bitmap, String fileName, OnCustomListener listener) {
        // From API 29 (Q) the image goes through MediaStore into the relative folder
        // Pictures/StickerEditor; older versions take the legacy path with a null folder argument.
        boolean saved = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? ImageSaveHelper.saveBitmapWithMediaStore(activity, bitmap, fileName, Environment.DIRECTORY_PICTURES + File.separator + "StickerEditor")
                : ImageSaveHelper.saveBitmapLegacy(activity, bitmap, fileName, null);
        // The listener is optional and fires only after a successful save, with an empty argument
        // list.
        if (saved && listener != null) {
            listener.OnCustom();
        }
    }
}
