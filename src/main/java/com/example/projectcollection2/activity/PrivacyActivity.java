/*
 * Shows R.string.app_privacy under a title bar whose back arrow finishes the screen.
 */
package com.example.projectcollection2.activity;

import com.example.projectcollection2.ADActivity;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityAgreeBinding;

/**
 * 隐私政策: the local text (MainActivity.isUrlPrivacy is false). Privacy, agreement and about share one layout.
 */
public class PrivacyActivity extends ADActivity<ActivityAgreeBinding> {

    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());
        binding.tbTitle.binding.title.setText("隐私政策");
        // The text comes from a string resource, so it changes only with the app's resources and
        // is never set at run time.
        binding.tvText.setText(R.string.app_privacy);
    }

    /**
     * Both hooks return true, matching AgreeActivity.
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
