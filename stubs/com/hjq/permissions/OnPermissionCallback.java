package com.hjq.permissions;

import java.util.List;

/**
 * Replacement for XXPermissions' callback (the library is not served): told which of the asked
 * permissions are granted after a request, and whether that is all of them.
 */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);
}
