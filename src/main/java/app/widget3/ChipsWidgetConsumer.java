/*
 * Consumer whose action is chosen by kind, with target and context holding different types for
 * each kind. Kind 0 inflates a chip into an ImmutableChips view. Any other kind refreshes every
 * widget of a given provider component.
 */
package app.widget3;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import com.mirotra.design.view.ImmutableChips;

import java.util.function.Consumer;

public final class ChipsWidgetConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final Object context;

    public ChipsWidgetConsumer(int kind, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    // kind 0 adds a chip view; any other kind asks the given widget provider to update its widgets
    @Override
    public final void accept(Object item) {
        switch (this.kind) {
            case 0:
                // Here target is the chip container, context is the LayoutInflater, and each item
                // is one ChipItem.
                ImmutableChips.inflateChip((ImmutableChips)this.target, (LayoutInflater)this.context, (ImmutableChips.ChipItem)item);
                return;
            default:
                // In the refresh case target is the AppWidgetManager, context is a Context, and
                // each item is a provider ComponentName.
                AppWidgetManager appWidgetManager = (AppWidgetManager)this.target;
                Context context = (Context)this.context;
                ComponentName componentName = (ComponentName)item;
                int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
                if (appWidgetIds != null && appWidgetIds.length != 0) {
                    // An explicit APPWIDGET_UPDATE broadcast carrying all current widget ids goes
                    // to that provider; when the ids are null or empty, nothing is sent.
                    context.sendBroadcast(new Intent().setComponent(componentName).setAction("android.appwidget.action.APPWIDGET_UPDATE").putExtra("appWidgetIds", appWidgetIds));
                    return;
                }
                return;
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Both kinds use the default composition: the result runs this consumer and then the given
        // one, and a null argument throws NullPointerException.
        switch (this.kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
