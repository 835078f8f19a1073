/*
 * Wraps the XXPermissions library to check and request Android runtime permissions behind a tips
 * dialog. checkPermissions runs the listener at once when every permission in the list is already
 * granted. Otherwise it opens a MyDialog whose action calls request, which dismisses that dialog
 * and runs the listener only after all permissions are granted. The static list builders return
 * new ArrayLists, and storage and media choose their entries by AppUtils.isLargeSdk.
 */
package com.example.projectcollection2.tools.permission;

import android.app.Activity;
import android.content.Context;

import com.example.projectcollection2.dialog.MyDialog;
import com.example.projectcollection2.listener.OnCustomListener;
import com.example.projectcollection2.tools.AppUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * 是否拥有权限
     */
    public static boolean isGranted(Context context, List<String> permissionList) {
        return XXPermissions.isGranted(context, permissionList);
    }

    public static void request(MyDialog dialog, Context context, List<String> permissionList, OnCustomListener listener) {
        XXPermissions.with(context)
                .permission(permissionList)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant leaves the dialog open and skips the listener. Denials
                        // have no handler here.
                        if(all){
                            dialog.dismiss();
                            if(listener != null){
                                listener.OnCustom();
                            }
                        }
                    }
                });
    }

    /**
     * 检查权限.
     *
     * @param activity     activity
     * @param title        提示框title
     * @param permissionList 权限列表
     * @param listener     回调
     */
    public static void checkPermissions(Activity activity, String title, List<String> permissionList, OnCustomListener listener) {

        if(isGranted(activity, permissionList)){
            if(listener != null){
                listener.OnCustom();
            }
            return;
        }
        // The dialog's callback receives the dialog as objects[0]. request needs it so it can
        // dismiss the dialog once all permissions are granted.
        MyDialog.openTipsDialog(activity, title, "去开启",
                objects -> request((MyDialog) objects[0], activity, permissionList, listener));

    }

    public static List<String> storage() {
        List<String> list = new ArrayList<>();
        // When isLargeSdk(30) holds, the all-files permission replaces the read and write storage
        // pair.
        if(AppUtils.isLargeSdk(30)){
            list.add(Permission.MANAGE_EXTERNAL_STORAGE);
        }else{
            list.add(Permission.READ_EXTERNAL_STORAGE);
            list.add(Permission.WRITE_EXTERNAL_STORAGE);
        }
        return list;
    }
    public static List<String> media() {
        // Starts from storage's list, so the media permissions are added on top of the storage
        // entries and grow further with each later SDK check.
        List<String> list = storage();
        if(AppUtils.isLargeSdk(33)){
            list.add(Permission.READ_MEDIA_IMAGES);
            list.add(Permission.READ_MEDIA_VIDEO);
            list.add(Permission.READ_MEDIA_AUDIO);
        }
        if(AppUtils.isLargeSdk(34)){
            list.add(Permission.READ_MEDIA_VISUAL_USER_SELECTED);
        }
        return list;
    }
    public static List<String> camera() {
        List<String> list = new ArrayList<>();
        list.add(Permission.CAMERA);
        return list;
    }
    public static List<String> window() {
        List<String> list = new ArrayList<>();
        list.add(Permission.SYSTEM_ALERT_WINDOW);
        return list;
    }
    public static List<String> schedule() {
        List<String> list = new ArrayList<>();
        list.add(Permission.READ_CALENDAR);
        list.add(Permission.WRITE_CALENDAR);
        return list;
    }
}
