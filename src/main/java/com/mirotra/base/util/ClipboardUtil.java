/*
 * Reads and writes plain text on the system clipboard. getClipboardText returns the first clip
 * item's text, or an empty string for an empty clip, blank text or null text.
 * copyTextWithSensitivity puts text on the clipboard and can mark it sensitive.
 */
package com.mirotra.base.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.PersistableBundle;
import androidx.core.content.ContextCompat;

public final class ClipboardUtil {

    public static String getClipboardText(final ContextWrapper contextWrapper){
        String textCopyPasta = "";
        final ClipboardManager clipboardManager = (ClipboardManager) ContextCompat.getSystemService(contextWrapper, ClipboardManager.class);
        // 剪贴板是空的
        if (!clipboardManager.hasPrimaryClip()) {
            return textCopyPasta;
        }
        // 读取剪贴板
        try {
            // String.valueOf turns a null text into the string "null", which the check below maps
            // back to an empty result.
            textCopyPasta = String.valueOf(clipboardManager.getPrimaryClip().getItemAt(0).getText());
        } catch (Error e) {
            return "";
        }
        // 内容为空
        if (textCopyPasta.trim().isEmpty()) {
            return "";
        }
        if (textCopyPasta.equals("null")) {
            return "";
        }
        // 剪贴板有内容
        return textCopyPasta;
    }

    public static void copyText(Context context, String text) {
        copyTextWithSensitivity(context, text, false);
    }

    public static void copyTextWithSensitivity(final Context context, final String text, final boolean sensitive) {
        ClipboardManager clipboardManager = (ClipboardManager) ContextCompat.getSystemService(context, ClipboardManager.class);
        if (clipboardManager == null) {
            throw new IllegalStateException("ClipboardManager is null!");
        }
        ClipData data = ClipData.newPlainText("", text);
        // The IS_SENSITIVE extra goes on the clip description only when sensitive is true and the
        // API level is at least 24; otherwise the clip carries no extras.
        boolean sensitiveFlag = sensitive && SdkVersion.isAtLeast(24);
        if (sensitiveFlag) {
            PersistableBundle extra = new PersistableBundle();
            extra.putBoolean("android.content.extra.IS_SENSITIVE", true);
            data.getDescription().setExtras(extra);
        }
        clipboardManager.setPrimaryClip(data);
    }
}
