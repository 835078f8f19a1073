/*
 * Drives ImagePreViewActivity through its static streams, imagePreview (a bitmap), imagePreview_ID
 * (a resource id), imagePreviewUrl and imagePreviewFileName, which the activity reads at launch,
 * then saves through the title bar's right text. The streams are static, so their values outlive a
 * test; each test nulls the ones it does not use before launching. Storage permission is granted
 * before every save, so saving proceeds straight away. The last test checks the loading dialog,
 * which stays one instance per activity.
 */
package com.example.projectcollection2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.projectcollection2.activity.ImagePreViewActivity;
import com.example.projectcollection2.dialog.MyDialog;
import com.example.projectcollection2.view.TitleBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** ImagePreViewActivity fed by its streams, and BaseActivity's loading dialog. */
public class PreviewTest extends UiTest {

    @Test
    public void previewShowsAResourceAndSavesIt() {
        // Bitmap cleared and a resource id posted, so the preview shows the resource.
        ImagePreViewActivity.imagePreview.setValue(null);
        ImagePreViewActivity.imagePreview_ID.setValue(R.mipmap.template_1);
        ImagePreViewActivity preview = launch(ImagePreViewActivity.class, null);
        ImageView image = preview.findViewById(R.id.iv_image);
        assertEquals(R.mipmap.template_1, shadowOf(image.getDrawable()).getCreatedFromResId());

        TitleBar title = preview.findViewById(R.id.tb_title);
        assertEquals("保存", title.rightText.getText().toString());
        shadowOf(preview.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The save confirms with a toast at once; the left image then finishes the activity.
        title.rightText.performClick();
        assertEquals("保存成功，请前往相册查看", ShadowToast.getTextOfLatestToast());
        title.leftImg.performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void previewShowsABitmapAndSavesIt() {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ImagePreViewActivity.imagePreview_ID.setValue(null);
        ImagePreViewActivity.imagePreview.setValue(bitmap);
        ImagePreViewActivity preview = launch(ImagePreViewActivity.class, null);
        // The very bitmap posted is shown, not a copy.
        assertSame(bitmap, ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.iv_image)).getDrawable()).getBitmap());
        shadowOf(preview.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ((TitleBar) preview.findViewById(R.id.tb_title)).rightText.performClick();
        assertEquals("保存成功，请前往相册查看", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewLoadsAPostedUrlAndSavesItUnderThePostedName() throws Exception {
        ImagePreViewActivity.imagePreview.setValue(null);
        ImagePreViewActivity.imagePreview_ID.setValue(null);
        // A 40×30 PNG written to the cache dir is posted as the path to load.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImagePreViewActivity.imagePreviewUrl.setValue(png.getPath());
        ImagePreViewActivity.imagePreviewFileName.setValue("cat");
        ImagePreViewActivity preview = launch(ImagePreViewActivity.class, null);
        // Cleared after launch so later tests do not load it; the activity has already taken the
        // value.
        ImagePreViewActivity.imagePreviewUrl.setValue(null);
        shadowOf(preview.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ((TitleBar) preview.findViewById(R.id.tb_title)).rightText.performClick();
        // Saving from a path completes asynchronously with its own toast text, so the test waits
        // for it.
        waitFor(() -> "图片保存成功，请前往相册查看".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("图片保存成功，请前往相册查看", ShadowToast.getTextOfLatestToast());
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(preview.getContentResolver()).getInsertStatements();
        // The last MediaStore insert belongs to this save; its display name is the posted name
        // plus .jpg, so cat becomes cat.jpg.
        ContentValues saved = inserts.get(inserts.size() - 1).getContentValues();
        assertEquals("cat.jpg", saved.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
    }

    @Test
    public void loadingDialogShowsItsTextIsReusedAndIgnoresBack() {
        ImagePreViewActivity.imagePreview.setValue(null);
        ImagePreViewActivity activity = launch(ImagePreViewActivity.class, null);
        MyDialog loading = activity.loading("加载中");
        loading.show();
        assertEquals("加载中", ((TextView) loading.findViewById(R.id.loadWhat)).getText().toString());
        // A second call returns the same dialog and replaces its text.
        assertSame(loading, activity.loading("保存中"));
        assertEquals("保存中", ((TextView) loading.findViewById(R.id.loadWhat)).getText().toString());
        // Back does not dismiss the loading dialog.
        loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(loading.isShowing());
    }
}
