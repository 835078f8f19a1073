/*
 * Shows one image that callers pass in through static event holders, and saves it to the gallery
 * when the title bar's right text is tapped. A caller posts a Bitmap, a drawable resource id, a
 * path or URL, or a URL plus an optional file name into one of the static EventLiveData fields.
 * The matching observer in init() draws the image and rebinds the save click to the download
 * method for that kind of source. Every download method runs its save inside the callback given to
 * PermissionUtils.checkPermissions. The network and local-path variants fetch the bitmap with
 * Glide on a new thread and post their messages back to the UI thread.
 */
package com.example.projectcollection2.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;
import com.example.projectcollection2.ADActivity;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityImagePreViewBinding;
import com.example.projectcollection2.listener.OnCustomListener;
import com.example.projectcollection2.tools.FileUtils;
import com.example.projectcollection2.tools.glide.GlideUtils;
import com.example.projectcollection2.tools.permission.PermissionUtils;
import com.yxf.eventlivedata.EventLiveData;

public class ImagePreViewActivity extends ADActivity<ActivityImagePreViewBinding> {
    /**
     * These are static, so any caller can post into them without a reference to this activity;
     * each holder except imagePreviewFileName has its own observer in init().
     */
    public static EventLiveData<Bitmap> imagePreview = new EventLiveData<>(-2, false);
    public static EventLiveData<Integer> imagePreview_ID = new EventLiveData<>(-2, false);
    public static EventLiveData<String> imagePreview_PATH_URL = new EventLiveData<>(-2, false);
    public static EventLiveData<String> imagePreviewUrl = new EventLiveData<>(-2, false);
    /**
     * No observer reads this one; downloadNetworkImage reads it through getValue() when the
     * imagePreviewUrl save is tapped, and uses it as the saved file's base name.
     */
    public static EventLiveData<String> imagePreviewFileName = new EventLiveData<>(-2, false);

    /**
     * This flag is static, so it outlives a single instance of this screen; once the callback
     * given to openChaPing_FullScreen sets it true, later opens skip that call.
     */
    static boolean video = false;

    @Override
    protected void init() {
        if (!video)
            openChaPing_FullScreen(false, result -> video = true);
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());
        binding.tbTitle.addDefaultRightText("保存", R.color.black);

        // Each observer replaces the right text's click listener, so the save action follows
        // whichever source was posted last.
        imagePreview.observe(this, res -> {
            if (res == null) return;
            binding.ivImage.setImageBitmap(res);
            binding.tbTitle.rightText.setOnClickListener(l -> {
                downloadBitmapImage(res);
            });
        });

        imagePreview_ID.observe(this, res -> {
            if (res == null) return;
            binding.ivImage.setImageResource(res);
            // 当设置为本地资源时，使用资源ID保存
            binding.tbTitle.rightText.setOnClickListener(l -> {
                downloadResourceImage(res);
            });
        });

        imagePreview_PATH_URL.observe(this, res -> {
            if (res == null) return;
            GlideUtils.loadImage(context, res, binding.ivImage);
            binding.tbTitle.rightText.setOnClickListener(l -> {
                // Strings starting with http, which also covers https, go to the network download
                // with a generated name; any other string is treated as a local path.
                if (res.startsWith("http"))
                    downloadNetworkImage(res, null);
                else
                    downloadLocalImage(res);
            });
        });

