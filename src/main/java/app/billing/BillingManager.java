/*
 * Singleton billing store that keeps purchase state, times and ids in BillingPrefs and reports
 * outcomes through two PublishSubjects. init must run first, because it stores the Context and
 * SubscriptionModel that the queries, the sync and the error handlers read later. queryPurchases
 * looks up Play purchases and hands the first result to PurchaseResultHandler, which calls
 * verifyPurchase and then syncPurchase; sync failures go to NetworkErrorHandler, which counts them
 * in failureCount. UI code listens through observeMessages and observePurchases, which hide the
 * subjects and filter repeats.
 */
package app.billing;

import android.content.Context;
import android.text.TextUtils;

import androidx.transition.n_2;
import androidx.transition.o;
import androidx.transition.r_2;

import app.billing.model.BillingMessage;
import app.billing.model.PurchaseResult;
import app.func.SelectorFunction;
import app.holder.App;
import app.main.MainApplication;
import app.observe.ErrorConsumer;
import app.picker.ActionConsumer2;
import app.picker.ErrorLoggingConsumer;
import app.purchase.BillingHelper;
import app.request.PurchaseProviderPlayRequestHelperKt;
import app.subscription.SubscriptionModel;
import app.task.EventSource;
import app.task.TaskCallback;
import app.task.TaskConsumer;

import com.android.billingclient.api.Purchase;
import com.mirotra.base.util.StringUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.atomic.AtomicLong;




import autodispose2.ObservableSubscribeProxy;
import autodispose2.SingleSubscribeProxy;
import io.reactivex.rxjava3.schedulers.Schedulers; import io.reactivex.rxjava3.subjects.PublishSubject;

public final class BillingManager implements BillingStore {
    public static final BillingManager INSTANCE = new BillingManager();
    /**
     * Null until init runs; every message built by this class or its handlers reads strings from
     * it.
     */
    public Context context;
    public SubscriptionModel client;
    /**
     * Hot subject: a result emitted before anyone subscribes is not replayed later.
     */
    public final PublishSubject<PurchaseResult> purchasesSubject = PublishSubject.create();
    public final PublishSubject<BillingMessage> messagesSubject = PublishSubject.create();
    /**
     * Network failure counter shared by NetworkErrorHandler and the non-zero mode of ErrorHandler;
     * it lives only in memory, so it starts again at 0 in each process.
     */
    public int failureCount = 0;

    @Override
    public final void setAccountId(String str) {
        BillingPrefs.INSTANCE.prefs.putString(xb.a_2.O(-2025063772580L), str);
    }

    @Override
    public final long getExpiryTime() {
        BillingPrefs baseBinding2 = BillingPrefs.INSTANCE;
        // 604800000 ms is seven days
        return (baseBinding2.getInstallTime(App.instance) + baseBinding2.prefs.getLong(xb.a_2.O(-1964934230436L), 604800000L)) - baseBinding2.now();
    }

    @Override
    public final void init(Context context, SubscriptionModel subscriptionModel) {
        this.context = context;
        this.client = subscriptionModel;
        // The initial request runs only while BillingPrefs lacks this key, so it is skipped once
        // the key has been written.
        if (!BillingPrefs.INSTANCE.prefs.contains(xb.a_2.O(-1754480832932L))) {
            Observable initial = this.client.initialRequest();
            initial.getClass();
            ((ObservableSubscribeProxy) initial.onErrorComplete().subscribeOn(Schedulers.io()).to(EventSource.converter())).subscribe(new app.recycler.ErrorLoggingConsumer(21), new TaskConsumer(25));
        }
        // Unlike the initial request, the status request runs on every init.
        Observable status = this.client.statusRequest();
        status.getClass();
        ((ObservableSubscribeProxy) status.onErrorComplete().subscribeOn(Schedulers.io()).to(EventSource.converter())).subscribe(new ErrorConsumer(27), new ErrorLoggingConsumer(25));
    }

    @Override
    public final boolean isValidAt(long j) {
        BillingPrefs baseBinding2 = BillingPrefs.INSTANCE;
        // True while start plus duration lies after j; with j = 0 it is true for any positive end,
        // e.g. start 1000 and duration 500 give 1500 > 0.
        return (baseBinding2.getStartTime() + baseBinding2.getDuration()) - j > 0;
    }

    @Override
    public final void queryPurchases() {
        Observable inApp = BillingHelper.queryPurchases(this.context, "inapp");
        n_2 inAppMapper = new n_2(17);
        Observable inAppMapped = inApp.map(inAppMapper);
        Observable subs = BillingHelper.queryPurchases(this.context, "subs");
        o subsMapper = new o(25);
        // onErrorResumeWith uses the subscription query only when the in-app query fails; a
        // successful in-app stream never reaches it.
        Observable merged = inAppMapped.onErrorResumeWith(subs.map(subsMapper));
        // Only the first item is handled, and an empty stream becomes a NoSuchElementException
        // that goes to ErrorHandler mode 0, which posts the restore-failure message.
        SingleSubscribeProxy proxy = (SingleSubscribeProxy) merged.firstOrError().to(EventSource.converter());
        PurchaseResultHandler purchaseResultHandler = new PurchaseResultHandler(this);
        proxy.subscribe(new TaskCallback(2, purchaseResultHandler), new ErrorHandler(this, true, 0));
    }

