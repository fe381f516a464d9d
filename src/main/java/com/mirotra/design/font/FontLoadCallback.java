/*
 * Replaces the app's default sans-serif typefaces with fonts from the external font provider app,
 * once, when the first activity is created. The callback checks that the provider app is
 * installed, enabled and new enough. It then requests five sans-serif weights plus a CJK family
 * and loads each returned font file into native font families through reflection helpers. Those
 * families are put in front of the system fallback list, and a typeface built from them, with
 * weight-adjusted copies, goes into the system typeface map. The fallback list is rewritten before
 * the typeface is built, so a failure in that last step leaves the merged fallback list in place.
 */
package com.mirotra.design.font;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Map;

import moe.shizuku.fontprovider.FontRequests;
import moe.shizuku.fontprovider.font.BundledFontFamily;

import app.lifecycle.SimpleActivityCallbacks;

import fontclient.FontCache;
import fontclient.FontRequest;

import reflection.FontHelper;
import reflection.FontReflection;
import reflection.LegacyReflection;
import reflection.ModernReflection;

import fontinfo.FontEntry;
import fontinfo.FontFile;

public final class FontLoadCallback extends SimpleActivityCallbacks {
    /**
     * Kept so the callback can unregister itself from the same Application it was registered on.
     */
    public final Application application;