        imagePreviewUrl.observe(this, res -> {
            // Empty strings are ignored here as well, while imagePreview_PATH_URL only checks for
            // null.
            if (res == null || res.isEmpty()) return;
            GlideUtils.loadImage(context, res, binding.ivImage);
            binding.tbTitle.rightText.setOnClickListener(l -> {
                // The file name is read when the user taps, not when the URL arrived, so a later
                // post to imagePreviewFileName changes the saved name.
                downloadNetworkImage(res, imagePreviewFileName.getValue());
            });
        });
    }

    /**
     * Glide's submit().get() blocks until the image is loaded, so it runs on a new thread rather
     * than the main thread; a null or empty fileName falls back to a timestamped name.
     */
    private void downloadNetworkImage(String imageUrl, String fileName) {
        PermissionUtils.checkPermissions(this, "该功能需要使用存储权限将图片保存到相册，请先开启权限。", PermissionUtils.storage(), new OnCustomListener() {
            @Override
            public void OnCustom(Object... objs) {
                say("开始下载图片...");
                new Thread(() -> {
                    try {
                        // 使用 Glide 同步加载图片
                        Bitmap bitmap = Glide.with(ImagePreViewActivity.this)
                                .asBitmap()
                                .load(imageUrl)
                                .submit()
                                .get();

                        // A recycled bitmap cannot be compressed, so it takes the same failure
                        // path as a null one.
                        if (bitmap != null && !bitmap.isRecycled()) {
                            // 生成文件名
                            String name;
                            if (fileName != null && !fileName.isEmpty()) {
                                name = fileName + ".jpg";
                            } else {
                                // The name is built from currentTimeMillis; for example, a value
                                // of 1234 gives wallpaper_1234.jpg.
                                name = "wallpaper_" + System.currentTimeMillis() + ".jpg";
                            }
                            FileUtils.saveBitmap(ImagePreViewActivity.this, bitmap, name, new OnCustomListener() {
                                @Override
                                public void OnCustom(Object... objs) {
                                    // The save was started from the worker thread, so the toast
                                    // goes through runOnUiThread.
                                    runOnUiThread(() -> {
                                        say("图片保存成功，请前往相册查看");
                                    });
                                }
                            });

                        } else {
                            // The exception is thrown so that the catch block below reports the
                            // failure; its message is appended to the 图片下载失败 prefix.
                            throw new Exception("图片下载失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(() -> {
                            say("图片下载失败: " + e.getMessage());
                        });
                    }
                }).start();
            }
        });
    }

    /**
     * The bitmap is already decoded, so it is saved directly on the calling thread under a
     * timestamped image_ name, without a worker thread.
     */
    private void downloadBitmapImage(Bitmap bitmap) {
        PermissionUtils.checkPermissions(this, "该功能需要使用存储权限将图片保存到相册，请先开启权限。", PermissionUtils.storage(), new OnCustomListener() {
            @Override
            public void OnCustom(Object... objs) {
                String fileName = "image_" + System.currentTimeMillis() + ".jpg";
                FileUtils.saveBitmap(ImagePreViewActivity.this, bitmap, fileName, a -> {
                    say("保存成功，请前往相册查看");
                });
            }
        });
    }

    /**
     * The resource is decoded inside the permission callback; BitmapFactory.decodeResource returns
     * null when the resource cannot be decoded as a bitmap, and that case shows the load-failure
     * message.
     */
    private void downloadResourceImage(int resourceId) {
        PermissionUtils.checkPermissions(this, "该功能需要使用存储权限将图片保存到相册，请先开启权限。", PermissionUtils.storage(), new OnCustomListener() {
            @Override
            public void OnCustom(Object... objs) {
                // 从资源ID获取Bitmap
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
                if (bitmap != null) {
                    String fileName = "image_" + System.currentTimeMillis() + ".jpg";
                    FileUtils.saveBitmap(ImagePreViewActivity.this, bitmap, fileName, a -> {
                        say("保存成功，请前往相册查看");
                    });
                } else {
                    say("图片资源加载失败");
                }
            }
        });
    }

    /**
     * Like downloadNetworkImage, this loads the path through Glide's blocking get on a new thread,
     * but it always uses a timestamped image_ name; a null result shows no message.
     */
    private void downloadLocalImage(String filePath) {
        PermissionUtils.checkPermissions(this, "该功能需要使用存储权限将图片保存到相册，请先开启权限。", PermissionUtils.storage(), new OnCustomListener() {
            @Override
            public void OnCustom(Object... objs) {
                new Thread(() -> {
                    try {
                        // 从本地文件加载Bitmap
                        Bitmap bitmap = Glide.with(ImagePreViewActivity.this)
                                .asBitmap()
                                .load(filePath)
                                .submit()
                                .get();

                        if (bitmap != null) {
                            String fileName = "image_" + System.currentTimeMillis() + ".jpg";
                            FileUtils.saveBitmap(ImagePreViewActivity.this, bitmap, fileName, a -> {
                                runOnUiThread(() -> {
                                    say("保存成功，请前往相册查看");
                                });
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(() -> {
                            say("图片保存失败: " + e.getMessage());
                        });
                    }
                }).start();
            }
        });
    }

    /**
     * This and setStateBar() override base-class hooks, and this screen returns true from both.
     */
    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }
}