    @Override
    public final void restorePurchases(MainApplication host) {
        Observable subs = BillingHelper.queryPurchases(host, "subs");
        // Failures here complete quietly, so an empty filtered result ends in a
        // NoSuchElementException from firstOrError.
        Observable source = subs.onErrorComplete();
        SelectorFunction selector = new SelectorFunction(21);
        Observable selected = source.filter(selector);
        ((SingleSubscribeProxy) selected.firstOrError().to(EventSource.converter())).subscribe(new ErrorLoggingConsumer(26), new TaskCallback(17, this));
    }

    @Override
    public final boolean verifyPurchase(Purchase purchase, String str) {
        // Returns false without writing anything when purchase.c() is blank or purchase.b() equals
        // 2; only past both checks is any state stored.
        if (StringUtils.isBlank(purchase.c())) {
            return false;
        }
        if (purchase.b() == 2) {
            return false;
        }
        BillingPrefs baseBinding2 = BillingPrefs.INSTANCE;
        baseBinding2.prefs.putString(xb.a_2.O(-2214042333604L), str);
        // State 1 is the value isPremium checks.
        setPurchaseState(1);
        String orderId = purchase.c.optString("orderId");
        // optString yields an empty string when orderId is absent, and that is stored as null.
        String storedOrderId = TextUtils.isEmpty(orderId) ? null : orderId;
        baseBinding2.prefs.putString(xb.a_2.O(-2085193314724L), storedOrderId);
        setAccountId(purchase.c());
        return true;
    }

    @Override
    public final void syncPurchase(boolean z) {
        SubscriptionModel subscriptionModel = this.client;
        BillingPrefs baseBinding2 = BillingPrefs.INSTANCE;
        // The request carries the flag z with the current device id and purchase state, so
        // verifyPurchase must store state before this is called.
        Observable<PurchaseResult> request = subscriptionModel.purchaseRequest(z, baseBinding2.getDeviceId(), baseBinding2.getPurchaseState());
        request.getClass();
        Observable converted = Observable.wrap(PurchaseProviderPlayRequestHelperKt.convertAll(this.context, request));
        ((ObservableSubscribeProxy) converted.onErrorComplete().subscribeOn(Schedulers.io()).to(EventSource.converter())).subscribe(new ActionConsumer2(19, this), new NetworkErrorHandler(this, z));
    }

    @Override
    public final int getPurchaseState() {
        return BillingPrefs.INSTANCE.getPurchaseState();
    }

    @Override
    public final void setPurchaseState(int i) {
        BillingPrefs.INSTANCE.prefs.putInt(xb.a_2.O(-2153912791460L), i);
    }

    @Override
    public final boolean isPremium() {
        return BillingPrefs.INSTANCE.getPurchaseState() == 1;
    }

    @Override
    public final String getCachedName() {
        // Returns the stored string, or the fallback built by the second argument when none is
        // stored.
        return BillingPrefs.INSTANCE.prefs.getString(xb.a_2.O(-2244107104676L), xb.a_2.O(-2274171875748L));
    }

    @Override
    public final long getRemainingTime() {
        BillingPrefs baseBinding2 = BillingPrefs.INSTANCE;
        // Negative once the grant has ended; e.g. start = now − 1000 and duration 5000 give 4000
        // ms left.
        return (baseBinding2.getStartTime() + baseBinding2.getDuration()) - baseBinding2.now();
    }

    @Override
    public final Observable<BillingMessage> observeMessages() {
        // A fresh AtomicLong per call gives each subscriber its own timing state in
        // ThrottleFilter.
        AtomicLong atomicLong = new AtomicLong();
        // distinctUntilChanged drops a message whenever ThrottleFilter returns true for it and the
        // one before it.
        return this.messagesSubject.distinctUntilChanged(new ThrottleFilter(atomicLong, 0)).hide();
    }

    @Override
    public final Observable<PurchaseResult> observePurchases() {
        PublishSubject<PurchaseResult> subject = this.purchasesSubject;
        io.reactivex.rxjava3.functions.BiPredicate comparer = new r_2(25);
        subject.getClass();
        return subject.distinctUntilChanged(comparer).hide();
    }

    @Override
    public final String getUserId() {
        BillingPrefs baseBinding2 = BillingPrefs.INSTANCE;
        String string = baseBinding2.prefs.getString(xb.a_2.O(-2119553053092L), null);
        // A null or empty stored id falls back to the device id, so callers never get an empty id
        // from here unless the device id itself is empty.
        return TextUtils.isEmpty(string) ? baseBinding2.getDeviceId() : string;
    }
}
