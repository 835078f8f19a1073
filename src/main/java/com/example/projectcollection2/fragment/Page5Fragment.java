/*
 * Shows a vertical list of font previews and opens the sticker editor with the tapped font and its
 * preview text. init starts the chain: initFontList hides the list and waits 400 ms, then
 * loadFonts asks FontManager for asset fonts. The callback moves to the UI thread and fills the
 * list through initFontListView, or through showSystemFonts when nothing came back. The
 * isLoadingFonts flag is shared across these steps so that only one load is pending at a time.
 * Each step re-checks isAdded or the binding because the view may be gone by the time a delayed or
 * asynchronous step runs.
 */
package com.example.projectcollection2.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.BaseFragment;
import com.example.projectcollection2.R;
import com.example.projectcollection2.activity.StickerEditingActivity;
import com.example.projectcollection2.databinding.FragmentPage5Binding;
import com.example.projectcollection2.databinding.ItemFontBinding;
import com.example.projectcollection2.tools.FontManager;
import com.example.projectcollection2.tools.RandomColorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * binding comes from BaseFragment, and every method here reads it only after a null check.
 */
public class Page5Fragment extends BaseFragment<FragmentPage5Binding> {

    // 字体加载状态标志
    private boolean isLoadingFonts = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void init() {
        initFontList();
    }
    
    @Override
    public void onDestroyView() {
        // Clearing the flag lets a recreated view start a fresh load; a callback still pending for
        // a detached fragment stops at its own isAdded check.
        super.onDestroyView();
        // 清理状态
        isLoadingFonts = false;
    }

    private void initFontList() {
        // 检查binding和RecyclerView是否有效
        if (binding == null || binding.rvFontList == null) {
            // Without a binding there is no list to hide or fill, so no load is scheduled.
            return;
        }
        
        // 先隐藏列表，避免初始化时闪烁
        binding.rvFontList.setVisibility(View.GONE);
        
        // 延迟加载字体列表
        binding.getRoot().postDelayed(() -> {
            // Posted on the root view, so this runs on the UI thread after 400 ms; loadFonts
            // re-checks isAdded because the fragment may have been removed in the meantime.
            loadFonts();
        }, 400); // 延迟400ms
    }

    /**
     * 加载字体列表，异步加载字体
     */
    private void loadFonts() {
        // 防止重复加载
        if (isLoadingFonts) {
            // A second call while a load is pending returns here, so the list is not built twice.
            return;
        }
        
        // 检查Fragment是否仍然活跃
        if (!isAdded()) {
            return;
        }
        
        // Set before the asynchronous call and cleared on each exit path of the callback, so a
        // finished load, with or without results, allows the next one.
        isLoadingFonts = true;
        
        // 异步加载字体列表，避免阻塞UI线程
        FontManager.getInstance().loadFontsFromAssets(getContext(), fontList -> {
            // 检查Fragment是否仍然活跃
            if (!isAdded()) {
                // The fragment left before the fonts arrived; resetting the flag lets a later
                // attach load again.
                isLoadingFonts = false;
                return;
            }
            
            // 在UI线程更新界面
            requireActivity().runOnUiThread(() -> {
                // Cleared before the binding check so that even a dropped result ends the loading
                // state.
                isLoadingFonts = false;
                
                // 再次检查Fragment是否仍然活跃
                if (!isAdded() || binding == null) {
                    return;
                }
                
                // A null or empty result falls back to the five built-in typefaces, so a completed
                // load with a live view always shows the list.
                if (fontList != null && !fontList.isEmpty()) {
                    initFontListView(fontList);
                } else {
                    // 如果没有字体文件，显示系统默认字体
                    showSystemFonts();
                }
            });
        });
    }
    
    /**
     * 显示系统默认字体
     */
    private void showSystemFonts() {
        // Each item carries one of the platform's built-in Typeface constants instead of a loaded
        // font, so these rows need no asset access.
        List<FontManager.FontItem> systemFonts = new ArrayList<>();
        
        // 使用真实的系统字体，确保有可见的字体变化
        systemFonts.add(new FontManager.FontItem("默认字体", "default", Typeface.DEFAULT, ""));
        systemFonts.add(new FontManager.FontItem("默认粗体", "default_bold", Typeface.DEFAULT_BOLD, ""));
        systemFonts.add(new FontManager.FontItem("无衬线体", "sans_serif", Typeface.SANS_SERIF, ""));
        systemFonts.add(new FontManager.FontItem("有衬线体", "serif", Typeface.SERIF, ""));
        systemFonts.add(new FontManager.FontItem("等宽字体", "monospace", Typeface.MONOSPACE, ""));
        
        initFontListView(systemFonts);
    }

