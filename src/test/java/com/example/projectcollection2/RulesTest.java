/*
 * Checks, under Robolectric through UiTest, the rules the app's helpers keep: DataLoader's
 * resource lists, the limits and clamps of the sticker, border and text managers, the large
 * border's stroke, ImageSaveHelper's null-picture path, the data-binding mapper, the R id table,
 * language lookup, DefaultAdapter's selection toggle and the toolbar placement helper. Most tests
 * build a bare 400 x 400 FrameLayout from container() and drive one manager on it directly. Only
 * the toolbar test launches a real activity. Every test starts from UiTest.newDevice, so shared
 * storage is present and all-files access is not granted.
 */
package com.example.projectcollection2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.projectcollection2.activity.StickerEditingActivity;
import com.example.projectcollection2.adapter.DefaultAdapter;
import com.example.projectcollection2.databinding.ItemNavigationBinding;
import com.example.projectcollection2.http.translate.Language;
import com.example.projectcollection2.http.translate.Translate;
import com.example.projectcollection2.tools.BorderManager;
import com.example.projectcollection2.tools.DataLoader;
import com.example.projectcollection2.tools.ImageSaveHelper;
import com.example.projectcollection2.tools.LargeBorderManager;
import com.example.projectcollection2.tools.StickerManager;
import com.example.projectcollection2.tools.TextManager;
import com.example.projectcollection2.tools.ToolbarPositionHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The rules, branches and error paths the jobs rest on. */
public class RulesTest extends UiTest {
    /**
     * Robolectric's application instance, used to build every view and manager in these tests.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** A container laid out at 400 x 400 px, as the editor's sticker area would be. */
    private FrameLayout container() {
        FrameLayout container = new FrameLayout(app);
        // Only the container's own bounds are set here; children added later get no size or
        // position until layout(FrameLayout) measures them.
        container.layout(0, 0, 400, 400);
        return container;
    }

