package com.alnomex.shakebuglibrary.shakeBugCustomUtils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.alnomex.shakebuglibrary.shakeBugUtils.ShakeBugAppPreference;

import java.util.Locale;

/**
 * Applies the SDK language (ShakebugLanguage) to resources and keeps it in ShakeBugAppPreference,
 * so that a later start (ShakeBugApp.attachBaseContext) comes up in the same language.
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    /**
     * The base context in the saved language, or unchanged when none was saved.
     */
    public static Context updateBaseContext(Context context) {
        String code = new ShakeBugAppPreference(context).getLanguage();
        if (code == null || code.isEmpty()) {
            return context;
        }
        Locale locale = Locale.forLanguageTag(code);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Saves the language and switches the context's resources (and the default locale) to it at
     * once; screens opened from now on use it.
     */
    public static void setLocale(Context context, ShakebugLanguage language) {
        if (language == null) {
            return;
        }
        new ShakeBugAppPreference(context).setLanguage(language.getCode());
        Locale locale = Locale.forLanguageTag(language.getCode());
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null && applicationContext != context) {
            Resources appResources = applicationContext.getResources();
            appResources.updateConfiguration(configuration, appResources.getDisplayMetrics());
        }
    }
}
