/*
 * Reuses the agreement layout, filling its one text view at run time instead of from a fixed
 * string resource.
 */
package com.example.projectcollection2.activity;

import com.example.projectcollection2.ADActivity;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityAgreeBinding;
import com.example.projectcollection2.tools.AppUtils;

/**
 * 关于我们: app name, version, company and email.
 */
public class GywmActivity extends ADActivity<ActivityAgreeBinding> {

    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());
        binding.tbTitle.binding.title.setText("关于我们");
        // Builds four lines: the app name; 版本： with the version name; then 公司： and 邮箱： with the
        // two string resources. Values are read anew on each open.
        binding.tvText.setText(AppUtils.getAppName() + "\n版本：" + AppUtils.getVersionName()
                + "\n公司：" + getString(R.string.company) + "\n邮箱：" + getString(R.string.email));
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