    /**
     * Measures the container at exactly 400 x 400 and lays it out again, so children added since
     * container() get real sizes and positions before a test reads their margins.
     */
    private static void layout(FrameLayout container) {
        container.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 400, 400);
    }

    /**
     * Sends a DOWN at (0, 0) and then a MOVE at (x, y) straight to the view, so the coordinates
     * are the view's own and the view sees a drag of (x, y). No UP is sent, and each event is
     * recycled after dispatch because obtain takes it from a pool.
     */
    private static void drag(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, action == MotionEvent.ACTION_DOWN ? 0 : x, action == MotionEvent.ACTION_DOWN ? 0 : y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void dataLoaderFindsTheArtByName() {
        DataLoader loader = new DataLoader(app);
        // The template list leads with 0 ahead of the six template images, so position 0 holds no
        // drawable.
        assertEquals(Arrays.asList(0, R.mipmap.template_1, R.mipmap.template_2, R.mipmap.template_3, R.mipmap.template_4,
                R.mipmap.template_5, R.mipmap.template_6), loader.loadTemplates());
        List<Integer> borders = loader.loadBorders();
        // 25 borders, and index 9 holds border_10, one below its number.
        assertEquals(25, borders.size());
        assertEquals(R.mipmap.border_10, (int) borders.get(9));

        Map<String, List<Integer>> stickers = loader.loadStickerCategories();
        // Both key sets are copied into lists before comparing, so the two maps must agree on key
        // order as well as on the keys themselves.
        assertEquals(new ArrayList<>(loader.loadStickerCategoryNames().keySet()), new ArrayList<>(stickers.keySet()));
        assertEquals(Arrays.asList(R.mipmap.stickers_snack_1, R.mipmap.stickers_snack_2, R.mipmap.stickers_snack_3, R.mipmap.stickers_snack_4,
                R.mipmap.stickers_snack_5, R.mipmap.stickers_snack_6, R.mipmap.stickers_snack_7, R.mipmap.stickers_snack_8,
                R.mipmap.stickers_snack_9), stickers.get("snack"));
        assertEquals(10, stickers.get("yuanqi").size());
    }

    @Test
    public void stickersStayInsideTheContainerAndWithinTheirSizeLimits() {
        FrameLayout container = container();
        StickerManager manager = new StickerManager(app, container);
        manager.addSticker(R.mipmap.stickers_old_1);
        ImageView sticker = (ImageView) container.getChildAt(0);
        // The layout pass comes after addSticker so the sticker's size and margins are settled
        // before they are read.
        layout(container);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) sticker.getLayoutParams();
        // 140 is (400 - 120) / 2: a new 120 px sticker starts centred across the 400 px container.
        assertEquals(140, lp.leftMargin);

        // A drag far past the top-left clamps both margins to 0, and the dragged sticker becomes
        // the selected one.
        drag(sticker, -1000, -1000);
        assertEquals(0, lp.leftMargin);
        assertEquals(0, lp.topMargin);
        assertEquals(sticker, manager.getSelectedSticker());
        // Past the bottom-right, the margins clamp to the container size minus the sticker size:
        // 400 - 120 = 280.
        drag(sticker, 1000, 1000);
        assertEquals(400 - 120, lp.leftMargin);
        assertEquals(400 - 120, lp.topMargin);

        // The test expects 480 px after ten steps up and 60 px after twenty steps down, so both
        // size limits are reached within those counts.
        for (int i = 0; i < 10; i++) manager.scaleSelectedSticker(true);
        assertEquals(480, lp.width);
        assertEquals(480, lp.height);
        for (int i = 0; i < 20; i++) manager.scaleSelectedSticker(false);
        assertEquals(60, lp.width);
        // Four turns must read back exactly 0f with no tolerance, so a stored 360 would fail.
        for (int i = 0; i < 4; i++) manager.rotateSelectedSticker();
        assertEquals(0f, sticker.getRotation(), 0f);

        // With nothing selected, deleteSelectedSticker must remove nothing, which is why the count
        // is still 1.
        manager.deselectSticker();
        manager.deleteSelectedSticker();
        assertEquals(1, container.getChildCount());
        manager.clearAllStickers();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aResetBorderIsUnrotatedAtScaleOne() {
        FrameLayout container = container();
        BorderManager borders = new BorderManager(app, container);
        borders.applyBorderToPreview(R.mipmap.border_1);
        // The border added by applyBorderToPreview is container child 0 and is selected explicitly
        // before it is scaled and rotated.
        borders.selectBorder((ImageView) container.getChildAt(0));
        borders.scaleSelectedBorder(true);
        borders.rotateSelectedBorder();
        // The reset comes after one scale and one rotation, so it must undo both, and the border
        // must stay selected for getSelectedBorder.
        borders.resetBorderToDefault();
        ImageView border = borders.getSelectedBorder();
        assertEquals(1f, border.getScaleX(), 0f);
        assertEquals(1f, border.getScaleY(), 0f);
        assertEquals(0f, border.getRotation(), 0f);
    }

    @Test
    public void textKeepsItsSizeLimitsAndClearingLeavesStickers() {
        FrameLayout container = container();
        TextManager texts = new TextManager(app, container);
        // A font file that cannot be loaded still adds an EditText, but leaves it untagged; a font
        // that loads tags its view with "font:" plus the file name.
        texts.addTextWithFont("无此字体", "missing.ttf");
        EditText plain = (EditText) container.getChildAt(0);
        assertNull(plain.getTag());
        texts.addTextWithFont("有字体", "DejaVuSans.ttf");
        EditText styled = (EditText) container.getChildAt(1);
        assertEquals("font:DejaVuSans.ttf", styled.getTag());

        texts.selectText(styled);
        // The expected sizes are sp times scaledDensity. Under the xhdpi config that factor is 2,
        // so 86 sp gives 172 px and 16 sp gives 32 px, each checked to within 0.5 px.
        float scaled = app.getResources().getDisplayMetrics().scaledDensity;
        // Forty steps in either direction are enough to reach the limits of 86 sp and 16 sp.
        for (int i = 0; i < 40; i++) texts.scaleSelectedText(true);
        assertEquals(86 * scaled, styled.getTextSize(), 0.5f);
        for (int i = 0; i < 40; i++) texts.scaleSelectedText(false);
        assertEquals(16 * scaled, styled.getTextSize(), 0.5f);
        for (int i = 0; i < 12; i++) texts.rotateSelectedText();
        assertEquals(0f, styled.getRotation(), 0f);

        // The ImageView is added so that clearAllTexts can be shown to drop both EditTexts, keep
        // the other view and clear the text selection.
        container.addView(new ImageView(app));
        texts.clearAllTexts();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof ImageView);
        assertNull(texts.getSelectedText());
    }

    @Test
    public void largeBorderStrokeFollowsItsVisibility() {
        View preview = new View(app);
        // Creating the manager already gives the preview a GradientDrawable background stroked in
        // 0xFFB3B3B3.
        LargeBorderManager border = new LargeBorderManager(app, preview);
        assertEquals(0xFFB3B3B3, shadowOf((GradientDrawable) preview.getBackground()).getStrokeColor());
        // Setting a colour with false switches the stroke colour to 0xFFCCCCCC.
        border.setBackgroundWithBorder(Color.RED, false);
        assertEquals(0xFFCCCCCC, shadowOf((GradientDrawable) preview.getBackground()).getStrokeColor());

        // Hiding the border sets the stroke width to 0, and showing it again restores 4 px.
        border.toggleBorderVisibility();
        assertFalse(border.isBorderVisible());
        assertEquals(0, shadowOf((GradientDrawable) preview.getBackground()).getStrokeWidth());
        border.toggleBorderVisibility();
        assertEquals(4, shadowOf((GradientDrawable) preview.getBackground()).getStrokeWidth());

        // clearBackground followed by setBackgroundColor must leave a stroke width of 0, so a
        // plain colour set after a clear draws no border.
        border.clearBackground();
        border.setBackgroundColor(Color.BLUE);
        assertEquals(0, shadowOf((GradientDrawable) preview.getBackground()).getStrokeWidth());
        // A reset restores both the white background and the first stroke colour.
        border.resetToDefault();
        assertEquals(Color.WHITE, border.getCurrentBackgroundColor());
        assertEquals(0xFFB3B3B3, shadowOf((GradientDrawable) preview.getBackground()).getStrokeColor());
    }

    @Test
    public void aMissingPictureIsRefusedBeforeAnyPermissionPrompt() {
        // The flag is held in an array because a lambda may only capture effectively final locals.
        boolean[] saved = {false};
        // With a null activity and a null bitmap, the expected outcome is a toast and no dialog,
        // so the null check has to come before any permission prompt and the save callback must
        // never run.
        ImageSaveHelper.checkAndSaveImage(null, null, "StickerEditor", objs -> saved[0] = true);
        assertEquals("图片为空，无法保存", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(saved[0]);
        // The direct gallery save returns false for a null bitmap.
        assertFalse(ImageSaveHelper.saveBitmapToPublicGallery(app, null, null));
    }

    @Test
    public void mapperChecksTagsAndEveryDataBindingLayoutBindsAllItsViews() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(app);
        // A root with no tag makes getDataBinder throw.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.item_hot));
        view.setTag("layout/item_my_0");
        // A tag that names another layout (item_my while item_hot is asked for) is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.item_hot));
        // A layout with no binding, such as activity_main, gives null even when the root carries a
        // tag.
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_main));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.item_my));
        // Only the _0 suffix maps to a layout id; the _1 tag gives 0.
        assertEquals(R.layout.item_my, mapper.getLayoutId("layout/item_my_0"));
        assertEquals(0, mapper.getLayoutId("layout/item_my_1"));
        assertEquals("_all", mapper.convertBrIdToString(0));

        int[] layouts = {R.layout.dia_agree, R.layout.dia_tips, R.layout.item_color_picker, R.layout.item_drawer_sticker,
                R.layout.item_drawer_template, R.layout.item_font, R.layout.item_font_small, R.layout.item_hot, R.layout.item_my,
                R.layout.item_navigation, R.layout.layout_load, R.layout.layout_title};
        for (int layout : layouts) {
            // Each layout is inflated through DataBindingUtil, so this test also exercises the
            // stub's mapper lookup.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), layout, null, false);
            String name = app.getResources().getResourceEntryName(layout);
            // A null binding from an unknown layout would fail here already, because getClass on
            // null throws.
            assertTrue(name, binding.getClass().getSimpleName().endsWith("BindingImpl"));
            // The public view fields sit on the generated abstract binding, which is the Impl's
            // superclass. Each one must be non-null, so a view id missing from a layout fails with
            // layout.field in the message.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void everyResourceTheTableHoldsHasTheIdOfRJava() throws Exception {
        int matched = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // Only int fields are checked. R.styleable is skipped as a whole because its int
                // fields are attribute indices, not resource ids.
                if (field.getType() != int.class || type == R.styleable.class) continue;
                // Style names use dots as resources but underscores in R, so they are turned back
                // before the lookup, e.g. A_B becomes A.B.
                String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
                // getIdentifier returns 0 for a name the resource table lacks; such fields are
                // skipped rather than failed.
                int id = app.getResources().getIdentifier(name, type.getSimpleName(), app.getPackageName());
                if (id != 0) {
                    assertEquals(type.getSimpleName() + "/" + name, field.getInt(null), id);
                    matched++;
                }
            }
        }
        // More than 300 matches are required, so a lookup that finds nothing cannot pass the test
        // vacuously.
        assertTrue(matched > 300);
    }

    @Test
    public void languagesAndTranslationTargetsAreLookedUpByName() {
        assertEquals("en", Language.findCode("英语"));
        // A name that is not in the list falls back to "zh".
        assertEquals("zh", Language.findCode("克林贡语"));
        // Targets come back in this fixed order, and a code such as "zh" given in place of a name
        // yields an empty list.
        assertEquals(Arrays.asList(Language.ZH, Language.ZH_TW, Language.EN, Language.KO), Translate.getTarget("日语"));
        assertTrue(Translate.getTarget("zh").isEmpty());
    }

    @Test
    public void defaultAdapterTogglesSelectionsAndAppendsANullRow() {
        DefaultAdapter<String, ItemNavigationBinding> adapter = new DefaultAdapter<>(R.layout.item_navigation);
        // changeSelects returns the position's new state: true when it is now selected and false
        // when it is toggled off. checkSelects only reads that state.
        assertTrue(adapter.changeSelects(2));
        assertTrue(adapter.checkSelects(2));
        assertFalse(adapter.checkSelects(1));
        assertFalse(adapter.changeSelects(2));
        assertFalse(adapter.checkSelects(2));
        List<String> rows = Arrays.asList("a", "b");
        // rows comes from Arrays.asList and is fixed-size, so adding to it would throw. The null
        // row is counted by the adapter, giving 3 items, while the caller's list keeps its 2.
        adapter.setNullBeanAfter(rows);
        assertEquals(3, adapter.getItemCount());
        assertEquals(2, rows.size());
    }

    @Test
    public void toolbarGoesBelowTheStickerButNotBelowThePreview() {
        // The real editor is launched so that the sticker, toolbar and root all have screen
        // positions in a laid-out window.
        StickerEditingActivity editor = launch(StickerEditingActivity.class, null);
        editor.findViewById(R.id.tv_sticker_option).performClick();
        // Opening the sticker panel and tapping its first row adds a sticker as container child 0.
        row(editor.findViewById(R.id.rv_sticker_selector), 0).performClick();
        FrameLayout stickers = editor.findViewById(R.id.fl_sticker_container);
        ImageView sticker = (ImageView) stickers.getChildAt(0);
        LinearLayout toolbar = editor.findViewById(R.id.ll_sticker_toolbar);
        View root = editor.findViewById(R.id.main);
        int[] at = new int[2];
        int[] rootAt = new int[2];
        sticker.getLocationOnScreen(at);
        root.getLocationOnScreen(rootAt);

        ToolbarPositionHelper.positionToolbarBelowSticker(toolbar, sticker, root, stickers);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
        // The expected margin is the sticker's top relative to the root, plus its height, plus a
        // 20 px gap.
        assertEquals(at[1] - rootAt[1] + sticker.getHeight() + 20, params.topMargin);

        ((FrameLayout.LayoutParams) sticker.getLayoutParams()).topMargin = stickers.getHeight() - 10;
        // The sticker is moved so its top is 10 px above the container's bottom, and a layout pass
        // applies the move before the container's position is read into at.
        sticker.requestLayout();
        idle();
        stickers.getLocationOnScreen(at);
        ToolbarPositionHelper.positionToolbarBelowSticker(toolbar, sticker, root, stickers);
        // Here the toolbar goes 10 px below the container's bottom instead of 20 px below the
        // sticker, which now reaches past the container.
        assertEquals(at[1] - rootAt[1] + stickers.getHeight() + 10, params.topMargin);
    }
}
