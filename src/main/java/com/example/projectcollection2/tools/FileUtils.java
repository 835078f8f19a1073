package com.example.projectcollection2.tools;

import android.app.Activity;
import android.graphics.Bitmap;

import com.example.projectcollection2.listener.OnCustomListener;

public class FileUtils {

    /** Saves bitmap to the gallery (ImageSaveHelper's default folder); listener runs on success. */
    public static void saveBitmap(Activity activity, Bitmap bitmap, OnCustomListener listener) {
        if (ImageSaveHelper.saveBitmapToPublicGallery(activity, bitmap, null) && listener != null) {
            listener.OnCustom();
        }
    }
}
