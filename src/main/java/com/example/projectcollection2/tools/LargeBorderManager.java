/*
 * Paints a rounded rectangle background, with an optional 4-pixel stroke, onto a preview View and
 * remembers the current fill color and whether the stroke is shown. Each public change builds a
 * new GradientDrawable and replaces the view's background. setBackgroundWithBorder is the common
 * path, while hideBorder and clearBackground draw a strokeless drawable directly. The constructor
 * already paints a white bordered background, so previewContainer must be non-null when the
 * manager is created.
 */
package com.example.projectcollection2.tools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class LargeBorderManager {
    private Context context;
    private View previewContainer;
    private int currentBackgroundColor = Color.WHITE;
    /**
     * Acts as a master switch: while it is false, setBackgroundWithBorder draws no stroke whatever
     * its showBorder argument.
     */
    private boolean isBorderVisible = true;

    public LargeBorderManager(Context context, View previewContainer) {
        this.context = context;
        this.previewContainer = previewContainer;
        initDefaultBorder();
    }

    // 初始化默认边框（白色背景）
    private void initDefaultBorder() {
        setBackgroundWithBorder(Color.WHITE, true);
    }

    // 设置背景色，边框可见时按参数选择加深色边框或灰色边框
    public void setBackgroundWithBorder(int color, boolean showBorder) {
        currentBackgroundColor = color;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);

        // With both flags on, the stroke is the fill darkened to 70%. With the border visible but
        // showBorder false, a fixed grey stroke is used. With the border hidden there is no
        // stroke. Every caller in this class passes true.
        if (showBorder && isBorderVisible) {
            // 根据背景色自动选择合适的边框颜色
            int borderColor = darkenColor(color, 0.7f);
            drawable.setStroke(4, borderColor);
        } else if (isBorderVisible) {
            drawable.setStroke(4, 0xFFCCCCCC);
        }

        // Corner radius and stroke width are raw pixels, so they do not scale with screen density.
        drawable.setCornerRadius(16);
        previewContainer.setBackground(drawable);
    }

    // 快速设置背景色
    public void setBackgroundColor(int color) {
        setBackgroundWithBorder(color, true);
    }

    // 切换边框显示状态
    public void toggleBorderVisibility() {
        isBorderVisible = !isBorderVisible;
        // Redraws with showBorder true, so switching the border back on gives the darkened stroke,
        // not the grey one.
        setBackgroundWithBorder(currentBackgroundColor, true);
    }

    // 显示边框
    public void showBorder() {
        isBorderVisible = true;
        setBackgroundWithBorder(currentBackgroundColor, true);
    }

    // 隐藏边框
    public void hideBorder() {
        isBorderVisible = false;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(currentBackgroundColor);
        drawable.setCornerRadius(16);
        previewContainer.setBackground(drawable);
    }

    // 获取当前背景色
    public int getCurrentBackgroundColor() {
        return currentBackgroundColor;
    }

    // 检查边框是否可见
    public boolean isBorderVisible() {
        return isBorderVisible;
    }

    // 重置为默认状态（白色背景带边框）
    public void resetToDefault() {
        currentBackgroundColor = Color.WHITE;
        isBorderVisible = true;
        initDefaultBorder();
    }

    // 清除背景（白色背景，无边框）
    public void clearBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(16);
        previewContainer.setBackground(drawable);
        // Hiding the border here means a following setBackgroundColor draws no stroke until
        // showBorder, toggleBorderVisibility or resetToDefault turns it back on.
        currentBackgroundColor = Color.WHITE;
        isBorderVisible = false;
    }

    // 颜色变暗工具方法
    private int darkenColor(int color, float factor) {
        int a = Color.alpha(color);
        // Each RGB channel is scaled and rounded while alpha is kept. For white at factor 0.7, 255
        // * 0.7 = 178.5 rounds to 179 on every channel. The min clamp only matters for factors
        // above 1.
        int r = Math.round(Color.red(color) * factor);
        int g = Math.round(Color.green(color) * factor);
        int b = Math.round(Color.blue(color) * factor);
        return Color.argb(a, Math.min(r, 255), Math.min(g, 255), Math.min(b, 255));
    }
}
