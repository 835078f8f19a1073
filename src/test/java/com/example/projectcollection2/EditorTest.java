/*
 * Drives StickerEditingActivity through its views as a user would and checks the visible result of
 * each gesture. Each test opens the editor with the extras a caller would send, finds views by id
 * through the editor field, and uses later() to move main-looper time past drawer animations
 * before checking visibility. addSticker and border() hand the tests a sticker to touch and the
 * current border view, which the shared toolbar buttons for scale, rotate and delete then act on.
 */
package com.example.projectcollection2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.projectcollection2.activity.StickerEditingActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The editor, driven as a user drives it: drawers, stickers, borders, text, colour, clear, save. */
public class EditorTest extends UiTest {
    /**
     * Set by open; view() reads from it, so every test calls open first.
     */
    private StickerEditingActivity editor;

    private StickerEditingActivity open(Intent intent) {
        editor = launch(StickerEditingActivity.class, intent);
        return editor;
    }

    private <V extends View> V view(int id) {
        return editor.findViewById(id);
    }

    /**
     * Advances the main looper's clock by millis and runs whatever falls due, letting posted and
     * delayed work such as drawer animations finish.
     */
    private static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The resource id the image's drawable was created from, which tells a test which template,
     * sticker or border is shown.
     */
    private int resOf(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /**
     * The border is the child tagged border_view inside the preview container; null means no
     * border is applied.
     */
    private View border() {
        return this.<FrameLayout>view(R.id.fl_preview_container).findViewWithTag("border_view");
    }

    /** Opens the sticker drawer, adds its first sticker, and closes the drawer again. */
    private ImageView addSticker() {
        // Row 0 is the first sticker of the selected category; the drawer is then closed and given
        // 400 ms so it no longer covers the preview.
        view(R.id.tv_sticker_option).performClick();
        row(view(R.id.rv_sticker_selector), 0).performClick();
        view(R.id.iv_close_sticker).performClick();
        later(400);
        FrameLayout stickers = view(R.id.fl_sticker_container);
        // A new sticker is appended last, so the container's last child is the one just added.
        return (ImageView) stickers.getChildAt(stickers.getChildCount() - 1);
    }

    /**
     * The shared toolbar is visible only while some element is selected.
     */
    private boolean toolbarShown() {
        return view(R.id.ll_sticker_toolbar).getVisibility() == View.VISIBLE;
    }

    @Test
    public void templateDrawerChangesAndRemovesTheTemplate() {
        // template_6 with auto_open_drawer set to template shows that template at once and slides
        // the template drawer in after about 500 ms.
        open(new Intent().putExtra("template_res_id", R.mipmap.template_6).putExtra("auto_open_drawer", "template"));
        ImageView preview = view(R.id.iv_template_preview);
        assertEquals(R.mipmap.template_6, resOf(preview));
        later(500);
        assertEquals(View.VISIBLE, view(R.id.cv_template_drawer).getVisibility());

        RecyclerView templates = view(R.id.rv_template_selector);
        // Seven rows: row 2 shows template_2, while row 0 hides the preview and confirms the
        // removal with a toast.
        assertEquals(7, templates.getAdapter().getItemCount());
        row(templates, 2).performClick();
        assertEquals(R.mipmap.template_2, resOf(preview));
        row(templates, 0).performClick();
        assertEquals(View.GONE, preview.getVisibility());
        assertEquals("已移除模板", ShadowToast.getTextOfLatestToast());

        // A second close while the first is still animating must not reopen the drawer; after 400
        // ms it is gone.
        view(R.id.iv_close_template).performClick();
        view(R.id.iv_close_template).performClick();
        later(400);
        assertEquals(View.GONE, view(R.id.cv_template_drawer).getVisibility());

        view(R.id.tv_template_option).performClick();
        later(400);
        // Closing and reopening before the close animation ends must leave the drawer open.
        view(R.id.iv_close_template).performClick();
        view(R.id.tv_template_option).performClick();
        later(400);
        assertEquals(View.VISIBLE, view(R.id.cv_template_drawer).getVisibility());
        view(R.id.iv_close_template).performClick();
        // Opening the sticker drawer while the template drawer closes leaves only the sticker
        // drawer shown.
        view(R.id.tv_sticker_option).performClick();
        later(400);
        assertEquals(View.GONE, view(R.id.cv_template_drawer).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.cv_sticker_drawer).getVisibility());
    }

