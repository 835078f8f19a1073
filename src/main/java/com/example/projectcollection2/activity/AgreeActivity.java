/*
 * Shows the user-agreement text from R.string.app_agree under a title bar.
 */
package com.example.projectcollection2.activity;

import com.example.projectcollection2.ADActivity;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityAgreeBinding;

/**
 * 用户协议: the local text, shown like the privacy policy.
 */
public class AgreeActivity extends ADActivity<ActivityAgreeBinding> {

    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        // Back simply finishes, returning to whichever screen started this one.
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());
        binding.tbTitle.binding.title.setText("用户协议");
        binding.tvText.setText(R.string.app_agree);
    }

    /**
     * black and setStateBar both return true, as on the privacy, about and feedback screens.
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
