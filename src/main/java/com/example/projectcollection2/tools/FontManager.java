/*
 * Reads every file under assets/fonts into a FontItem on a background thread and hands the whole
 * list to a listener on the main thread, or loads one font by file name on the caller's thread. A
 * single shared instance is reached through getInstance, but it keeps no font state between calls,
 * so every load reads the assets again.
 */
package com.example.projectcollection2.tools;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** The fonts shipped in assets/fonts. */
public class FontManager {
    private static final String FONT_DIR = "fonts";
    /**
     * Created on the first getInstance call; the method is synchronized so racing first calls
     * still produce one instance.
     */
    private static FontManager instance;

    /**
     * One font: display name, file name, loaded typeface and the asset path it was read from.
     */
    public static class FontItem {
        public String fontName;
        public String fileName;
        public Typeface typeface;
        public String assetPath;

        public FontItem(String fontName, String fileName, Typeface typeface, String assetPath) {
            this.fontName = fontName;
            this.fileName = fileName;
            this.typeface = typeface;
            this.assetPath = assetPath;
        }
    }

    public interface OnFontsLoadedListener {
        void onFontsLoaded(List<FontItem> fontList);
    }

    public static synchronized FontManager getInstance() {
        if (instance == null) {
            instance = new FontManager();
        }
        return instance;
    }

    /** Reads the fonts off the main thread; the listener is called on the main thread. */
    public void loadFontsFromAssets(Context context, OnFontsLoadedListener listener) {
        // Only the application's AssetManager is captured by the worker thread, so the passed
        // context is not referenced after this method returns.
        AssetManager assets = context.getApplicationContext().getAssets();
        new Thread(() -> {
            List<FontItem> fontList = new ArrayList<>();
            try {
                for (String file : assets.list(FONT_DIR)) {
                    String path = FONT_DIR + "/" + file;
                    // The display name drops the extension, so DejaVuSans.ttf becomes DejaVuSans;
                    // a file name without a dot makes lastIndexOf return -1 and substring throw,
                    // which ends the loop in the catch below.
                    fontList.add(new FontItem(file.substring(0, file.lastIndexOf('.')), file, Typeface.createFromAsset(assets, path), path));
                }
            } catch (Exception e) {
                // Any failure, including an unreadable font, is only logged; fonts added before it
                // stay in the list.
                LogUtils.e(e.toString());
            }
            // Runs after an exception too, so the listener is always called, possibly with an
            // empty or partial list.
            new Handler(Looper.getMainLooper()).post(() -> listener.onFontsLoaded(fontList));
        }).start();
    }

    /** The typeface of assets/fonts/fileName, or null when there is no such font. */
    public Typeface loadFontByFileName(Context context, String fileName) {
        // Any exception from opening or parsing the asset becomes null, so callers must check the
        // result.
        try {
            return Typeface.createFromAsset(context.getAssets(), FONT_DIR + "/" + fileName);
        } catch (Exception e) {
            return null;
        }
    }
}