    @Test
    public void stickersAreAddedSelectedScaledRotatedDraggedAndDeleted() {
        // from_home_sticker with a category key and name selects that category's tab and names it
        // in a toast.
        open(new Intent().putExtra("sticker_category_key", "animal").putExtra("sticker_category_name", "动物贴纸")
                .putExtra("auto_open_drawer", "sticker").putExtra("from_home_sticker", true));
        assertEquals("已为您打开 动物贴纸", ShadowToast.getTextOfLatestToast());
        later(500);
        TabLayout tabs = view(R.id.tl_sticker_categories);
        // Sixteen categories; the selected tab is matched by its tag, not its position, and the
        // animal category holds 10 stickers.
        assertEquals(16, tabs.getTabCount());
        assertEquals("animal", tabs.getTabAt(tabs.getSelectedTabPosition()).getTag());
        assertEquals(10, this.<RecyclerView>view(R.id.rv_sticker_selector).getAdapter().getItemCount());

        ImageView sticker = addSticker();
        assertEquals(R.mipmap.stickers_animal_1, resOf(sticker));
        // A newly added sticker is not selected; the toolbar appears only once it is touched.
        assertFalse(toolbarShown());
        touch(editor, sticker, MotionEvent.ACTION_DOWN, 0, 0);
        assertTrue(toolbarShown());
        touch(editor, sticker, MotionEvent.ACTION_MOVE, 50, 30);
        touch(editor, sticker, MotionEvent.ACTION_UP, 50, 30);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) sticker.getLayoutParams();
        FrameLayout container = view(R.id.fl_sticker_container);
        // The start margin is half the container minus 60, and the drag from (0, 0) to (50, 30)
        // adds exactly those offsets; a 720 px wide container gives 360 − 60 + 50 = 350.
        assertEquals(container.getWidth() / 2 - 60 + 50, lp.leftMargin);
        assertEquals(container.getHeight() / 2 - 60 + 30, lp.topMargin);

