/*
 * Media widget variant with round layouts. It has its own empty layout, picks a layout by action
 * count, and returns 999 instead of 4 as the value used for the corner radius.
 */
package app.widget2;

import android.annotation.SuppressLint;

import com.mirotra.np.R;

@SuppressLint("Registered")
public class RoundMediaWidgetProvider extends app.widget2.MediaWidgetProvider {
    public final int roundEmptyLayout;
    public final int roundMaxButtons;

    public RoundMediaWidgetProvider() {
        roundEmptyLayout = R.layout.remote_widget_media_round_album_empty;
        roundMaxButtons = 999;
    }

    @Override
    public final int getEmptyLayout() {
        return roundEmptyLayout;
    }

    @Override
    public final int getLayoutForCount(int count) {
        // Counts 1 to 3 share one layout, while 4 and 5 to 99 each get their own. Zero, negatives
        // and 100 or more fall back to album_0; for example, 7 gives album_5.
        return 1 <= count && count < 4 ?
                R.layout.remote_widget_media_round_album_1_3
                : count == 4 ? R.layout.remote_widget_media_round_album_4
                : (5 <= count && count < 100) ? R.layout.remote_widget_media_round_album_5
                : R.layout.remote_widget_media_round_album_0;
    }

    @Override
    public final int getMaxButtons() {
        return roundMaxButtons;
    }

}
