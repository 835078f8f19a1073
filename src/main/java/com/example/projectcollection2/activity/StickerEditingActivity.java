/*
 * Builds an image editor screen in which a template image, small borders, stickers, text and a
 * large border/background colour are layered over a preview and then saved as one bitmap. init()
 * runs its steps in a fixed order: later steps such as font loading, data binding and intent
 * handling call the managers, so initManagers() must run first. The managers report selection
 * changes back through listeners, and those callbacks set the shared currentOperationMode string
 * and show or hide the toolbar. Each toolbar button switches on that string to decide which
 * manager to act on, and saving captures flPreviewContainer into a bitmap.
 */
package com.example.projectcollection2.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.projectcollection2.ADActivity4;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityStickerEditingBinding;
import com.example.projectcollection2.listener.OnCustomListener;
import com.example.projectcollection2.tools.BorderManager;
import com.example.projectcollection2.tools.ColorPickerHelper;
import com.example.projectcollection2.tools.DataLoader;
import com.example.projectcollection2.tools.DrawerManager;
import com.example.projectcollection2.tools.FontManager;
import com.example.projectcollection2.tools.ImageSaveHelper;
import com.example.projectcollection2.tools.LargeBorderManager;
import com.example.projectcollection2.tools.StickerManager;
import com.example.projectcollection2.tools.TextManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Since binding and say() are not declared here, they are inherited from the generic base class,
 * with the view-binding type supplied as the type argument.
 */
public class StickerEditingActivity extends ADActivity4<ActivityStickerEditingBinding> {

    // 管理器
    private StickerManager stickerManager;
    /**
     * Handles the small borders added from the border drawer, which are placed in
     * flPreviewContainer.
     */
    private BorderManager borderManager;
    /**
     * Shares flPreviewContainer with borderManager and is also the target the colour picker edits.
     */
    private LargeBorderManager largeBorderManager;
    private ColorPickerHelper colorPickerHelper;
    private DataLoader dataLoader;
    private DrawerManager drawerManager;
    /**
     * Places text items in flStickerContainer, alongside the stickers.
     */
    private TextManager textManager;

    // 贴纸目标分类（记录首页贴纸区指定的分类）
    private String targetStickerCategoryKey = null;

    // 当前选中的模板
    private int currentTemplateResId = 0;

    // 当前操作模式
    private String currentOperationMode = "none"; // none, large_border, sticker, border, text

    // 可用字体列表
    private List<FontManager.FontItem> availableFonts = new ArrayList<>();

