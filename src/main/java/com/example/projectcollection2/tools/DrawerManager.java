/*
 * Manages four bottom drawer panels (template, sticker, border, font) inside an editor screen. It
 * slides one drawer up at a time and slides it back down on close. It also fills each drawer's
 * RecyclerView with a BaseAdapter built from the caller's data. bindViews must run before any show
 * or set call, since those read the bound fields. currentDrawer is the one piece of state that
 * ties showDrawer, hideDrawer and hideDrawerWithoutAnimation together, and sticker tabs rebuild
 * the sticker grid when selected.
 */
package com.example.projectcollection2.tools;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ItemDrawerStickerBinding;
import com.example.projectcollection2.databinding.ItemDrawerTemplateBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Map;

public class DrawerManager {

    /**
     * Callback for a tapped item: T is a drawable resource id for templates, borders and stickers,
     * and a font item for fonts, and position is the item's adapter position.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }
    /**
     * onDrawerOpened fires as the slide-up starts. onDrawerClosed fires only after a hideDrawer
     * slide-down ends, and never for a drawer dropped by hideDrawerWithoutAnimation.
     */
    public interface OnDrawerStateListener {
        void onDrawerOpened(); // 抽屉打开时调用
        void onDrawerClosed(); // 抽屉关闭时调用
    }
    /**
     * Optional; while null, open and close events are simply not reported.
     */
    private OnDrawerStateListener drawerStateListener;
    private Map<String, List<Integer>> stickerCategories;
    private Map<String, String> stickerCategoryNames;
    private OnItemClickListener<Integer> stickerItemClickListener;
    /**
     * The drawer shown now, or null; showDrawer sets it and both hide methods clear it, so at most
     * one drawer is tracked at a time.
     */
    private View currentDrawer;
    private RecyclerView templateRecyclerView;
    private RecyclerView stickerRecyclerView;
    private RecyclerView borderRecyclerView;
    private RecyclerView fontRecyclerView;
    private TabLayout tlStickerCategories;



    private View templateDrawer;
    private View stickerDrawer;
    private View borderDrawer;
    private View fontDrawer;
    private ImageView closeTemplateBtn;
    private ImageView closeStickerBtn;
    private ImageView closeBorderBtn;
    private ImageView closeFontBtn;

    private Context context;

    /**
     * The context is used only to build layout managers for the lists.
     */
    public DrawerManager(Context context) {
        this.context = context;
    }

    public void setOnDrawerStateListener(OnDrawerStateListener listener) {
        this.drawerStateListener = listener;
    }

    /**
     * Stores every view and wires the close buttons; all arguments are used without null checks,
     * so a null close button throws here.
     */
    public void bindViews(View templateDrawer, View stickerDrawer, View borderDrawer,View fontDrawer,
                          ImageView closeTemplateBtn, ImageView closeStickerBtn,
                          ImageView closeBorderBtn, ImageView closeFontBtn,
                          RecyclerView templateRecyclerView, RecyclerView stickerRecyclerView,
                          RecyclerView borderRecyclerView, RecyclerView fontRecyclerView,TabLayout tlStickerCategories) {
        this.templateDrawer = templateDrawer;
        this.stickerDrawer = stickerDrawer;
        this.borderDrawer = borderDrawer;
        this.fontDrawer = fontDrawer;
        this.templateRecyclerView = templateRecyclerView;
        this.stickerRecyclerView = stickerRecyclerView;
        this.borderRecyclerView = borderRecyclerView;
        this.fontRecyclerView = fontRecyclerView;
        this.tlStickerCategories = tlStickerCategories;

        this.closeTemplateBtn = closeTemplateBtn;
        this.closeStickerBtn = closeStickerBtn;
        this.closeBorderBtn = closeBorderBtn;
        this.closeFontBtn = closeFontBtn;

        // Each close button closes whichever drawer is current, not only its own.
        closeTemplateBtn.setOnClickListener(v -> hideDrawer());
        closeStickerBtn.setOnClickListener(v -> hideDrawer());
        closeBorderBtn.setOnClickListener(v -> hideDrawer());
        closeFontBtn.setOnClickListener(v -> hideDrawer());
    }

    public void showTemplateDrawer() {
        showDrawer(templateDrawer);
    }

    public void showStickerDrawer() {
        showDrawer(stickerDrawer);
    }

    public void showBorderDrawer() {
        showDrawer(borderDrawer);
    }
    public void showFontDrawer() {
        showDrawer(fontDrawer);
    }

