/*
 * Lists the supported UI languages. Each constant stores a locale code passed to its constructor,
 * and getTitle picks an English display name by switching on the constant.
 */
package com.alnomex.shakebuglibrary.shakeBugCustomUtils;

public enum ShakebugLanguage {
    ENGLISH("en"),
    HINDI("hi"),
    GUJARATI("gu"),
    ARABIC("ar"),
    /**
     * Chinese uses the script-qualified tag "zh-Hans" rather than a bare two-letter code, so code
     * that compares or splits these codes must accept the longer form.
     */
    CHINESE("zh-Hans"),
    DUTCH("nl"),
    FRENCH("fr"),
    GERMAN("de"),
    GREEK("el"),
    INDONESIAN("id"),
    ITALIAN("it"),
    JAPANESE("ja"),
    KOREAN("ko"),
    RUSSIAN("ru"),
    SPANISH("es"),
    TURKISH("tr"),
    UKRAINIAN("uk"),
    MARATHI("mr"),
    TAMIL("ta"),
    TELUGU("te");

    /**
     * Fixed per constant at creation and returned as-is by getCode.
     */
    private final String code;

    ShakebugLanguage(String code) {
        this.code = code;
    }

    /**
     * Returns English names, not localised ones. A constant added without its own case here falls
     * to default and gets the empty string.
     */
    public String getTitle() {
        switch (this) {
            case ENGLISH: return "English";
            case HINDI: return "Hindi";
            case GUJARATI: return "Gujarati";
            case ARABIC: return "Arabic";
            case CHINESE: return "Chinese";
            case DUTCH: return "Dutch";
            case FRENCH: return "French";
            case GERMAN: return "German";
            case GREEK: return "Greek";
            case INDONESIAN: return "Indonesian";
            case ITALIAN: return "Italian";
            case JAPANESE: return "Japanese";
            case KOREAN: return "Korean";
            case RUSSIAN: return "Russian";
            case SPANISH: return "Spanish";
            case TURKISH: return "Turkish";
            case UKRAINIAN: return "Ukrainian";
            case MARATHI: return "Marathi";
            case TAMIL: return "Tamil";
            case TELUGU: return "Telugu";
            default: return "";
        }
    }

    public String getCode() {
        return code;
    }
}
