/*
 * Untyped varargs callback; FileUtils.saveBitmap calls it with no arguments once a save succeeds.
 */
package com.example.projectcollection2.listener;

public interface OnCustomListener {
    void OnCustom(Object... objs);
}
