/*
 * Launches MainActivity and checks its tab bar, pager, settings icon and the intents each tab's
 * items send to StickerEditingActivity. Clicks that start an activity are read back with
 * nextStarted; clicks that change the page are followed by idle() so the pager and tab colours
 * settle first. Item rows map to resources offset by one, so row 5 carries template_6 and row 24
 * carries border_25.
 */
package com.example.projectcollection2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.projectcollection2.activity.MainActivity;
import com.example.projectcollection2.activity.MyActivity;
import com.example.projectcollection2.activity.StickerEditingActivity;
import com.example.projectcollection2.view.FragmentPager;

import org.junit.Test;

/** MainActivity's five tabs, its settings icon, and what each tab opens. */
public class MainScreenTest extends UiTest {

    /**
     * The navigation rows are TextViews; the selected tab is the one drawn in style_color.
     */
    private int tabColor(MainActivity main, int position) {
        return ((TextView) row(main.findViewById(R.id.rv_recycler_navigation), position)).getCurrentTextColor();
    }

    @Test
    public void tabsMoveThePagerAndFollowASwipe() {
        MainActivity main = launch(MainActivity.class, null);
        FragmentPager pager = main.findViewById(R.id.fp_fragment);
        RecyclerView tabs = main.findViewById(R.id.rv_recycler_navigation);
        // Five tabs, the fifth being the font tab.
        assertEquals(5, tabs.getAdapter().getItemCount());
        assertEquals("字体", ((TextView) row(tabs, 4)).getText().toString());
        int selected = main.getColor(R.color.style_color);
        // Tab 0 is selected at launch.
        assertEquals(selected, tabColor(main, 0));

        // Clicking a tab moves the pager and recolours both the new and the old tab.
        row(tabs, 3).performClick();
        idle();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(selected, tabColor(main, 3));
        assertNotEquals(selected, tabColor(main, 0));

        // Moving the pager directly, as a swipe would, also moves the highlight, so the tab colour
        // follows the page and not only clicks.
        pager.setCurrentItem(1, false);
        idle();
        assertEquals(selected, tabColor(main, 1));
        assertNotEquals(selected, tabColor(main, 3));

        // The settings icon opens MyActivity.
        main.findViewById(R.id.set).performClick();
        assertEquals(MyActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void hotTabOpensTheEditorAndMoreLinksSwitchTabs() {
        MainActivity main = launch(MainActivity.class, null);
        // On the first page, row 1 of the hot templates opens the editor with template_2.
        row(main.findViewById(R.id.rv_templates), 1).findViewById(R.id.iv_hot_image).performClick();
        Intent template = nextStarted(main);
        assertEquals(StickerEditingActivity.class.getName(), template.getComponent().getClassName());
        assertEquals(R.mipmap.template_2, template.getIntExtra("template_res_id", 0));

        // Row 1 of the hot stickers opens the editor on the animal category with the sticker
        // drawer open.
        row(main.findViewById(R.id.rv_stickers), 1).findViewById(R.id.iv_hot_image).performClick();
        Intent sticker = nextStarted(main);
        assertEquals("animal", sticker.getStringExtra("sticker_category_key"));
        assertEquals("sticker", sticker.getStringExtra("auto_open_drawer"));

        FragmentPager pager = main.findViewById(R.id.fp_fragment);
        // The more links jump straight to the sticker page (2) and the template page (1).
        main.findViewById(R.id.moreSticker).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        main.findViewById(R.id.moreTemplate).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void templateStickerAndBorderTabsOpenTheEditorWithTheirItem() {
        MainActivity main = launch(MainActivity.class, null);
        RecyclerView templates = main.findViewById(R.id.rv_template_list);
        // Six templates; each item sets auto_open_drawer to the kind of item it carries.
        assertEquals(6, templates.getAdapter().getItemCount());
        row(templates, 5).findViewById(R.id.iv_hot_image).performClick();
        Intent template = nextStarted(main);
        assertEquals(R.mipmap.template_6, template.getIntExtra("template_res_id", 0));
        assertEquals("template", template.getStringExtra("auto_open_drawer"));

        RecyclerView stickers = main.findViewById(R.id.rv_sticker_list);
        // Sixteen sticker categories; the last one's key is yuanqi.
        assertEquals(16, stickers.getAdapter().getItemCount());
        row(stickers, 15).findViewById(R.id.iv_hot_image).performClick();
        assertEquals("yuanqi", nextStarted(main).getStringExtra("sticker_category_key"));

        RecyclerView borders = main.findViewById(R.id.rv_border_list);
        // Twenty-five borders; the last row carries border_25.
        assertEquals(25, borders.getAdapter().getItemCount());
        row(borders, 24).findViewById(R.id.iv_hot_image).performClick();
        Intent border = nextStarted(main);
        assertEquals(R.mipmap.border_25, border.getIntExtra("border_res_id", 0));
        assertEquals("border", border.getStringExtra("auto_open_drawer"));
    }

    @Test
    public void fontsTabListsTheShippedFontsAndAddsTheRowsTextInThatFont() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        RecyclerView fonts = main.findViewById(R.id.rv_font_list);
        // Fonts load off the main thread, so the test waits until the adapter is attached.
        waitFor(() -> fonts.getAdapter() != null);
        // One row for the one shipped font, previewing a sample line.
        assertEquals(1, fonts.getAdapter().getItemCount());
        TextView preview = (TextView) row(fonts, 0);
        assertEquals("明月几时有", preview.getText().toString());

        preview.performClick();
        // The font row sends only the file name; the editor turns it into a typeface itself.
        Intent intent = nextStarted(main);
        assertEquals("DejaVuSans.ttf", intent.getStringExtra("font_file_name"));
        // Launching the editor with that intent adds an EditText holding the sample text, tagged
        // with the font and using a typeface other than the default.
        StickerEditingActivity editor = launch(StickerEditingActivity.class, intent);
        FrameLayout stickers = editor.findViewById(R.id.fl_sticker_container);
        EditText text = (EditText) stickers.getChildAt(0);
        assertEquals("明月几时有", text.getText().toString());
        assertEquals("font:DejaVuSans.ttf", text.getTag());
        assertNotEquals(Typeface.DEFAULT, text.getTypeface());
    }
}
