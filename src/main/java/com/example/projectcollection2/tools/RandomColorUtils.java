/*
 * Supplies light background colors. They are either drawn at random from two fixed palettes
 * through one shared Random, or derived from an item position so that the same position always
 * yields the same color. The position methods seed a fresh Random from the position and build the
 * color in HSV or RGB. Alternatively they blend linearly between two fixed colors through
 * interpolateColor. The only state that changes is the shared generator.
 */
package com.example.projectcollection2.tools;

import android.graphics.Color;

import java.util.Random;

public class RandomColorUtils {

    /**
     * Used by getRandomSoftColor and getRandomPastelColor. The position-based methods make their
     * own seeded instances and never touch it.
     */
    private static final Random random = new Random();

    // 预定义的柔和色值数组
    private static final int[] SOFT_COLORS = {
            0xFFFCE4EC, // 浅粉
            0xFFF3E5F5, // 浅紫
            0xFFEDE7F6, // 浅深紫
            0xFFE8EAF6, // 浅靛蓝
            0xFFE3F2FD, // 浅蓝
            0xFFE0F7FA, // 浅青
            0xFFE0F2F1, // 浅蓝绿
            0xFFF1F8E9, // 浅绿
            0xFFF9FBE7, // 浅黄绿
            0xFFFFFDE7, // 浅黄
            0xFFEFEBE9, // 浅棕
            0xFFFAFAFA  // 浅灰
    };

    // 预定义的韩式可爱色值数组
    private static final int[] PASTEL_COLORS = {
            0xFFFFCDD2, // 浅红
            0xFFF8BBD0, // 浅粉
            0xFFE1BEE7, // 浅紫
            0xFFD1C4E9, // 浅深紫
            0xFFC5CAE9, // 浅靛蓝
            0xFFBBDEFB, // 浅蓝
            0xFFB3E5FC, // 浅天蓝
            0xFFB2EBF2, // 浅青
            0xFFB2DFDB, // 浅蓝绿
            0xFFC8E6C9, // 浅绿
            0xFFDCEDC8, // 浅黄绿
            0xFFF0F4C3, // 浅柠檬绿
            0xFFFFF9C4, // 浅黄
            0xFFFFECB3, // 浅琥珀
            0xFFFFE0B2, // 浅橙
            0xFFFFCCBC  // 浅深橙
    };

    /**
     * 获取随机柔和色
     */
    public static int getRandomSoftColor() {
        // nextInt(length) yields an index from 0 to length - 1, so each palette entry is equally
        // likely.
        return SOFT_COLORS[random.nextInt(SOFT_COLORS.length)];
    }

    /**
     * 获取随机韩式粉彩色
     */
    public static int getRandomPastelColor() {
        return PASTEL_COLORS[random.nextInt(PASTEL_COLORS.length)];
    }

    /**
     * 获取基于位置的随机色
     * 根据position生成可重复但看起来随机的颜色
     */
    public static int getPositionBasedColor(int position) {
        // 使用position作为种子生成随机数
        Random positionRandom = new Random(position * 31L);

        // 使用HSV色彩空间生成更美观的颜色
        float hue = positionRandom.nextFloat() * 360;      // 色相：0-360
        // The three nextFloat calls come in a fixed order from a generator seeded with position *
        // 31. Position 3 therefore always gives seed 93 and the same hue, saturation and value.
        // The third HSV component is value, ranging from 0.92 up to just under 0.98.
        float saturation = 0.08f + positionRandom.nextFloat() * 0.25f; // 饱和度：8-33%
        float lightness = 0.92f + positionRandom.nextFloat() * 0.06f;  // 明度：92-98%

        return Color.HSVToColor(new float[]{hue, saturation, lightness});
    }

    /**
     * 获取极浅色（确保非常淡雅）
     */
    public static int getVeryLightColor(int position) {
        // Seeded with position * 37. nextInt(n) returns 0 to n - 1, so red spans 240 to 254, green
        // 245 to 254 and blue 250 to 254, and the result is fully opaque.
        Random positionRandom = new Random(position * 37L);

        // 生成极浅的颜色， RGB都在240-254范围内
        int r = 240 + positionRandom.nextInt(15);
        int g = 245 + positionRandom.nextInt(10);
        int b = 250 + positionRandom.nextInt(5);

        return Color.rgb(r, g, b);
    }

    /**
     * 基于渐变色谱的动态色
     */
    public static int getGradientColorForPosition(int position, int totalItems) {
        // 定义渐变色谱的起始和结束颜色
        int startColor = 0xFFE3F2FD;   // 浅蓝
        int endColor = 0xFFF3E5F5;     // 浅紫

        // Position 5 of 10 gives ratio 0.5, halfway between the two colors. A totalItems of 0 or
        // less is treated as 1, and ratios outside 0..1 are clamped in interpolateColor.
        float ratio = (float) position / Math.max(1, totalItems);
        return interpolateColor(startColor, endColor, ratio);
    }

    /**
     * 颜色插值方法
     */
    private static int interpolateColor(int color1, int color2, float ratio) {
        // Clamping keeps the blend between the inputs, so a position past totalItems returns
        // color2 and a negative position returns color1.
        ratio = Math.max(0, Math.min(1, ratio));

        int a1 = Color.alpha(color1);
        int r1 = Color.red(color1);
        int g1 = Color.green(color1);
        int b1 = Color.blue(color1);

        int a2 = Color.alpha(color2);
        int r2 = Color.red(color2);
        int g2 = Color.green(color2);
        int b2 = Color.blue(color2);

        // Each channel is a weighted mean truncated toward zero: channels 200 and 240 at ratio
        // 0.25 give 150 + 60 = 210.
        int a = (int)(a1 * (1 - ratio) + a2 * ratio);
        int r = (int)(r1 * (1 - ratio) + r2 * ratio);
        int g = (int)(g1 * (1 - ratio) + g2 * ratio);
        int b = (int)(b1 * (1 - ratio) + b2 * ratio);

        return Color.argb(a, r, g, b);
    }
}
