package app.picker;

import android.content.Context;

import app.filter.AppInfoCache;

import client.QueryClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.logging.Logger;

import lookup.LookupResult;
import lookup.Resolver;

import message.Packet;
import message.QueryEntry;

import names.HostName;

import notification.ChipsState;

import records.QueryData;
import records.RecordKind;

/**
 * Kind 0 loads installed app infos and kind 1 runs a single-question query for a host. Any other
 * kind loads ChipsState from the Context in arg.
 */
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
                return AppInfoCache.getInstalledApplicationInfos(((AppPickerViewModel) this.arg).getContext());
            case 1:
                String host = (String) this.arg;
                Resolver resolver = Resolver.DEFAULT;
                HostName hostName = new HostName(host, false);
                RecordKind.Type type = (RecordKind.Type) RecordKind.Type.BY_CLASS.get(QueryData.class);
                QueryEntry entry = new QueryEntry(hostName, type);
                QueryClient client = resolver.client;
                Logger logger = Packet.LOGGER;
                Packet.Builder builder = new Packet.Builder();
                (builder.questions = new ArrayList<>(1)).add(entry);
                // The random id is masked to 16 bits, giving 0 to 65535.
                builder.id = client.random.nextInt() & 0xffff;
                // IOException from sending propagates out of call().
                Packet response = client.send(client.prepare(builder));
                return new LookupResult<>(entry, response);
            default:
                return ChipsState.load((Context) this.arg);
        }
    }
}
