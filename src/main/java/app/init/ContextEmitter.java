package app.init;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.installreferrer.ReferrerServiceProxy;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * kind selects the source. Kind 3 binds the Play Store's install referrer service, asks it once
 * for this package's referrer and emits the answer's Bundle. Without the store (or when it refuses
 * the binding) the source completes empty, so no record is made.
 */
public final class ContextEmitter implements ObservableOnSubscribe {
    public final Context context;
    public final int kind;

    public ContextEmitter(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (this.kind) {
            case 3: {
                final Context context = this.context;
                Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
                intent.setComponent(new ComponentName("com.android.vending",
                        "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
                ServiceConnection connection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        ReferrerServiceProxy proxy = new ReferrerServiceProxy(service);
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            Bundle request = new Bundle();
                            request.putString("package_name", context.getPackageName());
                            data.writeInterfaceToken(proxy.descriptor);
                            data.writeInt(1);
                            request.writeToParcel(data, 0);
                            proxy.asBinder().transact(1, data, reply, 0);
                            reply.readException();
                            if (reply.readInt() != 0) {
                                emitter.onNext(Bundle.CREATOR.createFromParcel(reply));
                            }
                            emitter.onComplete();
                        } catch (Exception e) {
                            emitter.tryOnError(e);
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                        emitter.onComplete();
                    }
                };
                boolean bound;
                try {
                    bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                } catch (SecurityException e) {
                    bound = false;
                }
                if (!bound) {
                    emitter.onComplete();
                    return;
                }
                emitter.setCancellable(() -> context.unbindService(connection));
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
