/*
 * Applies the user's saved language choice to a Context's resources below API 33, and on a change
 * re-applies it, recreates the activity and sends a CrossProcess request. The device's locale list
 * is read once into the shared static systemLocales on the first applyLanguage call. After that,
 * the follow_system choice can restore those locales even though later calls overwrite the
 * configuration with a chosen language.
 */
package com.mirotra.np.util;

import A7.f_2;

import E0.y_2;

import M7.a_2;

import R3.d_2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;

import com.mirotra.base.util.LocaleUtil;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.util.shuttle.CrossProcess;

import f3.O_2;

import java.util.stream.IntStream;

import java.util.Locale;

import k2.p_2;

import k7.j_2;

import x7.g_2;

public class AppLanguageUtil {
    /**
     * Public and static, so it is shared across every Context. It is filled on the first
     * applyLanguage call below API 33 and not reset by this class, so a device locale change after
     * that first call is not seen here.
     */
    public static Locale[] systemLocales;

    /**
     * 根据保存的偏好，调整 Context 的显示语言。
     *
     * @param context 要调整的 Context
     */
    public static void applyLanguage(final Context context) {
        // On these levels the method returns before touching the cache, so systemLocales stays
        // null.
        if (SdkVersion.atLeast(33)) {
            // 由系统实时决定尊重哪个语言
            return;
        }
        // This must run before any updateConfiguration call below, because afterwards the
        // configuration holds the app's chosen locale rather than the device's own.
        if (systemLocales == null) {
            // 第一次运行，获取一次用户系统的语言
            if (SdkVersion.atLeast(24)) {
                final LocaleList locales = context.getResources().getConfiguration().getLocales();
                systemLocales = IntStream.range(0, locales.size())
                        .mapToObj(locales::get)
                        .toArray(Locale[]::new);
            } else {
                systemLocales = new Locale[]{context.getResources().getConfiguration().locale};
            }
        }

        final Locale[] currentLocales;
        // With nothing stored, the choice defaults to follow_system. Any value outside the four
        // cases throws IllegalStateException, and the preference is read a second time to build
        // the message.
        switch (v3.o_2.f().a.getString("3270FE", "follow_system")) {
            case "en":
                currentLocales = new Locale[]{LocaleUtil.englishLocale(context)};
                break;
            case "ja":
                currentLocales = new Locale[]{LocaleUtil.japaneseLocale(context)};
                break;
            case "zh-rcn":
                currentLocales = new Locale[]{new Locale.Builder()
                        .setLanguage("zh")
                        .setScript("Hans")
                        .setRegion("CN")
                        .build()};
                break;
            case "follow_system":
                currentLocales = systemLocales;
                break;
            default:
                throw new IllegalStateException("Unknown local type: " + v3.o_2.f().a
                        .getString("3270FE", "follow_system"));
        }

        // Stops when there is nothing to apply, for example an empty device list, so
        // currentLocales[0] below cannot go out of bounds.
        if (currentLocales == null || currentLocales.length == 0) {
            return;
        }

        // Below API 24 only one locale can be set, so just the first entry is used. From 24 the
        // whole array is applied in order, for example both locales of a two-language device list.
        if (SdkVersion.below(24)) {
            final Resources res = context.getResources();
            final DisplayMetrics dm = res.getDisplayMetrics();
            final Configuration conf = res.getConfiguration();
            conf.setLocale(currentLocales[0]);
            res.updateConfiguration(conf, dm);
        } else {
            final Resources res = context.getResources();
            final DisplayMetrics dm = res.getDisplayMetrics();
            final Configuration conf = res.getConfiguration();
            conf.setLocales(new LocaleList(currentLocales));
            res.updateConfiguration(conf, dm);
        }
    }

    /**
     * 通知变化
     *
     * @param currentActivity 当前的activity
     */
    @Keep
    public static void notifyChange(final AppCompatActivity currentActivity) {
        // Both the activity and its application context get the new language, so lookups through
        // either one match. recreate then rebuilds the activity under it.
        applyLanguage(currentActivity);
        applyLanguage(currentActivity.getApplicationContext());
        currentActivity.recreate();

        // After recreating, a request built with O_2(1) runs through CrossProcess on the same
        // content URI the view models use, with separate success and error handlers; its result is
        // not used here.
        D7.o_2 request = CrossProcess.on("content://com.mirotra.np.S")
                .with(currentActivity)
                .run(new O_2(1))
                .i(a_2.c);
        N7.b_2<p_2.a_2> events = p_2.a;
        y_2 scope = y1.b_2.l(f_2.a);
        d_2 onSuccess = new d_2(3);
        G1.a_2 onError = new G1.a_2(0);
        new j_2<>(request, (o7.h_2) scope.a).b(new g_2<>(onSuccess, onError));
    }
}
