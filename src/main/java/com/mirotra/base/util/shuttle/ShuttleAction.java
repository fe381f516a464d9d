/*
 * Bundles several small callbacks in one class. kind, target and argument are fixed at
 * construction, and each interface method switches on kind to decide how target and argument are
 * cast and used. As a SingleOnSubscribe, kind 0 ships a Kotlin lambda to a ShuttleProvider in
 * another process and emits the Output it returns. Any other kind asks a BillingClient for
 * purchases. apply builds a DaySummary or picks a Single for restoring a notification, and run
 * either copies a JSON value under a new key or sets colors on a MoreItem.
 */
package com.mirotra.base.util.shuttle;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.observables.GroupedObservable;

import com.mirotra.base.util.ExceptionUtil;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.mirotra.base.util.SafeRunner;

import app.filter.ThemeLoader;

import app.notification.history.MoreItem;
import app.notification.history.NotificationItem;

import app.init.RestoreNotificationTask;



import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import org.json.JSONException;
import org.json.JSONObject;



import app.rule2.DaySummary;




import app.settings.OverviewFragment;

import app.task.TaskScheduler;


import kotlin.jvm.functions.Function1;

import app.ui.Dispatcher;

public final class ShuttleAction implements SingleOnSubscribe, SynchronizationGuard.CriticalSection, Function, SafeRunner.ThrowingTask, TaskScheduler.ThrowingRunnable {
    /**
     * The same kind value means different things in each interface method, so a mismatched kind
     * shows up as a ClassCastException on target or argument.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    public ShuttleAction(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object execute() {
        // Uploader's own critical section (datatransport): only the library creates this branch, and it keeps its own body.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object apply(Object obj) {
        Single itemPublisher;
        switch (this.kind) {
            case 0:
            case 1:
            default:
                OverviewFragment overviewFragment = (OverviewFragment) this.target;
                GroupedObservable tuple = (GroupedObservable) this.argument;
                List list = (List) obj;
                // The group's key must be a Long; it is passed together with the collected list.
                return new DaySummary(overviewFragment.host, (Long) tuple.getKey(), list);
            case 2:
                Boolean bool = (Boolean) obj;
                Context context = (Context) this.target;
                StatusBarNotification statusBarNotification = (StatusBarNotification) this.argument;
                // TRUE short-circuits to Single.just(TRUE); otherwise RestoreNotificationTask runs
                // only when the returned Single is subscribed, since fromCallable defers the call.
                if (bool.booleanValue()) {
                    itemPublisher = Single.just(Boolean.TRUE);
                } else {
                    itemPublisher = Single.fromCallable(new RestoreNotificationTask(context, statusBarNotification));
                }
                return itemPublisher;
        }
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws IllegalAccessException {
        switch (kind) {
            case 0: {
                Function1 function = (Function1) target;
                CrossProcess.Request request = (CrossProcess.Request) argument;
                Bundle bundle = new Bundle(1);
                Class functionClass = function.getClass();
                ArrayList fields = Closure.ClosureCreator.capturedFields(function.getClass());
                // One value is collected per captured field, in the order capturedFields returns
                // them.
                ArrayList values = new ArrayList<>(fields.size());
                Iterator iterator = fields.iterator();
                while (iterator.hasNext()) {
                    Field field = (Field) iterator.next();
                    Object value = field.get(function);
                    // Context fields are not sent across processes
                    values.add(value instanceof Context ? null : value);
                }
                Closure closure = new Closure(functionClass, values.toArray(new Object[0]));
                Constructor[] constructors = Closure.class.getDeclaredConstructors();
                if (constructors.length == 0) {
                    throw new IllegalArgumentException("The method must have at least one constructor");
                }
                // Stored under the null key, which is the key ShuttleProvider.call reads.
                bundle.putParcelable(null, closure);
                // The lambda's class name is sent as the method argument; ShuttleProvider.call
                // only checks it for null.
                Bundle call = request.getAppContext().getContentResolver().call(Uri.parse(request.getAuthorities()), function.getClass().getName(), null, bundle);
                if (call != null) {
                    // The class loader must be set before getParcelable so the Output and its
                    // contents unmarshal.
                    call.setClassLoader(Output.class.getClassLoader());
                    Output output = (Output) call.getParcelable(null);
                    if (output != null) {
                        // A throwable takes precedence over any result.
                        if (output.throwable != null) {
                            emitter.onError(output.throwable);
                        } else {
                            emitter.onSuccess(output.getResult());
                        }
                    } else {
                        // ShuttleProvider leaves the Output out when the closure returns null or
                        // Unit, so such calls reach this throw.
                        throw new ExceptionUtil.SilentRuntimeException("Call bundle from other process does not contain Output!");
                    }
                } else {
                    throw new ExceptionUtil.SilentRuntimeException("Call bundle from other process is null!");
                }
                break;
            }
            default: {
                ((com.android.billingclient.api.BillingClient) this.target).queryPurchasesAsync((String) this.argument, new Dispatcher(26, emitter));
                break;
            }
        }
    }

    @Override
    public final void run() throws JSONException {
        switch (kind) {
            case 1: {
                JSONObject jSONObject = (JSONObject) target;
                java.util.function.Function searchFunction = (java.util.function.Function) argument;
                // org.json's get throws JSONException when APP_NAME is absent; otherwise the value
                // is also stored under the key searchFunction makes from "{app}", leaving the
                // original entry in place.
                jSONObject.put((String) searchFunction.apply("{app}"), jSONObject.get("filterbox.field.APP_NAME"));
                break;
            }
            default: {
                MoreItem moreItem = (MoreItem) target;
                NotificationItem notificationItem = (NotificationItem) argument;
                // Colors come from the icon loaded for the notification's icon source and are
                // stored on the item before the next call.
                moreItem.colors = ThemeLoader.themeFromDrawable(androidx.activity.result.d_2.a(moreItem), ThemeLoader.loadAppIcon(androidx.activity.result.d_2.a(moreItem), notificationItem.getIconSource()).icon);
                moreItem.q0(65);
                break;
            }
        }
    }
}
