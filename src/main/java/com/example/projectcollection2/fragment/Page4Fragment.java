/*
 * Shows twenty-five border images in a vertical list with dividers between rows. Each row's image
 * gets a background color from its position, corners clipped round, and padding so the color
 * frames the image. A click handler opens StickerEditingActivity with the border's resource id, a
 * border-page flag and a request for the border drawer.
 */
package com.example.projectcollection2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.BaseFragment;
import com.example.projectcollection2.R;
import com.example.projectcollection2.activity.StickerEditingActivity;
import com.example.projectcollection2.databinding.FragmentPage4Binding;
import com.example.projectcollection2.databinding.ItemHotBinding;
import com.example.projectcollection2.tools.RandomColorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Page4Fragment - 边框Fragment
 * 显示25个边框列表，点击跳转到编辑页并打开边框抽屉
 */
public class Page4Fragment extends BaseFragment<FragmentPage4Binding> {

    // 边框数据 - 25个边框
    private List<Integer> borderList = new ArrayList<Integer>() {{
        // Add order is display order: border_1 sits at position 0 and border_25 at position 24.
        // That position also picks the row's background color.
        add(R.mipmap.border_1);
        add(R.mipmap.border_2);
        add(R.mipmap.border_3);
        add(R.mipmap.border_4);
        add(R.mipmap.border_5);
        add(R.mipmap.border_6);
        add(R.mipmap.border_7);
        add(R.mipmap.border_8);
        add(R.mipmap.border_9);
        add(R.mipmap.border_10);
        add(R.mipmap.border_11);
        add(R.mipmap.border_12);
        add(R.mipmap.border_13);
        add(R.mipmap.border_14);
        add(R.mipmap.border_15);
        add(R.mipmap.border_16);
        add(R.mipmap.border_17);
        add(R.mipmap.border_18);
        add(R.mipmap.border_19);
        add(R.mipmap.border_20);
        add(R.mipmap.border_21);
        add(R.mipmap.border_22);
        add(R.mipmap.border_23);
        add(R.mipmap.border_24);
        add(R.mipmap.border_25);
    }};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only delegates to the superclass and adds no behavior of its own.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void init() {
        initBorderList();
    }

    /**
     * 初始化边框列表
     */
    private void initBorderList() {
        if (binding == null || binding.rvBorderList == null) {
            return;
        }

        BaseAdapter<Integer, ItemHotBinding> adapter =
            new BaseAdapter<>(R.layout.item_hot);

        // 设置 ItemListener 绑定数据
        adapter.setItemListener((itemBinding, resId, position) -> {
            // A null item is skipped, so that row gets no image, color, clip or click handler in
            // this bind.
            if (resId == null) return;

            // 设置边框图片
            itemBinding.ivHotImage.setImageResource(resId);

            // 根据位置生成背景色
            int backgroundColor = RandomColorUtils.getPositionBasedColor(position);
            // The color depends only on the position passed to the listener, not on the border
            // image. With the 8-pixel padding set below, the image is inset and the colored
            // background shows as a ring around it.
            itemBinding.ivHotImage.setBackgroundColor(backgroundColor);

            // 设置圆角裁剪
            itemBinding.ivHotImage.setClipToOutline(true);
            // The outline is computed from the view's width and height when it is requested, so
            // the rounded rectangle follows the row's laid-out size. With clip-to-outline on, both
            // the image and its background are cut to that shape.
            itemBinding.ivHotImage.setOutlineProvider(new android.view.ViewOutlineProvider() {
                // The radius and padding values are raw pixels, not dp, so they look smaller on
                // denser screens.
                @Override
                public void getOutline(View view, android.graphics.Outline outline) {
                    // 使用12像素的圆角半径
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        12);
                }
            });

            // 添加内边距
            itemBinding.ivHotImage.setPadding(8, 8, 8, 8);

            // 设置点击事件 - 跳转到编辑页并打开边框抽屉
            itemBinding.ivHotImage.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), StickerEditingActivity.class);
                // resId is a boxed Integer, so the Serializable putExtra overload stores it under
                // border_res_id.
                intent.putExtra("border_res_id", resId);
                intent.putExtra("from_border_page", true);
                // Together with from_border_page, this asks the editor to open its border drawer.
                intent.putExtra("auto_open_drawer", "border");
                startActivity(intent);
            });
        });

        // 设置数据
        adapter.setNewInstance(borderList);

        // 设置布局管理器 - 垂直排列
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvBorderList.setLayoutManager(layoutManager);

        // 添加分隔线
        binding.rvBorderList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        binding.rvBorderList.setAdapter(adapter);
    }
}