    /**
     * Slides the drawer down by its own height. It is forgotten at once, so a second close does
     * nothing; it is marked GONE and reported closed when the animation ends, unless it was opened
     * again meanwhile. Does nothing when no drawer is open.
     */
    public void hideDrawer() {
        if (currentDrawer != null) {
            View drawer = currentDrawer;
            currentDrawer = null;
            // Animates from 0 to the drawer's present height, so a drawer with height 0 does not
            // move and just disappears after 300 ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(drawer,
                    "translationY",
                    0f,
                    drawer.getHeight());
            animator.setDuration(300);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (currentDrawer == drawer) return;
                    drawer.setVisibility(View.GONE);
                    // 抽屉关闭时通知监听器
                    if (drawerStateListener != null) {
                        drawerStateListener.onDrawerClosed();
                    }
                }
            });
            animator.start();
        }
    }

    /**
     * Builds a new adapter on each call, replacing any earlier one, and shows templates in a
     * vertical LinearLayoutManager.
     */
    public void setTemplateData(List<Integer> templates, OnItemClickListener<Integer> listener) {
        BaseAdapter<Integer, ItemDrawerTemplateBinding> adapter =
                new BaseAdapter<>(R.layout.item_drawer_template);

        // The click listener is set again on every bind, so a recycled row reports the item and
        // position it now shows.
        adapter.setItemListener((binding, imageRes, position) -> {
            binding.ivItemImage.setImageResource(imageRes);
            binding.ivItemImage.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(imageRes, position);
                }
            });
        });

        adapter.setNewInstance(templates);
        templateRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        templateRecyclerView.setAdapter(adapter);
    }

    /**
     * Returns without storing anything when categories is null or empty or the TabLayout is
     * unbound. categoryNames must be non-null, and its iteration order sets the tab order: with a
     * LinkedHashMap holding keys a then b, the tabs appear as a, b.
     */
    public void setStickerCategories(Map<String, List<Integer>> categories,
                                     Map<String, String> categoryNames,
                                     OnItemClickListener<Integer> listener) {
        if (categories == null || categories.isEmpty() || tlStickerCategories == null) {
            return;
        }

        this.stickerCategories = categories;
        this.stickerCategoryNames = categoryNames;
        this.stickerItemClickListener = listener;

        // 清空现有的 Tab
        tlStickerCategories.removeAllTabs();

        // 添加分类标签 - 按照 categoryNames 的顺序
        for (Map.Entry<String, String> entry : categoryNames.entrySet()) {
            String categoryKey = entry.getKey();
            String categoryName = entry.getValue();

            // 确保分类在 categories 中存在
            if (categories.containsKey(categoryKey) && !categories.get(categoryKey).isEmpty()) {
                // The tag carries the category key for the selection listener; names whose
                // category is absent or empty get no tab.
                TabLayout.Tab tab = tlStickerCategories.newTab()
                        .setText(categoryName)
                        .setTag(categoryKey);
                tlStickerCategories.addTab(tab);
            }
        }

        // 设置 Tab 选择监听器
        tlStickerCategories.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A missing tag or unknown key leaves the current sticker grid unchanged.
                String categoryKey = (String) tab.getTag();
                if (categoryKey != null && categories.containsKey(categoryKey)) {
                    List<Integer> stickers = categories.get(categoryKey);
                    updateStickerList(stickers, listener);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // 默认选择第一个分类
        int tabCount = tlStickerCategories.getTabCount();
        // The first tab added after removeAllTabs is already selected by TabLayout. selectTab on
        // it therefore dispatches onTabReselected, which is empty, so the direct updateStickerList
        // call below is what fills the grid.
        if (tabCount > 0) {
            // 选择第一个 Tab
            tlStickerCategories.selectTab(tlStickerCategories.getTabAt(0));

            // 手动触发第一个 Tab 的选择
            TabLayout.Tab firstTab = tlStickerCategories.getTabAt(0);
            if (firstTab != null) {
                String categoryKey = (String) firstTab.getTag();
                if (categoryKey != null && categories.containsKey(categoryKey)) {
                    updateStickerList(categories.get(categoryKey), listener);
                }
            }
        }
    }

    /**
     * Replaces the sticker grid with a new adapter in three columns. A null or empty list, or an
     * unbound grid, returns early and leaves the previous category's stickers on screen.
     */
    private void updateStickerList(List<Integer> stickers, OnItemClickListener<Integer> listener) {
        if (stickers == null || stickers.isEmpty() || stickerRecyclerView == null) {
            return;
        }

        BaseAdapter<Integer, ItemDrawerStickerBinding> adapter =
                new BaseAdapter<>(R.layout.item_drawer_sticker);

        adapter.setItemListener((binding, imageRes, position) -> {
            binding.ivStickerItem.setImageResource(imageRes);
            binding.ivStickerItem.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(imageRes, position);
                }
            });
        });

        adapter.setNewInstance(stickers);
        stickerRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        stickerRecyclerView.setAdapter(adapter);
    }

    /**
     * Works like setTemplateData and reuses the template row layout, giving one vertical column of
     * borders.
     */
    public void setBorderData(List<Integer> borders, OnItemClickListener<Integer> listener) {
        BaseAdapter<Integer, ItemDrawerTemplateBinding> adapter =
                new BaseAdapter<>(R.layout.item_drawer_template);

        adapter.setItemListener((binding, imageRes, position) -> {
            binding.ivItemImage.setImageResource(imageRes);
            binding.ivItemImage.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(imageRes, position);
                }
            });
        });

        adapter.setNewInstance(borders);
        borderRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        borderRecyclerView.setAdapter(adapter);
    }

    /**
     * Returns early on a null or empty list or an unbound font list, leaving whatever list was
     * shown before.
     */
    public void setFontData(List<FontManager.FontItem> fonts, OnItemClickListener<FontManager.FontItem> listener) {
        if (fonts == null || fonts.isEmpty() || fontRecyclerView == null) return;

        BaseAdapter<FontManager.FontItem, ViewDataBinding> adapter =
                new BaseAdapter<>(R.layout.item_font_small);

        adapter.setItemListener((binding, fontItem, position) -> {
            // The binding type is generic here, so rows are reached by id. A missing view is
            // skipped, and any exception while binding is printed and leaves that row partly
            // filled.
            try {
                // 通过findViewById访问控件
                View root = binding.getRoot();
                TextView tvFontPreview = root.findViewById(R.id.tv_font_preview);
                TextView tvFontName = root.findViewById(R.id.tv_font_name);

                // 设置字体预览
                if (tvFontPreview != null) {
                    tvFontPreview.setText("Aa");
                    // A null typeface keeps the default font on both texts, while the preview
                    // still shows "Aa".
                    if (fontItem.typeface != null) {
                        tvFontPreview.setTypeface(fontItem.typeface);
                        if (tvFontName != null) {
                            tvFontName.setTypeface(fontItem.typeface);
                        }
                    }
                }

                // 设置字体名称
                if (tvFontName != null) {
                    tvFontName.setText(getShortFontName(fontItem.fontName));
                }

                // 设置点击事件
                root.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(fontItem, position);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(context, 3); // 3列网格布局
        fontRecyclerView.setLayoutManager(layoutManager);
        fontRecyclerView.setAdapter(adapter);
        // The data is given after the adapter is attached, unlike the other lists, with the same
        // end result.
        adapter.setNewInstance(fonts);
    }

    /**
     * Example traces: "字体 12" loses every "字体" and its spaces, leaving "12", and returns "字体12".
     * "字体ab" fails to parse and is cut to "字体ab"'s first four characters. "Roboto" becomes "Robo".
     * Exactly "字体" is too short for the first branch and is returned whole. A numeric part is kept
     * entire, so "字体123" stays five characters.
     */
    private String getShortFontName(String fullName) {
        if (fullName == null) return "字体";
        if (fullName.contains("字体") && fullName.length() > 2) {
            String numberPart = fullName.replace("字体", "").trim();
            try {
                int number = Integer.parseInt(numberPart);
                return "字体" + number;
            } catch (NumberFormatException e) {
                return fullName.length() > 4 ? fullName.substring(0, 4) : fullName;
            }
        }

        return fullName.length() > 4 ? fullName.substring(0, 4) : fullName;
    }

    /**
     * Switching from another drawer hides it at once with no close event. Showing the same drawer
     * again keeps it and replays the slide. A drawer still sliding down after hideDrawer is no
     * longer current, so it is not hidden here; it finishes and goes GONE by itself.
     */
    private void showDrawer(View drawer) {
        if (currentDrawer != null && currentDrawer != drawer) {
            hideDrawerWithoutAnimation();
        }

        currentDrawer = drawer;
        // Made visible before animating; it then slides from its height to 0, so a height of 0
        // shows no slide.
        drawer.setVisibility(View.VISIBLE);

        // 抽屉打开时通知监听器
        if (drawerStateListener != null) {
            drawerStateListener.onDrawerOpened();
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(drawer,
                "translationY",
                drawer.getHeight(),
                0f);
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    /**
     * Used only by showDrawer when switching drawers: no animation runs and onDrawerClosed is not
     * called.
     */
    private void hideDrawerWithoutAnimation() {
        if (currentDrawer != null) {
            currentDrawer.setVisibility(View.GONE);
            currentDrawer = null;
        }
    }

}
