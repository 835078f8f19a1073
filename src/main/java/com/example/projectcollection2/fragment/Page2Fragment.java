/*
 * Shows six template images in a vertical list using the shared item_hot row. Tapping a row opens
 * StickerEditingActivity with that template's resource id, a template-page origin flag and a
 * request to open the template drawer.
 */
package com.example.projectcollection2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.BaseFragment;
import com.example.projectcollection2.R;
import com.example.projectcollection2.activity.StickerEditingActivity;
import com.example.projectcollection2.databinding.FragmentPage2Binding;
import com.example.projectcollection2.databinding.ItemHotBinding;

import java.util.ArrayList;
import java.util.List;

public class Page2Fragment extends BaseFragment<FragmentPage2Binding> {

    /**
     * Double-brace initialization builds an anonymous ArrayList subclass holding template_1
     * through template_6 in display order. This list is what initTemplateList hands to the
     * adapter.
     */
    private List<Integer> templateList = new ArrayList<Integer>() {{
        add(R.mipmap.template_1);
        add(R.mipmap.template_2);
        add(R.mipmap.template_3);
        add(R.mipmap.template_4);
        add(R.mipmap.template_5);
        add(R.mipmap.template_6);
    }};

    /**
     * Only delegates to the superclass and adds no behavior of its own.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void init() {
        initTemplateList();
    }

    private void initTemplateList() {
        if (binding == null || binding.rvTemplateList == null) {
            return;
        }

        BaseAdapter<Integer, ItemHotBinding> adapter =
            new BaseAdapter<>(R.layout.item_hot);

        // 设置 ItemListener 绑定数据
        adapter.setItemListener((itemBinding, resId, position) -> {
            // Rows whose item is null get neither an image nor a click handler from this bind.
            if (resId == null) return;

            // 设置模板图片
            itemBinding.ivHotImage.setImageResource(resId);

            // 设置点击事件 - 跳转到编辑页并打开模板抽屉
            itemBinding.ivHotImage.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), StickerEditingActivity.class);
                // Each row's listener captures its own resId, so the tapped row sends its own
                // template id. Being a boxed Integer, the id goes through the Serializable
                // putExtra overload.
                intent.putExtra("template_res_id", resId);
                intent.putExtra("from_template_page", true);
                // Paired with from_template_page, this value asks the editor to open its template
                // drawer instead of the sticker or border one.
                intent.putExtra("auto_open_drawer", "template");
                startActivity(intent);
            });
        });

        // 设置数据
        adapter.setNewInstance(templateList);

        // 设置布局管理器 - 垂直排列
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvTemplateList.setLayoutManager(layoutManager);
        binding.rvTemplateList.setAdapter(adapter);
    }
}
