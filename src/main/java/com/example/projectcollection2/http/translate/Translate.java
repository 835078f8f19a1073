/*
 * Records, for each source language, the target languages it can be translated into, and looks up
 * that list by the source's display name. Each of the 17 Language constants is the source of
 * exactly one constant, and no row lists its own source among its targets. The JA and KO rows
 * offer only Chinese, English and each other. The rows from FR to PT map among themselves plus
 * both Chinese forms and English, and the last five rows offer only ZH, ZH_TW and EN.
 */
package com.example.projectcollection2.http.translate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum Translate {
    TRANSLATE1(Language.ZH, new Language[]{Language.ZH_TW, Language.EN, Language.JA, Language.KO, Language.FR, Language.ES, Language.IT, Language.DE, Language.TR, Language.RU, Language.PT, Language.VI, Language.ID, Language.TH,Language.MS, Language.AR}),
    TRANSLATE2(Language.ZH_TW, new Language[]{Language.ZH, Language.EN, Language.JA, Language.KO, Language.FR, Language.ES, Language.IT, Language.DE, Language.TR, Language.RU, Language.PT, Language.VI, Language.ID, Language.TH,Language.MS, Language.AR}),
    TRANSLATE3(Language.EN, new Language[]{Language.ZH, Language.ZH_TW, Language.JA, Language.KO, Language.FR, Language.ES, Language.IT, Language.DE, Language.TR, Language.RU, Language.PT, Language.VI, Language.ID, Language.TH,Language.MS, Language.AR}),
    TRANSLATE9(Language.JA, new Language[]{Language.ZH, Language.ZH_TW, Language.EN, Language.KO}),
    TRANSLATE12(Language.KO, new Language[]{Language.ZH, Language.ZH_TW, Language.EN, Language.JA}),
    TRANSLATE7(Language.FR, new Language[]{Language.ZH, Language.ZH_TW, Language.EN, Language.ES, Language.IT, Language.DE, Language.TR, Language.RU, Language.PT}),
    TRANSLATE6(Language.ES, new Language[]{Language.ZH, Language.ZH_TW, Language.EN, Language.FR, Language.IT, Language.DE, Language.TR, Language.RU, Language.PT}),
    TRANSLATE8(Language.IT, new Language[]{Language.ZH, Language.ZH_TW, Language.EN, Language.FR, Language.ES, Language.DE, Language.TR, Language.RU, Language.PT}),
    TRANSLATE5(Language.DE, new Language[]{Language.ZH, Language.ZH_TW, Language.EN, Language.FR, Language.ES, Language.IT, Language.TR, Language.RU, Language.PT}),
    TRANSLATE13(Language.TR, new Language[]{Language.ZH, Language.ZH_TW, Language.EN, Language.FR, Language.ES, Language.IT, Language.DE, Language.RU, Language.PT}),
    TRANSLATE11(Language.RU, new Language[]{Language.ZH, Language.ZH_TW, Language.EN, Language.FR, Language.ES, Language.IT, Language.DE, Language.TR, Language.PT}),
    TRANSLATE10(Language.PT, new Language[]{Language.ZH, Language.ZH_TW, Language.EN, Language.FR, Language.ES, Language.IT, Language.DE, Language.TR,  Language.RU}),
    TRANSLATE14(Language.VI, new Language[]{Language.ZH, Language.ZH_TW, Language.EN}),
    TRANSLATE16(Language.ID, new Language[]{Language.ZH, Language.ZH_TW, Language.EN}),
    TRANSLATE15(Language.TH, new Language[]{Language.ZH, Language.ZH_TW, Language.EN}),
    TRANSLATE17(Language.MS, new Language[]{Language.ZH, Language.ZH_TW, Language.EN}),
    TRANSLATE4(Language.AR, new Language[]{Language.ZH, Language.ZH_TW, Language.EN});

    /**
     * These fields are package-visible and are set only by the constructor.
     */
    Language source;
    Language[] target;


    public Language getSource() {
        return source;
    }

    /**
     * Returns the stored array itself, so writing to it changes the table for all callers.
     */
    public Language[] getTarget() {
        return target;
    }

    Translate(Language source, Language[] target) {
        this.source = source;
        this.target = target;
    }

    /**
     * Compares against getName(), the display name, not getCode(). For example, "英语" matches
     * TRANSLATE3 and returns its 16 targets.
     */
    public static List<Language> getTarget(String source) {
        for (Translate c : Translate.values()) {
            if (c.getSource().getName().equals(source)) {
                // Arrays.asList gives a fixed-size view backed by the enum's array: add or remove
                // throws, and set changes the shared table.
                return Arrays.asList(c.target);
            }
        }
        // An unknown name yields an empty, modifiable list rather than null, so callers can
        // iterate the result without a null check.
        return new ArrayList<>();
    }
}
