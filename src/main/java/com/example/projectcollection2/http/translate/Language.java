/*
 * Lists the supported languages, each pairing a Chinese display name with a short language code,
 * and converts a display name to its code. Translate builds its source and target pairs from these
 * constants.
 */
package com.example.projectcollection2.http.translate;

public enum Language {

    ZH("简体中文", "zh"),
    ZH_TW("繁体中文", "zh-TW"),
    EN("英语", "en"),
    JA("日语", "ja"),
    KO("韩语", "ko"),
    FR("法语", "fr"),
    ES("西班牙语", "es"),
    IT("意大利语", "it"),
    DE("德语", "de"),
    TR("土耳其语", "tr"),
    RU("俄语", "ru"),
    PT("葡萄牙语", "pt"),
    VI("越南语", "vi"),
    ID("印尼语", "id"),
    TH("泰语", "th"),
    MS("马来西亚语","ms"),
    AR("阿拉伯语", "ar");



    /**
     * These are fixed target subsets with 2 and 14 entries.
     */
    public static Language[] voiceTarget = {Language.ZH, Language.EN};
    public static Language[] imageTarget = {Language.ZH, Language.ZH_TW, Language.EN, Language.JA, Language.KO, Language.RU, Language.FR, Language.DE, Language.IT, Language.ES, Language.PT,Language.MS, Language.TH, Language.VI};

    String name;
    String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    Language(String name, String code) {
        this.name = name;
        this.code = code;
    }


    /**
     * Matches the display name exactly and in declaration order. An unknown or null name returns
     * the ZH code instead of failing.
     */
    public static String findCode(String name) {
        for (Language c : Language.values()) {
            if (c.getName().equals(name)) {
                return c.getCode();
            }
        }
        return ZH.getCode();
    }
}
