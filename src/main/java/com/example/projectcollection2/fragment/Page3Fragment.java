/*
 * Lists sixteen sticker collections vertically, each row showing the icon of a
 * StickerCategoryItem. Each item bundles an icon resource, a category key and a display name. The
 * adapter's item listener binds the icon and a click handler that opens StickerEditingActivity
 * with the item's key and a request for the sticker drawer. The click reads the captured item, not
 * the row position, so the key sent matches the tapped icon in any list order.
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
import com.example.projectcollection2.databinding.FragmentPage3Binding;
import com.example.projectcollection2.databinding.ItemHotBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Page3Fragment - 贴纸Fragment
 * 显示16个贴纸分类列表，点击跳转到贴纸编辑页
 */
public class Page3Fragment extends BaseFragment<FragmentPage3Binding> {

    /**
     * 贴纸分类项数据类
     */
    public static class StickerCategoryItem {
        /**
         * Mipmap resource shown as the row image.
         */
        public int iconResId;      // 分类图标
        /**
         * Sent to the editor as sticker_category_key when the row is tapped.
         */
        public String categoryKey; // 分类标识
        /**
         * Kept on the item, but this fragment's click handler does not put it into the intent.
         */
        public String categoryName;// 分类名称

        /**
         * Plain holder whose public fields are set once here. Nothing in this fragment changes
         * them later.
         */
        public StickerCategoryItem(int iconResId, String categoryKey, String categoryName) {
            this.iconResId = iconResId;
            this.categoryKey = categoryKey;
            this.categoryName = categoryName;
        }
    }

    // 贴纸分类数据 - 16个分类，带有名称
    private List<StickerCategoryItem> stickerCategoryList = new ArrayList<StickerCategoryItem>() {{
        // Display order is the order of these adds. Icon N pairs with the key and name on its own
        // line; for example, sticker_collection_4 goes with "ancient" and "古风贴纸".
        add(new StickerCategoryItem(R.mipmap.sticker_collection_1, "autumn", "秋季贴纸"));
        add(new StickerCategoryItem(R.mipmap.sticker_collection_2, "animal", "动物贴纸"));
        add(new StickerCategoryItem(R.mipmap.sticker_collection_3, "dessert", "甜点贴纸"));
        add(new StickerCategoryItem(R.mipmap.sticker_collection_4, "ancient", "古风贴纸"));
        add(new StickerCategoryItem(R.mipmap.sticker_collection_5, "commuting", "通勤贴纸"));
        add(new StickerCategoryItem(R.mipmap.sticker_collection_6, "traffic", "交通贴纸"));
        add(new StickerCategoryItem(R.mipmap.sticker_collection_7, "fruit", "水果贴纸"));
        add(new StickerCategoryItem(R.mipmap.sticker_collection_8, "future", "未来贴纸"));
        add(new StickerCategoryItem(R.mipmap.sticker_collection_9, "healing", "治愈贴纸"));
        add(new StickerCategoryItem(R.mipmap.sticker_collection_10, "historical", "非遗贴纸"));
        add(new StickerCategoryItem(R.mipmap.sticker_collection_11, "natural", "自然贴纸"));
        add(new StickerCategoryItem(R.mipmap.sticker_collection_12, "old", "复古贴纸"));
        add(new StickerCategoryItem(R.mipmap.sticker_collection_13, "read", "阅读贴纸"));
        add(new StickerCategoryItem(R.mipmap.sticker_collection_14, "snack", "零食贴纸"));
        add(new StickerCategoryItem(R.mipmap.sticker_collection_15, "sports", "运动贴纸"));
        add(new StickerCategoryItem(R.mipmap.sticker_collection_16, "yuanqi", "元气贴纸"));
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
        initStickerCategoryList();
    }

    /**
     * 初始化贴纸分类列表
     */
    private void initStickerCategoryList() {
        // Without the binding or its rvStickerList view, the method returns before creating the
        // adapter, so the list stays empty.
        if (binding == null || binding.rvStickerList == null) {
            return;
        }

        BaseAdapter<StickerCategoryItem, ItemHotBinding> adapter =
            new BaseAdapter<>(R.layout.item_hot);

        // 设置 ItemListener 绑定数据
        adapter.setItemListener((itemBinding, item, position) -> {
            // A null item is skipped, leaving that row without an image or click handler from this
            // bind.
            if (item == null) return;

            // 设置分类图片
            itemBinding.ivHotImage.setImageResource(item.iconResId);

            // 设置点击事件 - 跳转到编辑页并传递分类信息打开贴纸抽屉
            itemBinding.ivHotImage.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), StickerEditingActivity.class);
                // The origin flag, the category key and the "sticker" drawer request are sent. No
                // sticker_category_name extra is added here, so the editor gets only the key from
                // this page.
                intent.putExtra("from_sticker_category", true);
                intent.putExtra("sticker_category_key", item.categoryKey);
                intent.putExtra("auto_open_drawer", "sticker");
                startActivity(intent);
            });
        });

        // 设置数据
        adapter.setNewInstance(stickerCategoryList);

        // 设置布局管理器 - 垂直排列
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvStickerList.setLayoutManager(layoutManager);
        binding.rvStickerList.setAdapter(adapter);
    }
}
