/*
 * Fills a LinearLayout with round colour swatches. Tapping a swatch passes its colour first to the
 * LargeBorderManager's setBackgroundColor and then to the optional listener. initColorPicker
 * builds the swatches, createColorView styles each one and wires its click, and darkenColor
 * derives each swatch's outline.
 */
package com.example.projectcollection2.tools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 颜色选择器辅助类，负责管理颜色选择面板
 */
public class ColorPickerHelper {
    private Context context;
    private LinearLayout colorOptionsContainer;
    private OnColorSelectedListener colorSelectedListener;
    private LargeBorderManager largeBorderManager;

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    public ColorPickerHelper(Context context, LinearLayout colorOptionsContainer,
                             LargeBorderManager largeBorderManager) {
        this.context = context;
        this.colorOptionsContainer = colorOptionsContainer;
        this.largeBorderManager = largeBorderManager;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.colorSelectedListener = listener;
    }

    /**
     * 初始化颜色选择器
     */
    public void initColorPicker() {
        // A null container makes the call do nothing. Otherwise the existing children are removed
        // first, so calling it again rebuilds the swatches instead of adding more. Repeated
        // palette values simply produce identical swatches.
        if (colorOptionsContainer == null) return;

        // 颜色调色板
        int[] colors = {
                // 第一行
                0xFFFFFFFF,  // 白色
                0xFFF5F5F5,  // 浅灰色
                0xFFE0E0E0,  // 灰色
                0xFFFCE4EC,  // 浅粉色
                0xFFF3E5F5,  // 浅紫色
                0xFFE8EAF6,  // 浅靛蓝
                0xFFE3F2FD,  // 浅蓝色
                0xFFE0F7FA,  // 浅青色
                0xFFF1F8E9,  // 浅绿色
                0xFFFFFDE7,  // 浅黄色

                // 第二行
                0xFFE1F5FE,  // 浅天蓝
                0xFFF3E5F5,  // 浅紫色
                0xFFE8F5E8,  // 浅绿色
                0xFFFFF8E1,  // 浅琥珀色
                0xFFFBE9E7,  // 浅橙红
                0xFFEDE7F6,  // 浅深紫
                0xFFE8EAF6,  // 浅靛蓝
                0xFFE0F2F1,  // 浅蓝绿
                0xFFF1F8E9,  // 浅绿色
                0xFFFFF3E0   // 浅橙色
        };

        // 清除现有颜色
        colorOptionsContainer.removeAllViews();

        // 创建颜色选择视图
        for (int i = 0; i < colors.length; i++) {
            View colorView = createColorView(colors[i]);
            colorOptionsContainer.addView(colorView);
        }
    }

    /**
     * 创建颜色选项视图
     */
    private View createColorView(final int color) {
        View colorView = new View(context);
        // Size and margins are raw pixels, so swatches look smaller on denser screens.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(48, 48);
        params.setMargins(8, 0, 8, 0);
        colorView.setLayoutParams(params);

        // 设置背景色
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(color);
        // The 2-pixel outline is the fill darkened to 75%: white, at 255 per channel, becomes 191
        // per channel.
        background.setStroke(2, darkenColor(color, 0.75f));
        colorView.setBackground(background);

        // 点击事件
        colorView.setOnClickListener(v -> {
            // Both targets are optional, and the border manager is updated before the listener is
            // notified.
            if (largeBorderManager != null) {
                largeBorderManager.setBackgroundColor(color);
            }
            if (colorSelectedListener != null) {
                colorSelectedListener.onColorSelected(color);
            }
        });

        return colorView;
    }

    /**
     * 降低颜色亮度
     */
    private int darkenColor(int color, float factor) {
        // Each RGB channel is scaled and truncated while alpha is kept; with factor 0.75, a
        // channel of 100 becomes 75.
        int alpha = Color.alpha(color);
        int red = (int) Math.max(0, Color.red(color) * factor);
        int green = (int) Math.max(0, Color.green(color) * factor);
        int blue = (int) Math.max(0, Color.blue(color) * factor);
        return Color.argb(alpha, red, green, blue);
    }
}
