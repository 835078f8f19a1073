/*
 * Looks up resource ids by name in the app's mipmap resources to build the lists of background
 * templates, borders and sticker categories. Each list holds only the names that resolve, so
 * missing files shorten it rather than leave gaps. Sticker categories come from two parallel key
 * tables: getCategoryInfo gives each key's file prefix for loadStickerCategories, and
 * loadStickerCategoryNames gives each key's display label, so both must use the same keys.
 */
package com.example.projectcollection2.tools;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据加载器，负责加载模板、边框、贴纸等资源
 */
public class DataLoader {
    private Context context;

    public DataLoader(Context context) {
        this.context = context;
    }


    /**
     * 加载背景模板列表
     */
    public List<Integer> loadTemplates() {
        List<Integer> templates = new ArrayList<>();

        // 添加"无背景"选项
        templates.add(0); // 0表示无背景

        // 添加真实的模板图片 - 从template_1到template_6
        for (int i = 1; i <= 6; i++) {
            int resId = context.getResources().getIdentifier(
                    "template_" + i, "mipmap", context.getPackageName());

            // getIdentifier returns 0 for a missing name, so absent templates are skipped. The
            // result has 1 to 7 entries, and a template's position need not match its number.
            if (resId != 0) {
                templates.add(resId);
            }
        }

        return templates;
    }

    /**
     * 加载边框列表 - 直接从border_1到border_25
     */
    public List<Integer> loadBorders() {
        // Borders border_1 to border_25 are added in number order when present; the list is empty
        // if none exist.
        List<Integer> borders = new ArrayList<>();
        // 直接从对应资源文件加载
        for (int i = 1; i <= 25; i++) {
            int resId = context.getResources().getIdentifier("border_" + i, "mipmap",context.getPackageName());
            if (resId != 0) {
                borders.add(resId);
            }
        }
        return borders;
    }

    /**
     * 加载所有贴纸分类及其贴纸列表
     *
     * @return Map<分类键, 该分类下的贴纸资源ID列表>
     */
    public Map<String, List<Integer>> loadStickerCategories() {
        // LinkedHashMap keeps the order of getCategoryInfo. A category whose prefix resolves no
        // stickers is left out, so this map can hold fewer keys than loadStickerCategoryNames.
        Map<String, List<Integer>> categories = new LinkedHashMap<>();

        // 获取所有分类信息
        Map<String, String> categoryInfo = getCategoryInfo();

        // 按照分类顺序加载贴纸
        for (Map.Entry<String, String> entry : categoryInfo.entrySet()) {
            String categoryKey = entry.getKey();
            String prefix = entry.getValue();

            List<Integer> stickers = loadStickers(prefix);
            if (stickers != null && !stickers.isEmpty()) {
                categories.put(categoryKey, stickers);
            }
        }

        return categories;
    }

    /**
     * 加载贴纸分类名称（用于显示）
     *
     * @return Map<分类键, 分类显示名称>
     */
    public Map<String, String> loadStickerCategoryNames() {
        Map<String, String> categoryNames = new LinkedHashMap<>();

        // 分类显示名称映射
        String[][] categories = {
                {"autumn", "秋季贴纸"},
                {"animal", "动物贴纸"},
                {"dessert", "甜点贴纸"},
                {"ancient", "古风贴纸"},
                {"commuting", "通勤贴纸"},
                {"traffic", "交通贴纸"},
                {"fruit", "水果贴纸"},
                {"future", "未来贴纸"},
                {"healing", "治愈贴纸"},
                {"historical", "非遗贴纸"},
                {"natural", "自然贴纸"},
                {"old", "复古贴纸"},
                {"read", "阅读贴纸"},
                {"snack", "零食贴纸"},
                {"sports", "运动贴纸"},
                {"yuanqi", "元气贴纸"}
        };

        for (String[] category : categories) {
            categoryNames.put(category[0], category[1]);
        }

        return categoryNames;
    }

    /**
     * 获取所有分类信息（键名和文件前缀）
     */
    private Map<String, String> getCategoryInfo() {
        // Each key here must match a key in loadStickerCategoryNames. Each prefix is completed
        // with a number to form a resource name, such as stickers_autumn_1.
        Map<String, String> categoryInfo = new LinkedHashMap<>();

        // 分类顺序
        String[][] categories = {
                {"autumn", "stickers_autumn_"},      // 秋季
                {"animal", "stickers_animal_"},      // 动物
                {"dessert", "stickers_dessert_"},    // 甜点
                {"ancient", "stickers_ancient_"},    // 古风
                {"commuting", "stickers_commuting_"}, // 通勤
                {"traffic", "stickers_traffic_"},    // 交通
                {"fruit", "stickers_fruit_"},        // 水果
                {"future", "stickers_future_"},      // 未来
                {"healing", "stickers_healing_"},    // 治愈
                {"historical", "stickers_historical_"}, // 非遗
                {"natural", "stickers_natural_"},    // 自然
                {"old", "stickers_old_"},            // 复古
                {"read", "stickers_read_"},          // 阅读
                {"snack", "stickers_snack_"},        // 零食
                {"sports", "stickers_sports_"},      // 运动
                {"yuanqi", "stickers_yuanqi_"}       // 元气
        };

        for (String[] category : categories) {
            categoryInfo.put(category[0], category[1]);
        }

        return categoryInfo;
    }

    /**
     * 加载特定前缀的贴纸
     *
     * @param prefix 贴纸文件名前缀
     * @return 贴纸资源ID列表
     */
    private List<Integer> loadStickers(String prefix) {
        List<Integer> stickers = new ArrayList<>();

        // 先尝试10个贴纸的模式，再尝试6个贴纸的模式
        // 尝试10个贴纸 (stickers_autumn_1 到 stickers_autumn_10)
        for (int i = 1; i <= 10; i++) {
            // Names prefix+1 to prefix+10 are probed in order, and missing numbers are skipped: if
            // only _1, _2 and _4 exist, three ids are returned.
            String resourceName = prefix + i;
            int resId = context.getResources().getIdentifier(
                    resourceName, "mipmap", context.getPackageName());

            if (resId != 0) {
                stickers.add(resId);
            }
        }

        // 如果10个贴纸模式没有找到，尝试6个贴纸模式
        if (stickers.isEmpty()) {
            // Runs only when the first loop found nothing, probing the numbers 1 to 6.
            for (int i = 1; i <= 6; i++) {
                String resourceName = prefix + i;
                int resId = context.getResources().getIdentifier(
                        resourceName, "mipmap", context.getPackageName());

                if (resId != 0) {
                    stickers.add(resId);
                }
            }
        }

        return stickers;
    }


}
