/*
 * Checks MyActivity's tile screen, the WTFKActivity feedback form and the GywmActivity about text,
 * reaching buttons through the TitleBar fields those activities fill in. Started pages are read
 * back with nextStarted and closing is checked with isFinishing.
 */
package com.example.projectcollection2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.projectcollection2.activity.AgreeActivity;
import com.example.projectcollection2.activity.GywmActivity;
import com.example.projectcollection2.activity.MyActivity;
import com.example.projectcollection2.activity.PrivacyActivity;
import com.example.projectcollection2.activity.WTFKActivity;
import com.example.projectcollection2.view.TitleBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** "更多服务": its four tiles, the feedback form and the about page. */
public class MoreServicesTest extends UiTest {

    @Test
    public void eachTileOpensItsPage() {
        MyActivity my = launch(MyActivity.class, null);
        assertEquals("更多服务", ((TitleBar) my.findViewById(R.id.tb_title)).binding.title.getText().toString());
        RecyclerView tiles = my.findViewById(R.id.rv_recycler_func);
        // Tile order matters: row i must open pages[i].
        Class<?>[] pages = {AgreeActivity.class, WTFKActivity.class, GywmActivity.class, PrivacyActivity.class};
        for (int i = 0; i < pages.length; i++) {
            row(tiles, i).performClick();
            assertEquals(pages[i].getName(), nextStarted(my).getComponent().getClassName());
        }
        ((TitleBar) my.findViewById(R.id.tb_title)).leftImg.performClick();
        assertTrue(my.isFinishing());
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndMailsAFilledOne() {
        WTFKActivity feedback = launch(WTFKActivity.class, null);
        TitleBar title = feedback.findViewById(R.id.tb_title);
        // An empty feedback text is refused with a toast; nothing is started and the form stays
        // open.
        title.rightText.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(feedback));
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_text)).setText("贴纸太少");
        ((EditText) feedback.findViewById(R.id.et_tel)).setText("13800000000");
        // With text and a contact filled in, sending starts ACTION_SENDTO with a mailto: URI for
        // the app's email resource, carries both values in the body and finishes the form.
        title.rightText.performClick();
        Intent mail = nextStarted(feedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + feedback.getString(R.string.email), mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("贴纸太少"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("13800000000"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsNameVersionCompanyAndEmail() {
        GywmActivity about = launch(GywmActivity.class, null);
        String text = ((TextView) about.findViewById(R.id.tv_text)).getText().toString();
        // The about text must contain the app name, version 1.0, company and email; the missing
        // part becomes the failure message.
        for (String part : new String[]{about.getString(R.string.app_name), "1.0", about.getString(R.string.company), about.getString(R.string.email)}) {
            assertTrue(part, text.contains(part));
        }
    }
}
