/*
 * Reads and changes the locales in a Context's resource configuration. Each reader picks one of
 * two paths through SdkVersion. From API 24 it walks the configuration's LocaleList by index
 * through an IntStream. Otherwise it falls back to the single legacy Configuration.locale, so
 * lists and arrays then hold one entry. getEnglishLocale and getJapaneseLocale build on
 * getPrimaryLocale, and setLocales writes the configuration back through
 * Resources.updateConfiguration.
 */
package com.mirotra.base.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.util.DisplayMetrics;


import app.filter.AppInfoMapper;

import app.holder.App;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

import java.util.List;
import java.util.Locale;

import picker.LocaleFieldMapper;
import kotlin.collections.CollectionsKt;

public final class LocaleUtils {
    /**
     * Without a LocaleList the result is a one-element list of the legacy locale's country code,
     * for example ["US"] for en-US; on the other path each locale goes through
     * LocaleFieldMapper(2).
     */
    public static List getLocaleList(App app) {
        List collect;
        Configuration configuration = app.getResources().getConfiguration();
        if (SdkVersion.isAbove(24)) {
            LocaleList locales = configuration.getLocales();
            collect = IntStream.range(0, locales.size())
                .mapToObj(index -> locales.get(index))
                .map(new LocaleFieldMapper(2))
                .collect(Collectors.toList());
        } else {
            collect = CollectionsKt.listOf(configuration.locale.getCountry());
        }
        return collect;
    }

    public static Locale getPrimaryLocale(Context context) {
        Configuration configuration;
        boolean atLeast24 = SdkVersion.isAtLeast(24);
        configuration = context.getResources().getConfiguration();
        // Index 0 is the highest-priority entry of the list.
        return atLeast24 ? configuration.getLocales().get(0) : configuration.locale;
    }

    public static Locale[] getLocaleArray(Context context) {
        Locale[] localeArray;
        if (SdkVersion.isAtLeast(24)) {
            LocaleList locales = context.getResources().getConfiguration().getLocales();
            // TypedArrayFactory(0) allocates a Locale[] of the stream's size, so the cast holds; a
            // list en-US, fr-FR gives a two-element array in list order.
            localeArray = (Locale[]) IntStream.range(0, locales.size())
                .mapToObj(new LocaleByIndex(locales, 0))
                .toArray(new TypedArrayFactory(0));
        } else {
            localeArray = new Locale[]{context.getResources().getConfiguration().locale};
        }
        return localeArray;
    }

    public static Locale getEnglishLocale(Context context) {
        boolean atLeast33 = SdkVersion.isAtLeast(33);
        Locale.Builder builder;

        // From API 33 only the language is set, giving plain "en"; before that the region is
        // copied from the primary locale, so a device on fr-CA yields en-CA.
        if (atLeast33) {
            builder = new Locale.Builder().setLanguage("en");
        } else {
            Locale primaryLocale = getPrimaryLocale(context);
            builder = new Locale.Builder()
                .setLanguage("en")
                .setRegion(primaryLocale.getCountry());
        }
        return builder.build();
    }

    public static Locale getJapaneseLocale(Context context) {
        boolean atLeast33 = SdkVersion.isAtLeast(33);
        Locale.Builder builder;

        // Same rule as getEnglishLocale: a primary de-DE gives ja-DE below API 33 and plain ja
        // otherwise.
        if (atLeast33) {
            builder = new Locale.Builder().setLanguage("ja");
        } else {
            Locale primaryLocale = getPrimaryLocale(context);
            builder = new Locale.Builder()
                .setLanguage("ja")
                .setRegion(primaryLocale.getCountry());
        }
        return builder.build();
    }

    public static List getLanguages(App app) {
        List joining;
        Configuration configuration = app.getResources().getConfiguration();
        if (SdkVersion.isAbove(24)) {
            LocaleList locales = configuration.getLocales();
            joining = IntStream.range(0, locales.size())
                .mapToObj(index -> locales.get(index))
                .map(new LocaleFieldMapper(0))
                .collect(Collectors.toList());
        } else {
            // The legacy path returns the single locale's language, for example ["fr"] for fr-FR.
            joining = CollectionsKt.listOf(configuration.locale.getLanguage());
        }
        return joining;
    }

    public static String getLanguageTags(Context context) {
        LocaleList locales;
        boolean atLeast24 = SdkVersion.isAtLeast(24);
        Configuration configuration = context.getResources().getConfiguration();
        String joining;
        // Strings from LocaleFieldMapper(1) are joined with commas and no spaces; the legacy path
        // returns one BCP 47 tag such as "en-US", so it never holds a comma.
        if (atLeast24) {
            locales = configuration.getLocales();
            joining = (String) IntStream.range(0, locales.size())
                .mapToObj(new LocaleByIndex(locales, 1))
                .map(new LocaleFieldMapper(1))
                .collect(Collectors.joining(","));
        } else {
            joining = configuration.locale.toLanguageTag();
        }
        return joining;
    }

    public static Locale getSimplifiedChineseLocale() {
        return new Locale.Builder()
            .setLanguage("zh")
            .setScript("Hans")
            .setRegion("CN")
            .build();
    }

    public static void setLocales(Context context, Locale... locales) {
        boolean isBelow;
        Resources resources;
        DisplayMetrics displayMetrics;
        Configuration configuration;
        // A null or empty array leaves the configuration untouched.
        if (!(locales == null || locales.length == 0)) {
            isBelow = SdkVersion.isBelow(24);
            resources = context.getResources();
            // Before API 24 only locales[0] is applied, so any further locales are dropped.
            if (isBelow) {
                displayMetrics = resources.getDisplayMetrics();
                configuration = resources.getConfiguration();
                configuration.setLocale(locales[0]);
                resources.updateConfiguration(configuration, displayMetrics);
                return;
            }
            displayMetrics = resources.getDisplayMetrics();
            configuration = resources.getConfiguration();
            // The whole array becomes a LocaleList in the given order; the Configuration returned
            // by getResources is changed in place before updateConfiguration applies it.
            configuration.setLocales(new LocaleList(locales));
            resources.updateConfiguration(configuration, displayMetrics);
        }
    }

    public static boolean isChinese(Context context) {
        return hasLanguage(context, "zh");
    }

    public static boolean hasLanguage(Context context, String languageCode) {
        // Passing the code through Locale normalises it the way Locale does, for example "ZH"
        // becomes "zh", before comparing.
        String language = new Locale(languageCode).getLanguage();
        Configuration configuration = context.getResources().getConfiguration();
        boolean anyMatch;
        if (SdkVersion.isAbove(24)) {
            LocaleList locales = configuration.getLocales();
            // True as soon as any configured locale, after mapping through AppInfoMapper(1),
            // equals the normalised code.
            anyMatch = IntStream.range(0, locales.size())
                .mapToObj(index -> locales.get(index))
                .map(new AppInfoMapper(1))
                .anyMatch(language::equals);
        } else {
            anyMatch = language.equals(configuration.locale.getLanguage());
        }
        return anyMatch;
    }
}
