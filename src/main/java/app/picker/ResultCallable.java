/*
 * Runs one of three lookups when call is invoked, with kind choosing the lookup and arg supplying
 * its input. The lookups are: installed application info for the picker's context, a TXT record
 * lookup for a host name, or loading ChipsState from a Context.
 */
package app.picker;

import android.content.Context;

import app.filter.AppInfoCache;

import org.minidns.hla.ResolverApi;

import java.io.IOException;
import java.util.concurrent.Callable;




import notification.ChipsState;

import org.minidns.record.TXT;

public final class ResultCallable implements Callable {
    public final Object arg;
    public final int kind;

    public ResultCallable(int i, Object obj) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                // arg must be the picker view model, whose context is used for the lookup.
                return AppInfoCache.getInstalledApplicationInfos(((AppPickerViewModel) this.arg).getContext());
            case 1:
                String host = (String) this.arg;
                // The library's own resolve: a single-question TXT query for the host.
                return ResolverApi.INSTANCE.resolve(host, TXT.class);
            default:
                return ChipsState.load((Context) this.arg);
        }
    }
}
