/*
 * Dispatches a Consumer callback on kind, casting owner and argument to what each branch needs.
 * Kind 0 stores a result in a cache instance, and kind 1 excludes a package and closes the
 * activity. Kind 2 unregisters a media callback, and kind 3 computes an animated color for a
 * screen-time fragment. Any other kind handles a connection failure.
 */
package com.mirotra.base.util;

import android.graphics.Color;
import android.media.session.MediaController;

import com.mirotra.np.R;

import app.notification.cache.ExcludedPackages;
import app.filter.ui.AppListFragment;
import app.filter.ui.ScreenTimeFragment;
import app.listeners.NotificationDetailVM;

import model.NotificationModel;
import java.util.function.Consumer;

public final class SwitchConsumer implements Consumer {
    public final int kind;

    public final Object owner;

    public final Object argument;

    public SwitchConsumer(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 0: {
                CacheFunctionUtil.CacheInstance instance = (CacheFunctionUtil.CacheInstance) owner;
                String key = (String) argument;
                instance.concurrentCache.put(key, result);
                instance.entries.f(new CacheFunctionUtil.CacheEntry(key, result));
                return;
            }
            case 1: {
                NotificationDetailVM viewModel = (NotificationDetailVM) owner;
                // Here result is ignored, and the package is added to the shared ExcludedPackages
                // set before the activity closes.
                ExcludedPackages.INSTANCE.packages.add((String) argument);
                viewModel.activity.finish();
                return;
            }
            case 2: {
                NotificationModel model = (NotificationModel) owner;
                model.mediaController.unregisterCallback((MediaController.Callback) argument);
                return;
            }
            case 3: {
                ScreenTimeFragment fragment = (ScreenTimeFragment) owner;
                int[] colors = (int[]) argument;
                // Elapsed time is wrapped into one full cycle of 2100 ms per color. With 3 colors,
                // 7000 ms gives 7000 % 6300 = 700, which is index 0 and phase 700. An empty colors
                // array makes the modulus zero and throws ArithmeticException.
                int elapsed = (int) ((System.currentTimeMillis() - fragment.startTime.get()) % (colors.length * 2100));
                int index = elapsed / 2100;
                int phase = elapsed % 2100;
                int color;
                // For the first 1200 ms of each slot the color is shown unchanged.
                if (phase < 1200) {
                    color = colors[index];
                } else {
                    // 后 900ms 向下一种颜色线性过渡
                    float fraction = (phase - 1200.0F) / 900.0F;
                    int from = colors[index];
                    // Wraps around so the last color blends back into the first.
                    int to = colors[(index + 1) % colors.length];
                    float rest = 1.0F - fraction;
                    int alpha = (int) (Color.alpha(to) * fraction + Color.alpha(from) * rest);
                    int red = (int) (Color.red(to) * fraction + Color.red(from) * rest);
                    int green = (int) (Color.green(to) * fraction + Color.green(from) * rest);
                    int blue = (int) (Color.blue(to) * fraction + Color.blue(from) * rest);
                    // Packs the blended channels back into one ARGB int.
                    color = blue | (alpha << 24 | red << 16 | green << 8);
                }
                fragment.color = color;
                fragment.k0(158);
                return;
            }
            default: {
                AppListFragment fragment = (AppListFragment) owner;
                // In this branch the consumed value is a Throwable. It is reported, the pending
                // entry for argument is removed, and a failure toast is shown.
                Throwable error = (Throwable) result;
                ExceptionUtil.report(error);
                fragment.pendingConnections.remove(argument);
                fragment.k0(344);
                MessageHelper.showMessage(fragment.activity, R.string.toast_failure_connect);
                return;
            }
        }
    }
}
