/*
 * Reports a failed clipboard-sync send and still schedules the restore of the saved clip, so the
 * restore lands ten seconds after startTime.
 */
package app.notification2;

import android.content.ClipData;

import com.mirotra.base.util.ExceptionUtil;
import io.reactivex.rxjava3.functions.Consumer;

public final class ClipboardErrorHandler implements Consumer {

    public final long startTime;
    public final String text;
    public final ClipData clip;

    public ClipboardErrorHandler(long startTime, String text, ClipData clipData) {
        this.startTime = startTime;
        this.text = text;
        this.clip = clipData;
    }

    @Override
    public final void accept(Object obj) {
        long start = this.startTime;
        String copiedText = this.text;
        ClipData clipData = this.clip;
        Throwable it = (Throwable) obj;
        ExceptionUtil.report(it);
        // This is the time left in the 10 000 ms window. A start at 1 000 with now at 4 000 gives
        // 7 000 ms; now at 12 000 gives -1 000, which is clamped to 0 so the restore runs without
        // waiting.
        long delay = start + 10000 - System.currentTimeMillis();
        if (0 >= delay) {
            delay = 0;
        }

        NotificationActionActivity.ClipboardActions.restoreClipboard(delay, copiedText, clipData);
    }
}
