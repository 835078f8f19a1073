/*
 * Creates editable text stickers inside a FrameLayout and keeps at most one of them selected at a
 * time. createTextView builds each EditText and gives it a click handler, a drag touch listener
 * and a text watcher that resizes the view as its text changes. The selection is held in
 * selectedTextView. Every editing method (rotate, scale, color, font, delete) acts only on that
 * view and does nothing when none is selected. The optional listener hears of each selection
 * change, so callers can show or hide editing controls.
 */
package com.example.projectcollection2.tools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.example.projectcollection2.R;

/**
 * 管理贴纸中的文字
 */
public class TextManager {
    private Context context;
    private FrameLayout stickerContainer;
    /**
     * The currently highlighted text view, or null. Only selectText sets it and only deselectText
     * clears it.
     */
    private EditText selectedTextView = null;
    private OnTextSelectedListener selectedListener;

    // 文字选中监听器接口
    public interface OnTextSelectedListener {
        /**
         * Called after a view becomes selected. Any previously selected view is deselected first,
         * so onTextDeselected comes before this call.
         */
        void onTextSelected(EditText textView);
        void onTextDeselected();
    }

    public TextManager(Context context, FrameLayout stickerContainer) {
        this.context = context;
        this.stickerContainer = stickerContainer;
    }

    // 设置文字选中监听器
    public void setOnTextSelectedListener(OnTextSelectedListener listener) {
        this.selectedListener = listener;
    }

    // 添加新文字
    public void addText(String defaultText, String fontName) {
        EditText textView = createTextView(defaultText, fontName);
        stickerContainer.addView(textView);
    }

    // 使用指定字体添加文字
    public void addTextWithFont(String defaultText, String fontFileName) {
        // The view starts with the default label. The requested font replaces it only if it loads.
        EditText textView = createTextView(defaultText, "默认字体");

        // 尝试加载指定字体
        Typeface typeface = FontManager.getInstance().loadFontByFileName(context, fontFileName);
        // When the font cannot be loaded, the view keeps its default typeface and gets no tag, so
        // the tag marks only fonts that were actually applied.
        if (typeface != null) {
            textView.setTypeface(typeface);
            // 存储字体名称到tag
            textView.setTag("font:" + fontFileName);
        }

        stickerContainer.addView(textView);
    }

