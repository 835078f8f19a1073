/*
 * Shows the 更多服务 screen as a vertical list of four image tiles, each of which opens a fixed screen
 * chosen by its position in the list.
 */
package com.example.projectcollection2.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.projectcollection2.ADActivity4;
import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityMyBinding;
import com.example.projectcollection2.databinding.ItemMyBinding;

import java.util.Arrays;

public class MyActivity extends ADActivity4<ActivityMyBinding> {
    /**
     * The order matters, because the click handler maps positions 0 to 3 onto four target screens.
     */
    static Integer[] func_image = {R.mipmap.page_my_func_1, R.mipmap.page_my_func_2, R.mipmap.page_my_func_3, R.mipmap.page_my_func_4};

    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());
        binding.tbTitle.binding.title.setText("更多服务");

        BaseAdapter navigationAdapter = new BaseAdapter<>(R.layout.item_my);
        navigationAdapter.setItemListener((BaseAdapter.ItemListener<Integer, ItemMyBinding>) (binding, img, position) -> {
            if (img == null) return;
            binding.ivImage.setImageResource(img);
            binding.ivImage.setOnClickListener(v -> {
                // Position 0 opens AgreeActivity, 1 opens WTFKActivity and 2 opens GywmActivity;
                // any other position falls through to PrivacyActivity.
                start(position == 0 ? AgreeActivity.class : position == 1 ? WTFKActivity.class : position == 2 ? GywmActivity.class : PrivacyActivity.class, null);
            });
        });
        navigationAdapter.setNewInstance(Arrays.asList(func_image));
        binding.rvRecyclerFunc.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.rvRecyclerFunc.setAdapter(navigationAdapter);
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
