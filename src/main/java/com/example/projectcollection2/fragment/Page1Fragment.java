/*
 * Builds the home page's two short vertical lists: three template images and three
 * sticker-collection images. Both lists use the shared item_hot row layout through a generic
 * adapter whose item listener binds each row. Tapping a template opens StickerEditingActivity with
 * that template's resource id. Tapping a sticker row turns the row position into a category key
 * and name, then opens the same activity asking for the sticker drawer. The two "more" buttons
 * switch the hosting pager to tab 1 or tab 2, which works only when a FragmentPager was passed to
 * the constructor.
 */
package com.example.projectcollection2.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.BaseFragment;
import com.example.projectcollection2.R;
import com.example.projectcollection2.activity.StickerEditingActivity;
import com.example.projectcollection2.databinding.FragmentPage1Binding;
import com.example.projectcollection2.databinding.ItemHotBinding;
import com.example.projectcollection2.view.FragmentPager;

import java.util.Arrays;
import java.util.List;

/**
 * Page1Fragment - 首页Fragment
 * 显示首页的主要内容，包含模板和贴纸的推荐列表
 */
public class Page1Fragment extends BaseFragment<FragmentPage1Binding> {

    // 模板图片列表
    private Integer[] templateImages = {
            R.mipmap.template_1,
            R.mipmap.template_2,
            R.mipmap.template_3
    };

    // 贴纸图片列表
    private Integer[] stickerImages = {
            R.mipmap.sticker_collection_1,
            R.mipmap.sticker_collection_2,
            R.mipmap.sticker_collection_3
    };

    // 贴纸分类key和名称数组（与stickerImages顺序对应）
    private String[] stickerCategoryKeys = {"autumn", "animal", "dessert"};
    /**
     * Index-aligned with stickerCategoryKeys and stickerImages. For example, position 2 pairs
     * image sticker_collection_3 with key "dessert" and name "甜点贴纸", so reordering one array
     * without the others opens the wrong category.
     */
    private String[] stickerCategoryNames = {"秋季贴纸", "动物贴纸", "甜点贴纸"};

    /**
     * Stays null when the no-argument constructor is used, including when Android recreates the
     * fragment itself; the "more" clicks then do nothing.
     */
    private FragmentPager fragmentPager;

    /**
     * 默认构造函数
     */
    public Page1Fragment() {
    }

    /**
     * 带参数的构造函数
     * @param fragmentPager 页面切换器引用，用于切换Tab
     */
    public Page1Fragment(FragmentPager fragmentPager) {
        this.fragmentPager = fragmentPager;
    }

    /**
     * 初始化Fragment内容，设置模板和"更多"点击事件
     */
    @Override
    protected void init() {
        // 初始化模板列表
        initTemplatesRecyclerView();

        // 初始化贴纸列表
        initStickersRecyclerView();

        // The lists are built first. Each step checks the binding and its view, so a missing
        // layout element is skipped instead of throwing.
        if (binding != null) {
            // 设置模板"更多"按钮点击事件
            if (binding.moreTemplate != null) {
                binding.moreTemplate.setOnClickListener(v -> {
                    // The pager is read when the button is tapped, not when the listener is set,
                    // so this check runs on every tap.
                    if (fragmentPager != null) {
                        // 切换到模板Tab (索引1)
                        fragmentPager.setCurrentItem(1, true);
                    }
                });
            }

            // 设置贴纸"更多"按钮点击事件
            if (binding.moreSticker != null) {
                binding.moreSticker.setOnClickListener(v -> {
                    if (fragmentPager != null) {
                        // 切换到贴纸Tab (索引2)
                        fragmentPager.setCurrentItem(2, true);
                    }
                });
            }
        }
    }

    private void initTemplatesRecyclerView() {
        if (binding == null || binding.rvTemplates == null) {
            return;
        }

        BaseAdapter<Integer, ItemHotBinding> adapter =
            new BaseAdapter<>(R.layout.item_hot);

        // 绑定数据
        adapter.setItemListener((itemBinding, resId, position) -> {
            // A null item is skipped, so no image or click handler is set for that row in this
            // bind.
            if (resId == null) return;

            itemBinding.ivHotImage.setImageResource(resId);

            // 设置点击事件 - 跳转到编辑页并传递模板
            itemBinding.ivHotImage.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), StickerEditingActivity.class);
                // resId is a boxed Integer, so Java picks the Serializable overload of putExtra
                // and the extra holds an Integer object.
                intent.putExtra("template_res_id", resId);
                // No auto_open_drawer extra is sent on this path. Only the template id and this
                // home-page origin flag go to the editor.
                intent.putExtra("from_template_click", true);
                startActivity(intent);
            });
        });

        // 设置数据
        List<Integer> images = Arrays.asList(templateImages);
        // Arrays.asList gives a fixed-size list backed by templateImages, so the rows follow that
        // array's order.
        adapter.setNewInstance(images);

        // 设置布局管理器 - 垂直排列
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvTemplates.setLayoutManager(layoutManager);
        binding.rvTemplates.setAdapter(adapter);
    }

    private void initStickersRecyclerView() {
        if (binding == null || binding.rvStickers == null) {
            return;
        }

        BaseAdapter<Integer, ItemHotBinding> adapter =
            new BaseAdapter<>(R.layout.item_hot);

        // 绑定数据
        adapter.setItemListener((itemBinding, resId, position) -> {
            if (resId == null) return;

            itemBinding.ivHotImage.setImageResource(resId);

            // 设置点击事件 - 跳转到编辑页并打开对应的贴纸分类
            itemBinding.ivHotImage.setOnClickListener(v -> {
                // 获取点击位置对应的分类
                if (position >= 0 && position < stickerCategoryKeys.length) {
                    String categoryKey = stickerCategoryKeys[position];
                    // The key bound is checked above and the name bound here, so a shorter names
                    // array yields an empty name instead of an index exception. For example,
                    // position 1 gives "animal" and "动物贴纸".
                    String categoryName = position < stickerCategoryNames.length
                        ? stickerCategoryNames[position] : "";
                    navigateToStickerCategory(categoryKey, categoryName);
                }
            });
        });

        // 设置数据
        List<Integer> images = Arrays.asList(stickerImages);
        adapter.setNewInstance(images);

        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvStickers.setLayoutManager(layoutManager);
        binding.rvStickers.setAdapter(adapter);
    }

    /**
     * 跳转到贴纸编辑页并打开指定分类
     */
    private void navigateToStickerCategory(String categoryKey, String categoryName) {
        // The key and name select the collection, "sticker" asks the editor for its sticker
        // drawer, and from_home_sticker marks where the tap came from.
        Intent intent = new Intent(getActivity(), StickerEditingActivity.class);
        intent.putExtra("sticker_category_key", categoryKey);
        intent.putExtra("sticker_category_name", categoryName);
        intent.putExtra("auto_open_drawer", "sticker");
        intent.putExtra("from_home_sticker", true);
        startActivity(intent);
    }
}