        view(R.id.iv_scale_up).performClick();
        assertEquals(144, sticker.getLayoutParams().width);
        view(R.id.iv_scale_down).performClick();
        // Scaling down from 144 gives 115, matching a 0.8 factor with the fraction dropped (144 ×
        // 0.8 = 115.2).
        assertEquals(115, sticker.getLayoutParams().width);
        view(R.id.iv_rotate).performClick();
        // One rotate click turns a sticker by 90 degrees; delete then removes it and clears the
        // selection, hiding the toolbar.
        assertEquals(90f, sticker.getRotation(), 0f);
        view(R.id.iv_delete).performClick();
        assertEquals(0, container.getChildCount());
        assertFalse(toolbarShown());
    }

    @Test
    public void bordersAreAppliedDoubleTappedScaledRotatedAndDeletedWhileSingleTapsReachStickers() throws Exception {
        // border_res_id applies border_3 at once; row 4 of the border drawer then replaces it with
        // border_5.
        open(new Intent().putExtra("border_res_id", R.mipmap.border_3).putExtra("auto_open_drawer", "border"));
        assertEquals(R.mipmap.border_3, resOf((ImageView) border()));
        later(500);
        row(view(R.id.rv_border_selector), 4).performClick();
        assertEquals(R.mipmap.border_5, resOf((ImageView) border()));
        view(R.id.iv_close_border).performClick();
        later(400);

        ImageView sticker = addSticker();
        // A single tap selects the sticker, shown by the background it gains.
        tap(editor, sticker);
        assertNotNull(sticker.getBackground());
        // Thread.sleep passes wall-clock time without advancing the paused looper, putting a 450
        // ms gap between the sticker tap and the border taps that follow.
        Thread.sleep(450);

        ImageView border = (ImageView) border();
        // Two taps at the same offset, away from the sticker, make the double tap that selects the
        // border.
        tap(editor, border, -250, -200);
        tap(editor, border, -250, -200);
        assertNotNull(border.getBackground());
        assertTrue(toolbarShown());

        view(R.id.iv_scale_down).performClick();
        float smaller = border.getScaleX();
        // Border scaling is checked only by direction: below 1 after scale down, larger again
        // after scale up.
        assertTrue(smaller < 1f);
        view(R.id.iv_scale_up).performClick();
        assertTrue(border.getScaleX() > smaller);
        view(R.id.iv_rotate).performClick();
        // A rotate click turns a border by 53 degrees, unlike 90 for stickers and 30 for text.
        assertEquals(53f, border.getRotation(), 0f);
        view(R.id.iv_delete).performClick();
        // Delete removes the border view itself, so border() finds nothing.
        assertNull(border());
        assertFalse(toolbarShown());
    }

    @Test
    public void textIsAddedInAFontSelectedScaledRotatedAndDeleted() throws Exception {
        open(null);
        view(R.id.tv_text_option).performClick();
        assertEquals(View.VISIBLE, view(R.id.cv_font_drawer).getVisibility());
        RecyclerView fonts = view(R.id.rv_font_selector);
        // The font list fills in asynchronously, so the test waits for the adapter to hold rows
        // before reading one.
        waitFor(() -> fonts.getAdapter() != null && fonts.getAdapter().getItemCount() > 0);
        View font = row(fonts, 0);
        // The shipped font is labelled Deja in its row, not by its file name.
        assertEquals("Deja", ((TextView) font.findViewById(R.id.tv_font_name)).getText().toString());
        // Choosing a font closes the drawer and adds an EditText with default text, tagged font:
        // plus the font's file name.
        font.performClick();
        later(400);
        assertEquals(View.GONE, view(R.id.cv_font_drawer).getVisibility());

        EditText text = (EditText) this.<FrameLayout>view(R.id.fl_sticker_container).getChildAt(0);
        assertEquals("编辑文字", text.getText().toString());
        assertEquals("font:DejaVuSans.ttf", text.getTag());
        // Touching the text selects it, giving it a background and showing the toolbar.
        touch(editor, text, MotionEvent.ACTION_DOWN, 0, 0);
        assertNotNull(text.getBackground());
        assertTrue(toolbarShown());
        float size = text.getTextSize();
        view(R.id.iv_scale_up).performClick();
        // Scale up multiplies the text size by 1.09, checked within 1 px to absorb rounding.
        assertEquals(size * 1.09f, text.getTextSize(), 1f);
        view(R.id.iv_rotate).performClick();
        assertEquals(30f, text.getRotation(), 0f);
        view(R.id.iv_delete).performClick();
        assertEquals(0, this.<FrameLayout>view(R.id.fl_sticker_container).getChildCount());
    }

    @Test
    public void aColourSetsTheBackgroundAndTheToolbarThenTogglesAndClearsTheLargeBorder() {
        open(null);
        View preview = view(R.id.fl_preview_container);
        // The fourth colour option (index 3) sets the preview background to 0xFFFCE4EC and selects
        // the large border, so the toolbar buttons now act on it.
        this.<android.widget.LinearLayout>view(R.id.ll_color_options).getChildAt(3).performClick();
        assertEquals(0xFFFCE4EC, shadowOf((GradientDrawable) preview.getBackground()).getLastSetColor());
        assertTrue(toolbarShown());

        // On the large border scale up hides it, scale down shows it again and delete clears it,
        // each confirmed by a toast.
        view(R.id.iv_scale_up).performClick();
        assertEquals("大边框已隐藏", ShadowToast.getTextOfLatestToast());
        view(R.id.iv_scale_down).performClick();
        assertEquals("大边框已显示", ShadowToast.getTextOfLatestToast());
        view(R.id.iv_delete).performClick();
        assertEquals("大边框已清除", ShadowToast.getTextOfLatestToast());
        // Clearing also resets the background to opaque white and deselects, hiding the toolbar.
        assertEquals(0xFFFFFFFF, shadowOf((GradientDrawable) preview.getBackground()).getLastSetColor());
        assertFalse(toolbarShown());
    }

    @Test
    public void clearAllKeepsOnlyTheTemplate() {
        // Starts with a template and a border and adds a sticker; clean must remove the sticker
        // and border but leave the template visible.
        open(new Intent().putExtra("template_res_id", R.mipmap.template_1).putExtra("border_res_id", R.mipmap.border_1));
        addSticker();
        view(R.id.clean).performClick();
        assertEquals("已清空所有元素", ShadowToast.getTextOfLatestToast());
        assertEquals(0, this.<FrameLayout>view(R.id.fl_sticker_container).getChildCount());
        assertNull(border());
        assertEquals(View.VISIBLE, view(R.id.iv_template_preview).getVisibility());
    }

    @Test
    public void saveAsksForStorageAccessAndSavesOnceGranted() {
        open(new Intent().putExtra("template_res_id", R.mipmap.template_1));
        // Saving first shows a tips dialog asking for storage access.
        view(R.id.download).performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("该功能需要使用存储权限将图片保存到相册，请先开启权限。", ((TextView) tips.findViewById(R.id.tv_tips)).getText().toString());

        // Agreeing opens the all-files-access settings page for this package, as the action and
        // the package: data show.
        tips.findViewById(R.id.tv_agree).performClick();
        idle();
        Intent settings = nextStarted(editor);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:" + editor.getPackageName(), settings.getDataString());
        // A cancelled return keeps the dialog up and saves nothing.
        shadowOf(editor).receiveResult(settings, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(tips.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast() == null || !ShadowToast.getTextOfLatestToast().startsWith("保存成功"));

        tips.findViewById(R.id.tv_agree).performClick();
        idle();
        settings = nextStarted(editor);
        // Granting the permission before the result arrives makes this second return save the
        // image and dismiss the dialog.
        shadowOf(editor.getApplication()).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        shadowOf(editor).receiveResult(settings, Activity.RESULT_OK, null);
        idle();
        assertEquals("保存成功，请前往相册查看", ShadowToast.getTextOfLatestToast());
        assertFalse(tips.isShowing());
    }
}