    /**
     * Order matters: setDrawerHeights only needs binding, but loadAvailableFonts, initData and
     * handleIntentData all use manager fields that are null until initManagers() has run.
     */
    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        // The left toolbar image closes the editor without saving.
        binding.tbTitle.leftImg.setOnClickListener(v-> finish());
        binding.tbTitle.binding.title.setText("编辑贴纸");
        // 动态计算并设置抽屉高度
        setDrawerHeights();
        // 初始化管理器
        initManagers();
        // 加载字体数据
        loadAvailableFonts();
        // 初始化数据
        initData();
        // 处理传递的模板和边框参数
        handleIntentData();
        // 设置事件监听器
        setupListeners();
    }

    /**
     * 加载可用字体
     */
    private void loadAvailableFonts() {
        // 使用FontManager加载字体列表
        FontManager.getInstance().loadFontsFromAssets(this, fontList -> {
            // A null or empty result from the asset loader falls back to the built-in Typeface
            // list, so the font drawer always gets data in one branch or the other.
            if (fontList != null && !fontList.isEmpty()) {
                // The list is cleared before refilling because the text option can trigger loading
                // again, and appending would duplicate fonts.
                availableFonts.clear();
                availableFonts.addAll(fontList);
                // 初始化字体选择器
                initFontDrawer();
            } else {
                // 如果没有加载到字体，使用默认字体列表
                createDefaultFontList();
            }
        });
    }

    /**
     * 创建默认字体列表（仅在assets字体加载失败时使用）
     */
    private void createDefaultFontList() {
        // The list is cleared here too, so a fallback after a partial earlier load does not leave
        // mixed entries.
        availableFonts.clear();

        // 创建常用的默认字体列表
        availableFonts.add(new FontManager.FontItem("默认字体", "default", Typeface.DEFAULT, ""));
        // Each fallback entry wraps a system Typeface and passes an empty string as the last
        // argument, since there is no asset file behind it.
        availableFonts.add(new FontManager.FontItem("默认粗体", "default_bold", Typeface.DEFAULT_BOLD, ""));
        availableFonts.add(new FontManager.FontItem("无衬线体", "sans_serif", Typeface.SANS_SERIF, ""));
        availableFonts.add(new FontManager.FontItem("有衬线体", "serif", Typeface.SERIF, ""));
        availableFonts.add(new FontManager.FontItem("等宽字体", "monospace", Typeface.MONOSPACE, ""));
        availableFonts.add(new FontManager.FontItem("斜体", "italic", Typeface.create(Typeface.DEFAULT, Typeface.ITALIC), ""));
        availableFonts.add(new FontManager.FontItem("粗斜体", "bold_italic", Typeface.create(Typeface.DEFAULT_BOLD, Typeface.ITALIC), ""));

        // 初始化字体选择器
        runOnUiThread(this::initFontDrawer);
    }

    /**
     * 初始化字体选择器
     */
    private void initFontDrawer() {
        // Skips binding when nothing has loaded, leaving the drawer with whatever data it already
        // had.
        if (availableFonts.isEmpty()) return;

        // 设置字体数据
        drawerManager.setFontData(availableFonts, (fontItem, position) -> {
            // Choosing a font in the drawer adds a new text item right away; the position argument
            // is not used.
            addTextWithFont(fontItem);
        });
    }

    /**
     * 使用字体添加文字
     */
    private void addTextWithFont(FontManager.FontItem fontItem) {
        // Every text added from the drawer starts with the same placeholder string, which the user
        // edits afterwards.
        textManager.addTextWithFont("编辑文字", fontItem.fileName);

        // 隐藏字体抽屉
        drawerManager.hideDrawer();

        // 设置当前操作模式为文字操作
        currentOperationMode = "text";

        // 显示工具栏
        binding.llStickerToolbar.setVisibility(View.VISIBLE);

        // The mode is set to "text" before this message, so the toolbar buttons now act on text.
        say( "已添加文字");
    }

    /**
     * Only the border drawer card is resized. For example, a 2400 px tall screen gives (int)(2400
     * × 0.62) = 1488 px.
     */
    private void setDrawerHeights() {
        // 1. 获取屏幕高度
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Uses the full display metrics, so the height is a share of the screen, not of the
        // activity's content area.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;

        // 2. 计算目标高度 (屏幕高度的62%)
        int drawerHeight = (int) (screenHeight * 0.62);

        // 3. 设置 CardView 的高度
        ViewGroup.LayoutParams layoutParams = binding.cvBorderDrawer.getLayoutParams();
        // The height is written into the existing layout params and set again, so the card gets a
        // new layout pass with the new height.
        layoutParams.height = drawerHeight;
        binding.cvBorderDrawer.setLayoutParams(layoutParams);
    }

    /**
     * 处理Intent传递的数据
     */
    private void handleIntentData() {
        Intent intent = getIntent();
        // With no intent the editor opens with its defaults, and the template reset at the end is
        // skipped too.
        if (intent == null) return;

        // 1. 处理模板信息
        boolean hasTemplate = false;
        if (intent.hasExtra("template_res_id")) {
            // A template id of 0, or an extra that is present but holds 0, counts as no template,
            // and the reset at the end of this method applies.
            int templateResId = intent.getIntExtra("template_res_id", 0);
            if (templateResId != 0) {
                currentTemplateResId = templateResId;
                binding.ivTemplatePreview.setImageResource(templateResId);
                binding.ivTemplatePreview.setVisibility(View.VISIBLE);
                // This flag is the only thing that stops the final block from hiding the template
                // that was just shown.
                hasTemplate = true;
            }
        }

        // 2. 处理边框信息
        if (intent.hasExtra("border_res_id")) {
            int borderResId = intent.getIntExtra("border_res_id", 0);
            if (borderResId != 0) {
                // Uses the same call as picking from the border drawer, so an incoming border
                // behaves like one the user added.
                borderManager.applyBorderToPreview(borderResId);
            }
        }

        // 3. 处理贴纸区选中的分类
        if (intent.hasExtra("sticker_category_key") || intent.hasExtra("from_home_sticker")) {
            // When only "from_home_sticker" is present, the key stays null and no tab is
            // auto-selected later.
            targetStickerCategoryKey = intent.getStringExtra("sticker_category_key");
            String categoryName = intent.getStringExtra("sticker_category_name");

            // 显示提示
            if (categoryName != null && !categoryName.isEmpty()) {
                // The name is used only for this toast; tab matching uses the key.
                say("已为您打开 " + categoryName);
            }
        }

        // 4. 从首页字体区传递的字体参数：自动添加该字体的默认文字
        if (intent.hasExtra("font_file_name") || intent.hasExtra("from_font_page")) {
            if (intent.getBooleanExtra("auto_add_text", false)) {
                // Text is added only when "auto_add_text" is true. Having the font extras alone
                // does nothing.
                textManager.addTextWithFont(intent.getStringExtra("default_text"), intent.getStringExtra("font_file_name"));
            }
        }

        // 5. 处理自动打开抽屉的逻辑
        if (intent.hasExtra("auto_open_drawer")) {
            // Unknown drawer type strings match no case and are silently ignored.
            String drawerType = intent.getStringExtra("auto_open_drawer");
            if (drawerType != null) {
                // 延迟打开，确保UI已初始化
                binding.getRoot().postDelayed(() -> {
                    switch (drawerType) {
                        case "font": // 打开字体抽屉
                            drawerManager.showFontDrawer();
                            break;
                        case "sticker": // 打开贴纸抽屉
                            // The drawer is shown before the tab is selected, so the category
                            // switch happens in a drawer that is already visible.
                            drawerManager.showStickerDrawer();
                            // targetStickerCategoryKey 已在步骤3中设置
                            if (targetStickerCategoryKey != null) {
                                // 如果有指定分类，自动定位到该分类
                                switchToStickerCategory(targetStickerCategoryKey);
                            }
                            break;
                        case "border": // 打开边框抽屉
                            drawerManager.showBorderDrawer();
                            break;
                        case "template": // 打开模板抽屉
                            drawerManager.showTemplateDrawer();
                            break;
                    }
                }, 450);
            }
        }

        // 如果没有模板参数，设置默认状态
        if (!hasTemplate) {
            // Runs for both a missing extra and a zero template id, so the preview never keeps an
            // image from the layout.
            binding.ivTemplatePreview.setVisibility(View.GONE);
            binding.ivTemplatePreview.setImageResource(0);
            currentTemplateResId = 0;
        }
    }

    /**
     * 切换到指定贴纸分类
     */
    private void switchToStickerCategory(String categoryKey) {
        // Tabs are matched by tag against the category key. The first match is selected, and when
        // nothing matches the current tab stays as it is.
        if (binding.tlStickerCategories != null) {
            // 遍历标签，找到匹配的分类
            for (int i = 0; i < binding.tlStickerCategories.getTabCount(); i++) {
                TabLayout.Tab tab = binding.tlStickerCategories.getTabAt(i);
                if (tab != null && tab.getTag() != null) {
                    if (tab.getTag().equals(categoryKey)) {
                        tab.select();
                        break;
                    }
                }
            }
        }
    }

    /**
     * 初始化所有管理器
     */
    private void initManagers() {
        // Supplies the template, border and sticker lists that initData() passes to the drawers.
        dataLoader = new DataLoader(this);
        // The large border and the small borders share flPreviewContainer; stickers and text share
        // flStickerContainer.
        largeBorderManager = new LargeBorderManager(this, binding.flPreviewContainer);

        stickerManager = new StickerManager(this, binding.flStickerContainer);
        stickerManager.setOnStickerSelectedListener(new StickerManager.OnStickerSelectedListener() {
            @Override
            public void onStickerSelected(ImageView sticker) {
                // Selecting any sticker switches the toolbar to sticker mode, overriding whatever
                // mode was active.
                currentOperationMode = "sticker";
                binding.llStickerToolbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStickerDeselected() {
                // Deselecting hides the toolbar but leaves currentOperationMode as it is; the
                // buttons are simply not visible.
                hideToolbar();
            }
        });

        borderManager = new BorderManager(this, binding.flPreviewContainer);
        borderManager.setOnBorderSelectedListener(new BorderManager.OnBorderSelectedListener() {
            @Override
            public void onBorderSelected(ImageView border) {
                // Same pattern as stickers: a border selection routes the toolbar buttons to
                // borderManager.
                currentOperationMode = "border";
                binding.llStickerToolbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBorderDeselected() {
                hideToolbar();
            }
        });

        // The colour picker gets largeBorderManager directly, so colour choices change the large
        // border without going through this activity.
        colorPickerHelper = new ColorPickerHelper(this, binding.llColorOptions, largeBorderManager);
        colorPickerHelper.setOnColorSelectedListener(new ColorPickerHelper.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int colorResId) {
                // The colour picker edits the large border, so the toolbar now acts on it.
                currentOperationMode = "large_border";
                binding.llStickerToolbar.setVisibility(View.VISIBLE);
                say( "已更改背景颜色");
            }
        });

        textManager = new TextManager(this, binding.flStickerContainer);
        textManager.setOnTextSelectedListener(new TextManager.OnTextSelectedListener() {
            @Override
            public void onTextSelected(EditText editText) {
                // Text selection routes the toolbar to textManager, whether the text was added
                // from the drawer or from the intent.
                currentOperationMode = "text";
                binding.llStickerToolbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextDeselected() {
                hideToolbar();
            }
        });

        // 初始化抽屉管理器
        drawerManager = new DrawerManager(this);
        // Binds the four drawer cards together with their close buttons, their selector lists and
        // the sticker category tabs; the drawer show and data methods used later depend on these
        // views.
        drawerManager.bindViews(
                binding.cvTemplateDrawer, binding.cvStickerDrawer,
                binding.cvBorderDrawer, binding.cvFontDrawer,
                binding.ivCloseTemplate, binding.ivCloseSticker,
                binding.ivCloseBorder, binding.ivCloseFont,
                binding.rvTemplateSelector, binding.rvStickerSelector,
                binding.rvBorderSelector, binding.rvFontSelector,
                binding.tlStickerCategories
        );
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 加载模板数据
        List<Integer> templateList = dataLoader.loadTemplates();
        // The template callback uses handleTemplateSelected, where id 0 removes the template.
        drawerManager.setTemplateData(templateList, (resId, position) -> {
            handleTemplateSelected(resId);
        });

        // 加载边框数据
        List<Integer> borderList = dataLoader.loadBorders();
        drawerManager.setBorderData(borderList, (resId, position) -> {
            // Borders picked from the drawer are added straight away; they only become the toolbar
            // target once selected.
            borderManager.applyBorderToPreview(resId);
            say("已添加边框");
        });

        // 加载贴纸数据
        Map<String, List<Integer>> stickerCategories = dataLoader.loadStickerCategories();
        Map<String, String> categoryNames = dataLoader.loadStickerCategoryNames();
        drawerManager.setStickerCategories(stickerCategories, categoryNames, (stickerResId, position) -> {
            // Stickers are added from whichever category tab the user picked; the position
            // argument is ignored.
            stickerManager.addSticker(stickerResId);
            say("贴纸已添加");
        });

        // 初始化颜色选择器
        colorPickerHelper.initColorPicker();
    }

    /**
     * 处理模板选择
     */
    private void handleTemplateSelected(int resId) {
        // An id of 0 is the "no template" choice. The view is hidden and cleared, and the id is
        // reset so clearAllElements will not bring it back.
        if (resId == 0) {
            binding.ivTemplatePreview.setVisibility(View.GONE);
            binding.ivTemplatePreview.setImageResource(0);
            currentTemplateResId = 0;
            say( "已移除模板");
        } else {
            // The id is stored so clearAllElements can put this template back after wiping
            // everything else.
            currentTemplateResId = resId;
            binding.ivTemplatePreview.setVisibility(View.VISIBLE);
            binding.ivTemplatePreview.setImageResource(resId);
            say( "已更换模板");
        }
    }

    /**
     * 设置事件监听器
     */
    private void setupListeners() {
        // 使用抽屉管理器处理抽屉显示
        binding.tvTemplateOption.setOnClickListener(v -> {
            // Each option clears selections first, so the toolbar is hidden while a drawer is
            // open.
            cancelSelections();
            drawerManager.showTemplateDrawer();
        });

        binding.tvStickerOption.setOnClickListener(v -> {
            cancelSelections();
            drawerManager.showStickerDrawer();
        });

        binding.tvBorderOption.setOnClickListener(v -> {
            cancelSelections();
            drawerManager.showBorderDrawer();
        });

        // 添加文字选项 - 使用字体抽屉
        binding.tvTextOption.setOnClickListener(v -> {
            cancelSelections();
            // 如果字体还没有加载，先加载
            if (availableFonts.isEmpty()) {
                // Loading again when the list is empty. The drawer opens at once, and
                // initFontDrawer fills it when the load callback fires.
                loadAvailableFonts();
                // 显示字体抽屉（加载完成后会自动刷新）
                drawerManager.showFontDrawer();
            } else {
                drawerManager.showFontDrawer();
            }
        });

        // 设置工具栏按钮监听
        setupToolbarButtons();

        // 清空按钮
        binding.clean.setOnClickListener(v -> clearAllElements());

        // 保存按钮
        binding.download.setOnClickListener(v -> saveImage());

        // 取消选中逻辑
        binding.main.setOnClickListener(v -> cancelSelections());
        // This empty listener consumes taps on the sticker area, so they do not reach binding.main
        // and clear the current selection.
        binding.flStickerContainer.setOnClickListener(v -> {
            // 单击空白区域，不需要取消选中
        });
        binding.flPreviewContainer.setOnClickListener(v -> {
            // Tapping the preview leaves only large-border mode; sticker, border and text modes
            // are not affected here.
            if (currentOperationMode.equals("large_border")) {
                currentOperationMode = "none";
                hideToolbar();
            }
        });
    }

    /**
     * 设置工具栏按钮监听
     */
    private void setupToolbarButtons() {
        // 放大按钮
        binding.ivScaleUp.setOnClickListener(v -> {
            // In mode "none" no case matches and the button does nothing. In large-border mode
            // both scale buttons toggle visibility instead of scaling.
            switch (currentOperationMode) {
                case "sticker":
                    stickerManager.scaleSelectedSticker(true);
                    say("贴纸已放大");
                    break;
                case "border":
                    borderManager.scaleSelectedBorder(true);
                    say("边框已放大");
                    break;
                case "large_border":
                    largeBorderManager.toggleBorderVisibility();
                    // The message reads the state after the toggle, so it reports the new
                    // visibility.
                    say(largeBorderManager.isBorderVisible() ? "大边框已显示" : "大边框已隐藏");
                    break;
                case "text":
                    textManager.scaleSelectedText(true);
                    say("文字已放大");
                    break;
            }
        });

        // 缩小按钮
        binding.ivScaleDown.setOnClickListener(v -> {
            switch (currentOperationMode) {
                case "sticker":
                    stickerManager.scaleSelectedSticker(false);
                    say("贴纸已缩小");
                    break;
                case "border":
                    borderManager.scaleSelectedBorder(false);
                    say("边框已缩小");
                    break;
                case "large_border":
                    largeBorderManager.toggleBorderVisibility();
                    say(largeBorderManager.isBorderVisible() ? "大边框已显示" : "大边框已隐藏");
                    break;
                case "text":
                    textManager.scaleSelectedText(false);
                    say("文字已缩小");
                    break;
            }
        });

        // 删除按钮
        binding.ivDelete.setOnClickListener(v -> {
            // Only the large-border case resets the mode and hides the toolbar; the other cases
            // leave mode and toolbar as they are.
            switch (currentOperationMode) {
                case "sticker":
                    stickerManager.deleteSelectedSticker();
                    say("贴纸已删除");
                    break;
                case "border":
                    borderManager.removeCurrentBorder();
                    say("边框已删除");
                    break;
                case "large_border":
                    // Clearing the background is final for this mode, so the mode is set to "none"
                    // to keep later taps from acting on it.
                    largeBorderManager.clearBackground();
                    currentOperationMode = "none";
                    hideToolbar();
                    say("大边框已清除");
                    break;
                case "text":
                    textManager.deleteSelectedText();
                    say("文字已删除");
                    break;
            }
        });

        // 旋转按钮
        binding.ivRotate.setOnClickListener(v -> {
            // Rotation has no large-border case, so in that mode the button does nothing.
            switch (currentOperationMode) {
                case "sticker":
                    stickerManager.rotateSelectedSticker();
                    say("贴纸已旋转");
                    break;
                case "border":
                    borderManager.rotateSelectedBorder();
                    say("边框已旋转");
                    break;
                case "text":
                    textManager.rotateSelectedText();
                    say("文字已旋转");
                    break;
            }
        });
    }

    /**
     * 取消所有选中项
     */
    private void cancelSelections() {
        // Any exception from the managers is only printed, so a failed deselect never stops a
        // drawer from opening.
        try {
            stickerManager.deselectSticker();
            borderManager.deselectBorder();
            textManager.deselectText();
            // Only large-border mode is reset here. Sticker, border and text modes keep their
            // value, while the toolbar is hidden and the managers' selections are cleared.
            if (currentOperationMode.equals("large_border")) {
                currentOperationMode = "none";
            }
            hideToolbar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏工具栏
     */
    private void hideToolbar() {
        binding.llStickerToolbar.setVisibility(View.GONE);
    }

    /**
     * 清空所有元素
     */
    private void clearAllElements() {
        // Stickers, borders, text and the large border are all cleared, but the chosen template is
        // kept.
        stickerManager.clearAllStickers();
        borderManager.clearAllBorders();
        textManager.clearAllTexts();
        largeBorderManager.resetToDefault();

        if (currentTemplateResId != 0) {
            // The template image is applied again from currentTemplateResId, so it is visible
            // after the clear.
            binding.ivTemplatePreview.setImageResource(currentTemplateResId);
            binding.ivTemplatePreview.setVisibility(View.VISIBLE);
        } else {
            binding.ivTemplatePreview.setVisibility(View.GONE);
        }

        // Runs last so the toolbar is hidden and large-border mode is left once the elements are
        // gone.
        cancelSelections();
        say( "已清空所有元素");
    }

    /**
     * 保存图片到相册 - 使用 ImageSaveHelper
     */
    private void saveImage() {
        // 1. 临时隐藏工具栏，避免工具图标被截入图片
        try {
            // 临时隐藏工具栏
            binding.llStickerToolbar.setVisibility(View.GONE);

            // 启用绘图缓存
            binding.flPreviewContainer.setDrawingCacheEnabled(true);
            binding.flPreviewContainer.buildDrawingCache();

            // 3. 创建Bitmap
            Bitmap bitmap = Bitmap.createBitmap(binding.flPreviewContainer.getDrawingCache());
            // The snapshot is taken before the cache is turned off, because turning it off
            // discards the cached bitmap.
            binding.flPreviewContainer.setDrawingCacheEnabled(false);

            // 4. 使用ImageSaveHelper保存Bitmap
            ImageSaveHelper.checkAndSaveImage(
                    StickerEditingActivity.this,
                    bitmap,
                    "StickerEditor",
                    new OnCustomListener() {
                        @Override
                        public void OnCustom(Object... objects) {
                                // The toast is shown only when the helper invokes the callback;
                                // its arguments are ignored.
                                say( "保存成功，请前往相册查看");
                        }
                    }
            );

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while building the bitmap ends up here, and the exception message is
            // shown to the user.
            say( "保存失败: " + e.getMessage());
        } finally {

            // 重要：恢复原来工具栏状态
            // 如果当前有选中项或操作模式（比如刚贴完纸还在编辑），则显示它
            // 否则保持隐藏
            if (stickerManager.getSelectedSticker() != null ||
                    borderManager.getSelectedBorder() != null ||
                    currentOperationMode.equals("large_border") ||
                    currentOperationMode.equals("text")) {
                // Runs whether saving succeeded or failed. Stickers and borders count only while
                // one is actually selected, but text and large-border modes bring the toolbar back
                // based on the mode string alone.
                binding.llStickerToolbar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected boolean black() {
        // Base-class hook, overridden here to always return true.
        return true;
    }

    @Override
    protected boolean setStateBar() {
        // Base-class hook for the status bar, also always true for this screen.
        return true;
    }
}