    /**
     * 初始化字体列表视图
     */
    private void initFontListView(List<FontManager.FontItem> fontList) {
        // 检查binding和RecyclerView是否有效
        if (binding == null || binding.rvFontList == null) {
            return;
        }
        
        // 显示列表
        binding.rvFontList.setVisibility(View.VISIBLE);
        
        // 使用BaseAdapter，优化字体预览文本的显示
        BaseAdapter<FontManager.FontItem, ItemFontBinding> adapter = new BaseAdapter<>(R.layout.item_font);
        // Runs for each bound row. Inside this lambda, binding is the row's ItemFontBinding and
        // shadows the fragment's field of the same name.
        adapter.setItemListener((binding, item, position) -> {
            // 检查item是否有效
            if (item == null) {
                return;
            }
            
            // 使用动态颜色而不是固定颜色
            int currentColor = RandomColorUtils.getPositionBasedColor(position);
            
            // 设置字体项的背景颜色
            binding.getRoot().setBackgroundColor(currentColor);
            
            // 创建自定义背景Drawable，添加圆角和边框
            Drawable backgroundDrawable = createBorderDrawable(currentColor);
            // The rounded drawable replaces the flat colour set just above, keeping the same fill
            // and adding a darker border.
            binding.getRoot().setBackground(backgroundDrawable);
            
            // 优化字体预览文本的显示
            String previewText = getPreviewText(position);
            // The text depends only on the position: rows 0 to 23 get fixed lines, and later rows
            // get a numbered label.
            binding.tvFontPreview.setText(previewText);
            
            // 只有当typeface不为null时才设置字体
            if (item.typeface != null) {
                // A null typeface leaves whatever typeface the TextView already has.
                binding.tvFontPreview.setTypeface(item.typeface);
            }
            
            // 设置点击事件，跳转到贴纸编辑页面并预填文字
            binding.getRoot().setOnClickListener(v -> {
                // The editor receives the font's file name and name, has_typeface, and the same
                // previewText shown in this row, which was captured when the row was bound.
                Intent intent = new Intent(getActivity(), StickerEditingActivity.class);
                // 传递字体信息
                intent.putExtra("font_file_name", item.fileName);
                intent.putExtra("font_typeface_name", item.fontName);
                intent.putExtra("has_typeface", item.typeface != null);
                intent.putExtra("from_font_page", true); // 标记来自字体页面
                intent.putExtra("auto_add_text", true); // 标记自动添加文字
                intent.putExtra("default_text", previewText); // 传递默认文字
                startActivity(intent);
            });
        });
        
        // 设置字体列表数据
        adapter.setNewInstance(fontList);
        
        // 使用LinearLayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // The layout manager, divider and adapter are set on every call; addItemDecoration
        // appends, so each call adds one more divider decoration to the same RecyclerView.
        binding.rvFontList.setLayoutManager(linearLayoutManager);
        
        // 添加分割线，两个字体之间一条线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        binding.rvFontList.addItemDecoration(dividerItemDecoration);
        
        binding.rvFontList.setAdapter(adapter);
    }
    
    /**
     * 创建带边框的背景
     * @param backgroundColor 背景颜色
     * @return 带边框的Drawable
     */
    private Drawable createBorderDrawable(int backgroundColor) {
        // 创建GradientDrawable来实现圆角和边框
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(backgroundColor);
        
        // 设置圆角半径（像素）
        float cornerRadius = 12.0f; // 12px
        drawable.setCornerRadius(cornerRadius);
        
        // 设置边框
        int borderWidth = 2; // 边框宽度2px
        // The border width and corner radius are raw pixels, not dp, so their physical size
        // changes with screen density.
        int borderColor = darkenColor(backgroundColor, 0.77f); // 边框颜色为背景色的77%
        drawable.setStroke(borderWidth, borderColor);
        
        return drawable;
    }
    
    /**
     * 加深颜色
     * @param color 原始颜色
     * @param factor 加深因子（0-1）
     * @return 加深后的颜色
     */
    private int darkenColor(int color, float factor) {
        int alpha = Color.alpha(color);
        // Each RGB channel is scaled and rounded while alpha is kept. With factor 0.77, channels
        // of 200 and 100 become 154 and 77.
        int red = Math.round(Color.red(color) * factor);
        int green = Math.round(Color.green(color) * factor);
        int blue = Math.round(Color.blue(color) * factor);
        
        // 确保颜色值在有效范围内
        red = Math.min(red, 255);
        // Factors up to 1 cannot exceed 255 here, so the cap only matters for larger factors.
        green = Math.min(green, 255);
        blue = Math.min(blue, 255);
        
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * 根据位置获取预览文本
     * @param position 字体位置
     * @return 预览文本
     */
    private String getPreviewText(int position) {
        // The array is rebuilt on each call, and this method is called once per row bind.
        String[] previewTexts = {
            "明月几时有",
            "床前明月光",
            "春眠不觉晓",
            "海上生明月",
            "会当凌绝顶",
            "大漠孤烟直",
            "两个黄鹂鸣翠柳",
            "黄河之水天上来",
            "飞流直下三千尺",
            "孤帆远影碧空尽",
            "白日依山尽",
            "国破山河在",
            "忽如一夜春风来",
            "长风破浪会有时",
            "人生得意须尽欢",
            "天生我材必有用",
            "桃花潭水深千尺",
            "朝辞白帝彩云间",
            "两岸猿声啼不住",
            "春风又绿江南岸",
            "不识庐山真面目",
            "小荷才露尖尖角",
            "接天莲叶无穷碧",
            "映日荷花别样红"
        };
        
        // The array has 24 fixed entries, so positions 0 to 23 map directly to an entry.
        if (position >= 0 && position < previewTexts.length) {
            return previewTexts[position];
        } else {
            // Out-of-range positions get a one-based numbered label; for example, position 24
            // gives 25. Negative positions also land here.
            return "字体预览 " + (position + 1);
        }
    }
}