    // 创建文字视图
    private EditText createTextView(String defaultText, String fontName) {
        final EditText textView = new EditText(context);
        // 设置初始位置在中央偏上
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Offsets from the container centre: for a 1080 by 1600 container the view starts at left
        // 396, top 660.
        params.topMargin = stickerContainer.getHeight() / 2 - 140;
        params.leftMargin = stickerContainer.getWidth() / 2 - 144;
        params.gravity = Gravity.START | Gravity.TOP;
        textView.setLayoutParams(params);

        textView.setText(defaultText);
        textView.setTextSize(24);
        textView.setTextColor(Color.BLACK);
        // Passing 0 sets a fully transparent color, so only the selection border added by
        // selectText shows.
        textView.setBackgroundColor(0);  // 初始无背景
        textView.setHint("点击编辑文字");
        textView.setMaxLines(3);
        textView.setMinWidth(88);  // 设置最小宽度
        // Caps the content at 46 characters. Longer pasted text is truncated by the filter.
        textView.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(46) // 限制最大字符数
        });

        // 设置点击监听器
        textView.setOnClickListener(v -> selectText(textView));

        // 设置触摸监听器 - 使文字可以移动
        textView.setOnTouchListener(new TextTouchListener(textView));

        // 添加文本变化监听器以适应宽度变化
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // 文字内容改变后调整宽度
                adjustTextViewWidth(textView);
            }
        });

        return textView;
    }

    // 调整文本框宽度以适应文字
    private void adjustTextViewWidth(EditText textView) {
        // Empty text leaves the current width untouched, so the view keeps its minimum width and
        // hint.
        if (textView.getText().length() > 0) {
            float textWidth = textView.getPaint().measureText(textView.getText().toString());
            // The width is the measured text plus 64 px, capped at the container width minus 44.
            // Text measuring 200 px in a 1080 px container gives 264.
            ViewGroup.LayoutParams params = textView.getLayoutParams();

            // 设置宽度为文字宽度加上一些边距
            params.width = (int) Math.min(
                    textWidth + 64, // 文字宽度加上一些边距
                    stickerContainer.getWidth() - 44 // 不要比容器更宽
            );

            textView.setLayoutParams(params);
        }
    }

    // 选中文字
    public void selectText(EditText textView) {
        // 取消之前选中的文字
        deselectText();

        // deselectText has already run, so the old view has lost its border and the listener
        // received onTextDeselected before this view is highlighted and reported.
        selectedTextView = textView;
        selectedTextView.setBackgroundResource(R.drawable.sticker_selected_border);

        // 确保光标在文本末尾
        selectedTextView.setSelection(selectedTextView.getText().length());

        // 请求焦点
        selectedTextView.requestFocus();

        // 通知监听器
        if (selectedListener != null) {
            selectedListener.onTextSelected(textView);
        }
    }

    // 取消选中文字
    public void deselectText() {
        // Does nothing, and calls no listener, when nothing is selected.
        if (selectedTextView != null) {
            selectedTextView.setBackgroundResource(0);  // 清除边框
            selectedTextView.clearFocus();
            selectedTextView = null;

            // 通知监听器
            if (selectedListener != null) {
                selectedListener.onTextDeselected();
            }
        }
    }

    // 获取当前选中的文字
    public EditText getSelectedText() {
        return selectedTextView;
    }

    // 旋转选中的文字
    public void rotateSelectedText() {
        if (selectedTextView != null) {
            // Steps by 30 degrees and wraps: 330 plus 30 gives 360, which resets to 0.
            float newRotation = selectedTextView.getRotation() + 30;
            if (newRotation >= 360) {
                newRotation = 0;
            }
            selectedTextView.setRotation(newRotation);
        }
    }

    // 缩放选中的文字
    public void scaleSelectedText(boolean isZoomIn) {
        if (selectedTextView != null) {
            // getTextSize returns pixels, while setTextSize(float) below takes sp, hence the
            // division by scaledDensity.
            float currentSize = selectedTextView.getTextSize();
            // Each step changes the size by 9 percent. At scaledDensity 3, 24 sp is 72 px; zooming
            // in gives 78.48 px, which is stored as 26.16 sp.
            float newSize = currentSize * (isZoomIn ? 1.09f : 0.91f);

            // 限制最小/最大字体大小
            float minSize = 16 * context.getResources().getDisplayMetrics().scaledDensity;
            float maxSize = 86 * context.getResources().getDisplayMetrics().scaledDensity;

            // Keeps the size between 16 and 86 sp, compared in pixels.
            if (newSize < minSize) newSize = minSize;
            if (newSize > maxSize) newSize = maxSize;

            // 设置新字体大小
            selectedTextView.setTextSize(
                    newSize / context.getResources().getDisplayMetrics().scaledDensity);

            // 调整宽度
            adjustTextViewWidth(selectedTextView);
        }
    }

    // 改变文字颜色
    public void changeTextColor(int color) {
        if (selectedTextView != null) {
            selectedTextView.setTextColor(color);
        }
    }

    // 改变文字字体
    public void changeTextFont(Typeface typeface) {
        if (selectedTextView != null && typeface != null) {
            selectedTextView.setTypeface(typeface);
        }
    }

    // 删除选中的文字
    public void deleteSelectedText() {
        if (selectedTextView != null) {
            // The view is removed before deselectText, because deselectText clears the reference.
            stickerContainer.removeView(selectedTextView);
            deselectText();
        }
    }

    // 清空所有文字
    public void clearAllTexts() {
        for (int i = 0; i < stickerContainer.getChildCount(); i++) {
            View child = stickerContainer.getChildAt(i);
            if (child instanceof EditText) {
                stickerContainer.removeView(child);
                // Removing a child shifts later children down by one, so the index steps back to
                // avoid skipping the next one. Children that are not EditText stay.
                i--;
            }
        }
        // Runs after removal so the listener still hears of the deselection.
        deselectText();
    }

    // 文字触摸监听器 - 用于文字拖动
    private class TextTouchListener implements View.OnTouchListener {
        /**
         * Each text view gets its own listener. lastX and lastY hold the previous raw touch point
         * between events.
         */
        private EditText textView;
        private float lastX;
        private float lastY;

        public TextTouchListener(EditText textView) {
            this.textView = textView;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 记录初始位置
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    // A press both selects the view and starts a drag. Returning true keeps the
                    // following move events coming to this listener.
                    selectText(textView);
                    return true;

                // Raw screen coordinates do not shift as the view itself moves, so each delta is
                // the real finger movement since the last event.
                case MotionEvent.ACTION_MOVE:
                    // 计算移动距离
                    float dx = event.getRawX() - lastX;
                    float dy = event.getRawY() - lastY;

                    // 获取布局参数
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();

                    // 更新位置
                    params.leftMargin += dx;
                    params.topMargin += dy;

                    // 检查边界
                    int containerWidth = stickerContainer.getWidth();
                    int containerHeight = stickerContainer.getHeight();
                    int viewWidth = v.getWidth();
                    int viewHeight = v.getHeight();

                    // Keeps the view 33 px from the left, 29 px from the top, 31 px from the right
                    // and 27 px from the bottom of the container.
                    int leftOffset = 33; // 左边界偏移量
                    int topOffset = 29;  // 上边界偏移量

                    // 左边界检查
                    if (params.leftMargin < leftOffset) {
                        params.leftMargin = leftOffset;
                    }

                    // 上边界检查
                    if (params.topMargin < topOffset) {
                        params.topMargin = topOffset;
                    }

                    // 右边界检查
                    if (params.leftMargin > containerWidth - viewWidth - 31) {
                        // The right and bottom clamps run after the left and top ones, so they win
                        // for a view as large as the container. A 300 px view in a 300 px
                        // container gets left margin -31.
                        params.leftMargin = containerWidth - viewWidth - 31;
                    }

                    // 下边界检查
                    if (params.topMargin > containerHeight - viewHeight - 27) {
                        params.topMargin = containerHeight - viewHeight - 27;
                    }

                    // 应用新位置
                    v.setLayoutParams(params);

                    // 更新上次触摸位置
                    lastX = event.getRawX();
                    // Resetting the reference point makes the next delta relative to this event,
                    // even when clamping held the view still.
                    lastY = event.getRawY();
                    return true;

                default:
                    // Other actions, such as ACTION_UP, are not consumed here.
                    return false;
            }
        }
    }
}
