/*
 * Android permission name strings the app requests, each copied from the platform's
 * Manifest.permission constant of the same name.
 */
package com.hjq.permissions;

import android.Manifest;

/**
 * Replacement for XXPermissions' permission names (the library is not served): the names the app
 * asks for.
 */
public final class Permission {
    public static final String MANAGE_EXTERNAL_STORAGE = Manifest.permission.MANAGE_EXTERNAL_STORAGE;
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String READ_MEDIA_IMAGES = Manifest.permission.READ_MEDIA_IMAGES;
    public static final String READ_MEDIA_VIDEO = Manifest.permission.READ_MEDIA_VIDEO;
    public static final String READ_MEDIA_AUDIO = Manifest.permission.READ_MEDIA_AUDIO;
    public static final String READ_MEDIA_VISUAL_USER_SELECTED = Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED;
    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String SYSTEM_ALERT_WINDOW = Manifest.permission.SYSTEM_ALERT_WINDOW;
    public static final String READ_CALENDAR = Manifest.permission.READ_CALENDAR;
    public static final String WRITE_CALENDAR = Manifest.permission.WRITE_CALENDAR;

    private Permission() {
    }
}