    public FontLoadCallback(Application application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Unregistering first means the body runs only for the first activity created in the
        // process, even if a later step throws.
        this.application.unregisterActivityLifecycleCallbacks(this);

        PackageInfo info = null;
        try {
            info = activity.getPackageManager().getPackageInfo("moe.shizuku.fontprovider", 0);
        } catch (PackageManager.NameNotFoundException e) {
            // the font provider app is not installed
        }
        // 0: usable, 1: not installed, 2: disabled, 3: version too old
        int state = info == null ? 1 : !info.applicationInfo.enabled ? 2 : info.versionCode < 91 ? 3 : 0;

        FontCache ret = null;
        // Only state 0 creates a cache; every other state leaves ret null and the method ends
        // without changes.
        if (state == 0) {
            Context applicationContext = activity.getApplicationContext();
            // The static buffer cache is emptied before the new cache is made, so no buffer mapped
            // earlier in the process is reused by this run.
            FontCache.bufferCache.clear();
            ret = new FontCache(applicationContext);
        }

        if (ret != null) {
            // pendingSync marks that the fallback list has not yet been merged for this cache; it
            // is cleared after the merge so the loaded fonts are put in front at most once.
            ret.pendingSync = true;
            String[] families = {"sans-serif", "sans-serif-thin", "sans-serif-light", "sans-serif-medium", "sans-serif-black"};
            FontRequest[] defaults = FontRequests.c;

            // weight of each family, taken from its name suffix
            int[] weights = new int[5];
            for (int i = 0; i < 5; i++) {
                String family = families[i];
                int weight;
                if (!TextUtils.isEmpty(family)) {
                    // "-demilight" is tested before "-light" because it also ends in "-light" and
                    // would otherwise get 300. For the five families above the weights come out as
                    // 400, 100, 300, 500 and 900.
                    if (family.endsWith("-thin")) {
                        weight = 100;
                    } else if (family.endsWith("-demilight")) {
                        weight = 200;
                    } else if (family.endsWith("-light")) {
                        weight = 300;
                    } else if (family.endsWith("-medium")) {
                        weight = 500;
                    } else if (family.endsWith("-bold")) {
                        weight = 700;
                    } else if (family.endsWith("-black")) {
                        weight = 900;
                    } else {
                        weight = 400;
                    }
                } else {
                    weight = 400;
                }
                weights[i] = weight;
            }

            Map<String, Typeface> fontMap = null;
            // The typeface map is read once from a static field and kept in
            // FontReflection.fontMap. If reflection is unavailable or the read fails, fontMap
            // stays null and all font replacement is skipped.
            if (FontReflection.available) {
                if (FontReflection.fontMap == null) {
                    try {
                        FontReflection.fontMap = (Map) FontReflection.fontMapField.get(null);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
                fontMap = FontReflection.fontMap;
            }

            if (fontMap != null) {
                FontRequest[] cjk = {
                        new FontRequest("Noto Sans CJK", weights),
                };
                FontRequest[][] groups = {defaults, cjk};
                // Joins the default requests and the CJK request into one array and skips a null
                // group; for example, three defaults give a union of four, with the CJK request
                // last.
                int count = 0;
                for (FontRequest[] group : groups) {
                    if (group != null) {
                        count += group.length;
                    }
                }
                FontRequest[] union = new FontRequest[count];
                int offset = 0;
                for (FontRequest[] group : groups) {
                    if (group != null) {
                        System.arraycopy(group, 0, union, offset, group.length);
                        offset += group.length;
                    }
                }
                FontRequests fontRequests = new FontRequests(weights, union);
                long start = System.currentTimeMillis();
                Typeface hacked = null;
                BundledFontFamily ff = null;
                boolean requested = false;
                // Any exception here leaves requested false, so nothing is logged and hacked stays
                // null.
                try {
                    ff = fontRequests.c(ret.context);
                    requested = true;
                } catch (Exception e) {
                    // the provider could not deliver the fonts
                }
                if (requested) {
                    Log.d("FontProviderClient", "get info and load font costs " + (System.currentTimeMillis() - start) + "ms");
                    if (ff != null) {
                        // w400 is set when the union holds the default request. The base array
                        // then gets one extra leading slot, filled below with the first system
                        // fallback font; for example, two entries with w400 give a base array of
                        // three, with the loaded families at indexes 1 and 2.
                        boolean w400 = false;
                        for (FontRequest r : union) {
                            if (r.equals(FontRequest.defaultRequest)) {
                                w400 = true;
                                break;
                            }
                        }

                        FontEntry[] sys = ff.a;

                        Object baseFonts = Array.newInstance(FontHelper.elementType, w400 ? sys.length + 1 : sys.length);

                        Object systemFonts = null;
                        if (FontReflection.available) {
                            try {
                                systemFonts = FontReflection.fallbackFontsField.get(null);
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }

                        // Without a readable, non-empty system fallback array nothing is loaded,
                        // since slot 0 and the later merge both take from it.
                        if (systemFonts != null && Array.getLength(systemFonts) != 0) {
                            int pos = 0;
                            if (w400) {
                                Array.set(baseFonts, 0, Array.get(systemFonts, 0));
                                pos = 1;
                            }

                            boolean success = true;
                            // Each entry becomes one native font family. A missing family object,
                            // a failed file add or an unsupported result ends the loop with
                            // success false, and the partly filled base array is then not used.
                            for (FontEntry fontEntry : sys) {

                                String familyName = fontEntry.name;
                                int weight = fontEntry.weight;

                                FontHelper helper = new FontHelper(familyName, weight);
                                if (helper.font == null) {
                                    success = false;
                                    break;
                                }

                                for (FontFile font : fontEntry.files) {
                                    try {
                                        // From API 24 each file is memory-mapped read-only from
                                        // its descriptor, with the entry's size cast to int as the
                                        // length. The buffer is stored in the static cache under
                                        // the font name, so a later load of the same file reuses
                                        // the mapping.
                                        if (Build.VERSION.SDK_INT >= 24) {
                                            ByteBuffer buffer = (ByteBuffer) FontCache.bufferCache.get(font.name);
                                            if (buffer == null) {
                                                ParcelFileDescriptor pfd = (ParcelFileDescriptor) ff.b.get(font.name);
                                                int bufferSize = (int) font.size;
                                                if (pfd == null) {
                                                    Log.w("FontProviderClient", "ParcelFileDescriptor is null");
                                                    success = false;
                                                    break;
                                                }
                                                FileDescriptor fd = pfd.getFileDescriptor();

                                                buffer = new FileInputStream(fd).getChannel().map(FileChannel.MapMode.READ_ONLY, 0L, bufferSize);
                                                FontCache.bufferCache.put(font.name, buffer);
                                            }
                                            success = FontHelper.getInstance().addFromBuffer(helper.font, buffer, font.index, font.weight, font.italic ? 1 : 0);
                                        } else {
                                            // Below API 24 fonts are added by file path; a null
                                            // path stops loading.
                                            String fontFileName = font.path;
                                            if (fontFileName == null) {
                                                Log.w("FontProviderClient", "Font " + font.name + " not downloaded?");
                                                success = false;
                                                break;
                                            }
                                            success = FontHelper.getInstance().addFromFile(font.weight, font.italic ? 1 : 0, helper.font, fontFileName);
                                        }

                                        // A false result from either add path ends this family's
                                        // file loop, and the check after the loop then ends the
                                        // outer loop too.
                                        if (!success) break;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        success = false;
                                        break;
                                    }
                                }

                                if (!success || !FontHelper.getInstance().isSupported(helper.font)) {
                                    success = false;
                                    break;
                                }
                                // pos starts at 1 when slot 0 holds the system font, so loaded
                                // families fill the remaining slots in entry order.
                                Array.set(baseFonts, pos++, helper.font);
                            }

                            if (success) {
                                if (ret.pendingSync) {
                                    // put the loaded fonts in front of the system fallback fonts
                                    int systemLength = Array.getLength(systemFonts);
                                    // For example, three base fonts and ten system fonts give a
                                    // merged array of thirteen, with base fonts at 0 to 2 and
                                    // system fonts at 3 to 12; it replaces the static fallback
                                    // list.
                                    int baseLength = Array.getLength(baseFonts);
                                    Object merged = Array.newInstance(FontHelper.elementType, systemLength + baseLength);
                                    for (int i = 0; i < baseLength; i++) {
                                        Array.set(merged, i, Array.get(baseFonts, i));
                                    }
                                    for (int i = 0; i < systemLength; i++) {
                                        Array.set(merged, i + baseLength, Array.get(systemFonts, i));
                                    }
                                    if (FontReflection.available) {
                                        try {
                                            FontReflection.fallbackFontsField.set(null, merged);
                                        } catch (IllegalAccessException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // Cleared even when the reflective write failed, so the merge
                                    // is not retried for this cache.
                                    ret.pendingSync = false;
                                }

                                // API 26 and later build the typeface through the modern factory,
                                // and older versions through the legacy one with the base array as
                                // its single argument. A reflection failure leaves hacked null.
                                if (Build.VERSION.SDK_INT >= 26) { // 8.0 +
                                    if (ModernReflection.available) {
                                        try {
                                            hacked = (Typeface) ModernReflection.createMethod
                                                    .invoke(null, baseFonts, -1, -1);
                                        } catch (IllegalAccessException | InvocationTargetException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else if (LegacyReflection.available) {
                                    try {
                                        hacked = (Typeface) LegacyReflection.legacyMethod
                                                .invoke(null, new Object[]{baseFonts});
                                    } catch (IllegalAccessException | InvocationTargetException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }

                // Only a built typeface changes the map: each of the five families is put under
                // its own name, replacing the existing entry.
                if (hacked != null) {
                    Typeface clone = hacked;
                    Typeface[] map = new Typeface[5];

                    for (int i = 0; i < 5; i += 1) {
                        int weightOverride = weights[i];
                        // Weight 400 uses the built typeface as it is. Other weights get a new
                        // Typeface around a native typeface derived from the built one's native
                        // instance and that weight; for example, sans-serif-medium gets 500. A
                        // reflection failure falls back to the unadjusted typeface.
                        if (weightOverride != 400 && FontReflection.available) {
                            try {
                                map[i] = (Typeface) FontReflection.typefaceConstructor.newInstance(
                                        FontReflection.buildNativeTypeface(
                                            weightOverride,
                                            (long) FontReflection.nativeInstanceField.get(clone))
                                );
                            } catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
                                e.printStackTrace();
                                map[i] = clone;
                            }
                        } else {
                            map[i] = clone;
                        }

                        fontMap.put(families[i], map[i]);
                    }
                }
            }
        }
    }
}
