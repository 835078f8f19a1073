/*
 * Writes a Bitmap as a JPEG at quality 95, either into the shared Pictures area where gallery apps
 * can list it, or into the app's own external files directory. checkAndSaveImage asks
 * PermissionUtils for storage permission and does the save inside the permission callback through
 * saveBitmapToPublicGallery. It then calls afterSavedListener only when that save returns true.
 * saveBitmapToPublicGallery builds a timestamped file name and a Pictures/<folder> path, then uses
 * the MediaStore writer on Android 10 and later and the direct-file writer below it. Failures are
 * reported through AppUtils.say and come back as a false return rather than an exception.
 */
package com.example.projectcollection2.tools;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.example.projectcollection2.listener.OnCustomListener;
import com.example.projectcollection2.tools.permission.PermissionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageSaveHelper {

    // 快捷保存图片
    public static void checkAndSaveImage(final Activity activity,
                                         final Bitmap bitmap,
                                         final String folder,
                                         final OnCustomListener afterSavedListener) {
        // A null bitmap stops here, before PermissionUtils is ever asked.
        if (bitmap == null) {
            AppUtils.say("图片为空，无法保存");
            return;
        }
        // 检查存储权限
        PermissionUtils.checkPermissions(activity,
                "该功能需要使用存储权限将图片保存到相册，请先开启权限。",
                PermissionUtils.storage(),
                new OnCustomListener() {
                    @Override
                    public void OnCustom(Object... objs) {
                        // Runs inside the permission callback, using the bitmap and folder
                        // captured from the outer call. afterSavedListener is called with no
                        // arguments and only when saving returned true, so a failed save is not
                        // signalled to the caller.
                        if (saveBitmapToPublicGallery(activity, bitmap, folder)) {
                            if (afterSavedListener != null)
                                afterSavedListener.OnCustom();
                        }
                    }
                });
    }

    /**
     * 保存Bitmap到公共相册目录（对所有相机应用可见）
     * @param context 上下文
     * @param bitmap 要保存的Bitmap
     * @param folder 相册下的文件夹名，为空时使用默认文件夹
     * @return 是否保存成功
     */
    public static boolean saveBitmapToPublicGallery(Context context, Bitmap bitmap, String folder) {
        if (bitmap == null) {
            AppUtils.say("图片为空，无法保存");
            return false;
        }
        try {
            // 生成唯一的文件名
            String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            // The timestamp resolves only to the second, so two saves within the same second
            // produce the same fileName.
            String fileName = "StickerEditor_" + timestamp + ".jpg";

            // 使用传入的folder参数，如果为空则使用默认文件夹
            // 1. 构造公共相册目录路径: /Pictures/StickerEditor/
            String relativePath = Environment.DIRECTORY_PICTURES + File.separator + (TextUtils.isEmpty(folder) ? "StickerEditor" : folder);

            // 2. 对于Android 10及以上版本，使用MediaStore API
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The MediaStore writer gets the full relative path. The legacy writer gets the
                // raw folder and rebuilds the same Pictures/<folder> location from the public
                // Pictures directory itself.
                return saveBitmapWithMediaStore(context, bitmap, fileName, relativePath);
            } else {
                // Android 9及以下版本使用传统文件存储方法
                return saveBitmapLegacy(context, bitmap, fileName, folder);
            }
        } catch (Exception e) {
            // Any exception from either writer, runtime ones included, ends here and becomes a
            // false return after being reported.
            e.printStackTrace();
            AppUtils.say("保存失败: " + e.getMessage());
            return false;
        }
    }

    /**
     * 使用MediaStore保存图片（Android 10+）
     */
    static boolean saveBitmapWithMediaStore(Context context, Bitmap bitmap, String fileName, String relativePath) {
        // Inserts a MediaStore image row first, then streams the JPEG into the URI that insert
        // returns.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        // On API 29 and later the location goes in as RELATIVE_PATH. The other branch creates the
        // directory itself and stores an absolute path in the DATA column instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 使用相对路径
            values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);
        } else {
            // Android 9及以下使用传统路径
            File directory = Environment.getExternalStoragePublicDirectory(relativePath);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File file = new File(directory, fileName);
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        }

        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null URI means no row was created, so there is nothing to delete before returning.
        if (uri == null) {
            AppUtils.say("创建文件失败");
            return false;
        }

        try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
            // Success needs both a non-null stream and compress returning true. The
            // try-with-resources closes the stream after the flush.
            if (outputStream != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream)) {
                outputStream.flush();
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
            AppUtils.say("保存失败: " + e.getMessage());
        }
        // Reached when openOutputStream returns null, compress fails or writing throws; the row
        // inserted above is removed again.
        context.getContentResolver().delete(uri, null, null);
        return false;
    }

    /**
     * 传统文件存储方式（Android 9及以下）
     */
    static boolean saveBitmapLegacy(Context context, Bitmap bitmap, String fileName, String folder) {
        // 获取公共相册目录
        File publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Same default-folder rule as saveBitmapToPublicGallery, so both Android paths land in
        // Pictures/<folder>.
        File appDir = new File(publicDir, TextUtils.isEmpty(folder) ? "StickerEditor" : folder);

        // 创建目录
        if (!appDir.exists()) {
            // mkdirs is tried only when the directory is missing, and a false result stops the
            // save before any file is opened.
            if (!appDir.mkdirs()) {
                AppUtils.say("创建目录失败");
                return false;
            }
        }

        File imageFile = new File(appDir, fileName);

        // FileOutputStream truncates, so an existing file with the same name is overwritten.
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            // 保存图片
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
            fos.flush();
            fos.close();

            // 通知系统扫描新文件（让相机立即可见）
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // A file URI for the new image is broadcast with ACTION_MEDIA_SCANNER_SCAN_FILE so the
            // media scanner indexes that single file.
            Uri contentUri = Uri.fromFile(imageFile);
            mediaScanIntent.setData(contentUri);
            context.sendBroadcast(mediaScanIntent);

            return true;
        } catch (IOException e) {
            e.printStackTrace();
            AppUtils.say("保存失败: " + e.getMessage());
            return false;
        }
    }

    // 保存到应用专属目录（不需要媒体权限）
    public static boolean saveBitmapToPrivateDir(Context context, Bitmap bitmap, String folder) {
        // Unlike the public save, a null bitmap here returns false without any message.
        if (bitmap == null) return false;

        try {
            String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            String fileName = "sticker_" + timestamp + ".jpg";

            // 保存到应用专属目录
            File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), folder);
            // The target is the app-specific Pictures directory from getExternalFilesDir with
            // folder appended, and names use the sticker_ prefix.
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File file = new File(dir, fileName);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
                fos.flush();
            }

            // Reached only when opening, writing and closing the stream threw nothing.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.say("保存失败: " + e.getMessage());
            return false;
        }
    }
}
