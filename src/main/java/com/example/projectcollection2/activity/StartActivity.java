/*
 * Gates app start on a one-time consent dialog, stored as an int under the key age in shared
 * preferences. While the stored value is 0, init() shows the dialog and returns. Agreeing stores 1
 * and re-runs init(), which then initialises UMeng statistics and opens CaptchaActivity; declining
 * or pressing back finishes this activity. getDiaText turns the two bracketed titles in the dialog
 * text into coloured links to the privacy and agreement screens.
 */
package com.example.projectcollection2.activity;

import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import com.example.projectcollection2.App;
import com.example.projectcollection2.BaseActivity;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityStartBinding;
import com.example.projectcollection2.databinding.DiaAgreeBinding;
import com.example.projectcollection2.dialog.MyDialog;
import com.example.projectcollection2.tools.AppUtils;
import com.example.projectcollection2.tools.ViewUtils;

public class StartActivity extends BaseActivity<ActivityStartBinding> {
    /**
     * This title must appear verbatim in the text passed to getDiaText; otherwise indexOf returns
     * -1 and setSpan rejects the range.
     */
    private static final String special1 = "《隐私政策》";
    private static final String special2 = "《用户协议》";

    MyDialog agreeDia;

    @Override
    protected void init() {
        // getInt defaults to 0, so on a first run, with no stored value, the dialog is shown.
        if (App.sharedPreferences().getInt("age", 0) == 0) {
            agreeDia().show();
            return;
        }

        // 初始化友盟统计
        App.initUMeng(context);

        // 跳转到验证码页面
        toActivity();
    }

    // 跳转到验证码页面
    void toActivity() {
        startAct(CaptchaActivity.class, null);
        // Finishing here removes this screen, so going back from CaptchaActivity does not return
        // to it.
        finish();
    }

    MyDialog agreeDia() {
        // The dialog is built once and cached in agreeDia, so repeated calls reuse the same dialog
        // and its listeners.
        if (agreeDia == null) {
            String appName = AppUtils.getAppName();
            String text = "　　亲爱的用户,欢迎使用" + appName + ",APP运行过程中收集的所有个人信息，主要包括：" +
                "\nIMEI、IMSI、设备 MAC 地址、SUPI、SUCI、软件安装列表、位置、联系人、通话记录、日历、短信、本机电话号码、图片、音视频等；\n" +
                "出于对您的隐私和个人信息的保护,在您使用" + appName + "之前,请认真阅读《隐私政策》以及《用户协议》,只有您同意并且接受所有条款后方可使用" + appName + "。";
            
            SpannableStringBuilder build = getDiaText(this, text);

            DiaAgreeBinding binding = (DiaAgreeBinding) ViewUtils.getViewBinding(context, R.layout.dia_agree);

            int maxWidth = AppUtils.getMaxPx_Width();

            agreeDia = MyDialog.initDia(context, maxWidth, binding.getRoot());

            agreeDia.setCanceledOnTouchOutside(false);
            // Returning true consumes every key; back also dismisses and finishes, which matches
            // the decline button.
            agreeDia.setOnKeyListener((dialog1, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    agreeDia.dismiss();
                    finish();
                }
                return true;
            });
            agreeDia.setCancelable(false);

            binding.tvText.setText(build);
            // The ClickableSpans only receive taps once LinkMovementMethod is set.
            binding.tvText.setMovementMethod(LinkMovementMethod.getInstance());
            // This sets the colour that LinkMovementMethod paints behind a pressed link.
            binding.tvText.setHighlightColor(AppUtils.getColor(R.color.c00000000));
            binding.tvAgree.setOnClickListener(v -> {
                SharedPreferences.Editor edit = App.sharedPreferences().edit();
                edit.putInt("age", 1);
                // commit() writes synchronously, so the new value is stored before init() reads it
                // on the next line.
                edit.commit();
                // On re-entry, init() passes the check and goes on to the UMeng setup and the
                // captcha screen.
                init();
                agreeDia.dismiss();
            });
            binding.tvAgreeUn.setOnClickListener(v -> {
                agreeDia.dismiss();
                finish();
            });
        }
        return agreeDia;
    }

    /**
     * The method is static; its spans keep the activity passed in and skip navigation once that
     * activity is finishing.
     */
    public static SpannableStringBuilder getDiaText(BaseActivity<?> activity, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);

        // Only the first occurrence of each title receives spans.
        int special1_Index = text.indexOf(special1);
        int special2_Index = text.indexOf(special2);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (activity != null && !activity.isFinishing())
                    activity.startAct(PrivacyActivity.class, null);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The default underline is turned off; the link colour comes from the separate
                // ForegroundColorSpan added below.
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (activity != null && !activity.isFinishing())
                    activity.startAct(AgreeActivity.class, null);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        builder.setSpan(clickableSpan1, special1_Index, special1_Index + special1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan2, special2_Index, special2_Index + special2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Two span objects are needed, because setting the same span instance a second time moves
        // it instead of adding it.
        ForegroundColorSpan span1 = new ForegroundColorSpan(AppUtils.getColor(R.color.style_color));
        ForegroundColorSpan span2 = new ForegroundColorSpan(AppUtils.getColor(R.color.style_color));

        builder.setSpan(span1, special1_Index, special1_Index + special1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span2, special2_Index, special2_Index + special2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    @Override
    protected boolean black() {
        return false;
    }

    @Override
    protected boolean setStateBar() {
        return false;
    }
}
