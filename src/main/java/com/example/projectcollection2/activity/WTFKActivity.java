/*
 * Collects feedback text and contact details and hands them to a mail app through a mailto intent
 * when the title bar's 提交 text is tapped.
 */
package com.example.projectcollection2.activity;

import android.content.Intent;
import android.net.Uri;

import com.example.projectcollection2.ADActivity;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityWtfkactivityBinding;
import com.example.projectcollection2.tools.AppUtils;

/** 问题反馈: the feedback goes to the mail app, addressed to R.string.email. */
public class WTFKActivity extends ADActivity<ActivityWtfkactivityBinding> {

    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());
        binding.tbTitle.binding.title.setText("问题反馈");
        binding.tbTitle.addDefaultRightText("提交", R.color.black);
        binding.tbTitle.rightText.setOnClickListener(v -> send());
    }

    private void send() {
        String text = binding.etText.getText().toString().trim();
        // The check runs after trim, so text of only spaces also counts as empty and nothing is
        // sent.
        if (text.isEmpty()) {
            say("请输入反馈内容");
            return;
        }
        // ACTION_SENDTO with a mailto URI offers only apps that handle email addresses.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, AppUtils.getAppName() + " 问题反馈");
        // The contact field may be empty; the body then ends with 联系方式： and nothing after it.
        intent.putExtra(Intent.EXTRA_TEXT, text + "\n联系方式：" + binding.etTel.getText().toString().trim());
        startActivity(intent);
        // The screen closes as soon as the mail app is opened, whether or not the mail is then
        // sent.
        finish();
    }

    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }
}
