/*
 * Walks the app's opening flow under Robolectric. StartActivity shows a consent dialog, and the
 * tests check its buttons, its two links and the answer it stores. Agreeing leads on to
 * CaptchaActivity, and the captcha's SeekBar opens MainActivity only when it is slid to the end.
 * Robolectric only records started intents, so each test reads the next one with nextStarted and,
 * where needed, launches that intent itself.
 */
package com.example.projectcollection2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.projectcollection2.activity.AgreeActivity;
import com.example.projectcollection2.activity.CaptchaActivity;
import com.example.projectcollection2.activity.MainActivity;
import com.example.projectcollection2.activity.PrivacyActivity;
import com.example.projectcollection2.activity.StartActivity;
import com.example.projectcollection2.view.TitleBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Consent gate, its links, and the slider check, from the launcher activity on. */
public class StartFlowTest extends UiTest {

    @Test
    public void firstLaunchAsksConsentAndAgreeingOpensTheSliderCheck() {
        StartActivity start = launch(StartActivity.class, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String text = ((TextView) dialog.findViewById(R.id.tv_text)).getText().toString();
        assertTrue(text.contains("欢迎使用" + start.getString(R.string.app_name)) && text.contains("《用户协议》"));

        dialog.findViewById(R.id.tv_agree).performClick();
        // Agreeing stores 1 under "age" in the app's preferences, moves on to CaptchaActivity,
        // finishes the start screen and dismisses the dialog.
        assertEquals(1, App.sharedPreferences().getInt("age", 0));
        assertEquals(CaptchaActivity.class.getName(), nextStarted(start).getComponent().getClassName());
        assertTrue(start.isFinishing());
        assertFalse(dialog.isShowing());

        // A second launch finds the stored consent and goes straight on to the captcha without a
        // new dialog, so the latest dialog is still the first one.
        StartActivity again = launch(StartActivity.class, null);
        assertEquals(CaptchaActivity.class.getName(), nextStarted(again).getComponent().getClassName());
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeingLeavesTheApp() {
        StartActivity start = launch(StartActivity.class, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree_un).performClick();
        assertTrue(start.isFinishing());
        assertNull(nextStarted(start));
        // Refusing stores nothing, so "age" still reads its default of 0.
        assertEquals(0, App.sharedPreferences().getInt("age", 0));
    }

    @Test
    public void consentLinksOpenThePolicyAndTheAgreement() {
        StartActivity start = launch(StartActivity.class, null);
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_text);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // The dialog text holds exactly two clickable spans: the privacy link first and the
        // agreement link second.
        assertEquals(2, links.length);

        links[0].onClick(text);
        Intent privacy = nextStarted(start);
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        // The page is launched with the recorded intent, so it sees the same extras the link set.
        PrivacyActivity privacyPage = launch(PrivacyActivity.class, privacy);
        assertEquals(start.getString(R.string.app_privacy), ((TextView) privacyPage.findViewById(R.id.tv_text)).getText().toString());
        ((TitleBar) privacyPage.findViewById(R.id.tb_title)).leftImg.performClick();
        // Tapping the title bar's left image must finish the page.
        assertTrue(privacyPage.isFinishing());

        links[1].onClick(text);
        Intent agree = nextStarted(start);
        assertEquals(AgreeActivity.class.getName(), agree.getComponent().getClassName());
        AgreeActivity agreePage = launch(AgreeActivity.class, agree);
        assertEquals(start.getString(R.string.app_agree), ((TextView) agreePage.findViewById(R.id.tv_text)).getText().toString());
    }

    @Test
    public void sliderCheckOpensTheAppOnlyWhenSlidToTheEnd() {
        CaptchaActivity captcha = launch(CaptchaActivity.class, null);
        SeekBar slider = captcha.findViewById(R.id.sb_move);
        // The DOWN lands 10 px in from the slider's left edge. Moving only to the centre and
        // releasing must leave the progress at 0, start nothing and keep the captcha open.
        touch(captcha, slider, MotionEvent.ACTION_DOWN, -slider.getWidth() / 2f + 10, 0);
        touch(captcha, slider, MotionEvent.ACTION_MOVE, 0, 0);
        touch(captcha, slider, MotionEvent.ACTION_UP, 0, 0);
        assertEquals(0, slider.getProgress());
        assertFalse(captcha.isFinishing());
        assertNull(nextStarted(captcha));

        touch(captcha, slider, MotionEvent.ACTION_DOWN, -slider.getWidth() / 2f + 10, 0);
        // Dragging to the right edge (the centre plus half the width) and releasing opens
        // MainActivity and finishes the captcha.
        touch(captcha, slider, MotionEvent.ACTION_MOVE, slider.getWidth() / 2f, 0);
        touch(captcha, slider, MotionEvent.ACTION_UP, slider.getWidth() / 2f, 0);
        assertEquals(MainActivity.class.getName(), nextStarted(captcha).getComponent().getClassName());
        assertTrue(captcha.isFinishing());
    }
}
