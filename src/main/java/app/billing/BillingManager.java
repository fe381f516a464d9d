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
import app.main.MainHost;
import app.observe.ErrorConsumer;
import app.picker.ActionConsumer2;
import app.picker.ErrorLoggingConsumer;
import app.purchase.BillingHelper;
import app.request.PurchaseProviderPlayRequestHelperKt;
import app.subscription.SubscriptionModel;
import app.sync.SyncConsumer;
import app.task.EventSource;
import app.task.TaskCallback;
import app.task.TaskConsumer;

import com.android.billingclient.api.Purchase;
import com.mirotra.base.util.StringUtils;

import ef.m_2;

import java.util.concurrent.atomic.AtomicLong;

import sf.a0_2;
import sf.e0_2;
import sf.l_2;
import sf.v_2;

import ze.s_2;

public final class BillingManager implements BillingStore {
    public static final BillingManager INSTANCE = new BillingManager();
    public Context context;
    public SubscriptionModel client;
    public final dg.b_2<PurchaseResult> purchasesSubject = new dg.b_2<>();
    public final dg.b_2<BillingMessage> messagesSubject = new dg.b_2<>();
    public int failureCount = 0;

    @Override
    public final void setAccountId(String str) {
        BaseBinding2.INSTANCE.prefs.putString(xb.a_2.O(-2025063772580L), str);
    }

    @Override
    public final long getExpiryTime() {
        BaseBinding2 baseBinding2 = BaseBinding2.INSTANCE;
        // 604800000 ms is seven days
        return (baseBinding2.getInstallTime(App.instance) + baseBinding2.prefs.getLong(xb.a_2.O(-1964934230436L), 604800000L)) - baseBinding2.now();
    }

    @Override
    public final void init(Context context, SubscriptionModel subscriptionModel) {
        this.context = context;
        this.client = subscriptionModel;
        if (!BaseBinding2.INSTANCE.prefs.b(xb.a_2.O(-1754480832932L))) {
            m_2 initial = this.client.initialRequest();
            initial.getClass();
            ((s_2) new e0_2<>(initial).I(cg.a_2.c).b(EventSource.converter())).a(new SyncConsumer(21), new TaskConsumer(25));
        }
        m_2 status = this.client.statusRequest();
        status.getClass();
        ((s_2) new e0_2<>(status).I(cg.a_2.c).b(EventSource.converter())).a(new ErrorConsumer(27), new ErrorLoggingConsumer(25));
    }

    @Override
    public final boolean isValidAt(long j) {
        BaseBinding2 baseBinding2 = BaseBinding2.INSTANCE;
        return (baseBinding2.getStartTime() + baseBinding2.getDuration()) - j > 0;
    }

    @Override
    public final void queryPurchases() {
        m_2 inApp = BillingHelper.queryPurchases(this.context, "inapp");
        n_2 inAppMapper = new n_2(17);
        m_2 inAppMapped = new a0_2<>(inApp, inAppMapper);
        m_2 subs = BillingHelper.queryPurchases(this.context, "subs");
        o subsMapper = new o(25);
        m_2 merged = inAppMapped.E(new a0_2<>(subs, subsMapper));
        ze.u_2 proxy = (ze.u_2) new l_2<>(merged).f(EventSource.converter());
        PurchaseResultHandler purchaseResultHandler = new PurchaseResultHandler(this);
        proxy.a(new TaskCallback(2, purchaseResultHandler), new ErrorHandler(this, true, 0));
    }

    @Override
    public final void restorePurchases(MainHost host) {
        m_2 subs = BillingHelper.queryPurchases(host, "subs");
        e0_2 source = new e0_2<>(subs);
        SelectorFunction selector = new SelectorFunction(21);
        sf.n_2 selected = new sf.n_2<>(source, selector);
        ((ze.u_2) new l_2<>(selected).f(EventSource.converter())).a(new ErrorLoggingConsumer(26), new TaskCallback(17, this));
    }

    @Override
    public final boolean verifyPurchase(Purchase purchase, String str) {
        if (StringUtils.isBlank(purchase.c())) {
            return false;
        }
        if (purchase.b() == 2) {
            return false;
        }
        BaseBinding2 baseBinding2 = BaseBinding2.INSTANCE;
        baseBinding2.prefs.putString(xb.a_2.O(-2214042333604L), str);
        setPurchaseState(1);
        String orderId = purchase.c.optString("orderId");
        String storedOrderId = TextUtils.isEmpty(orderId) ? null : orderId;
        baseBinding2.prefs.putString(xb.a_2.O(-2085193314724L), storedOrderId);
        setAccountId(purchase.c());
        return true;
    }

    @Override
    public final void syncPurchase(boolean z) {
        SubscriptionModel subscriptionModel = this.client;
        BaseBinding2 baseBinding2 = BaseBinding2.INSTANCE;
        m_2<PurchaseResult> request = subscriptionModel.purchaseRequest(z, baseBinding2.getDeviceId(), baseBinding2.getPurchaseState());
        request.getClass();
        m_2 converted = m_2.R(PurchaseProviderPlayRequestHelperKt.convertAll(this.context, request));
        ((s_2) new e0_2<>(converted).I(cg.a_2.c).b(EventSource.converter())).a(new ActionConsumer2(19, this), new NetworkErrorHandler(this, z));
    }

    @Override
    public final int getPurchaseState() {
        return BaseBinding2.INSTANCE.getPurchaseState();
    }

    @Override
    public final void setPurchaseState(int i) {
        BaseBinding2.INSTANCE.prefs.putInt(xb.a_2.O(-2153912791460L), i);
    }

    @Override
    public final boolean isPremium() {
        return BaseBinding2.INSTANCE.getPurchaseState() == 1;
    }

    @Override
    public final String getCachedName() {
        return BaseBinding2.INSTANCE.prefs.getString(xb.a_2.O(-2244107104676L), xb.a_2.O(-2274171875748L));
    }

    @Override
    public final long getRemainingTime() {
        BaseBinding2 baseBinding2 = BaseBinding2.INSTANCE;
        return (baseBinding2.getStartTime() + baseBinding2.getDuration()) - baseBinding2.now();
    }

    @Override
    public final m_2<BillingMessage> observeMessages() {
        AtomicLong atomicLong = new AtomicLong();
        return new v_2(new sf.h_2(this.messagesSubject, new ThrottleFilter(atomicLong, 0)));
    }

    @Override
    public final m_2<PurchaseResult> observePurchases() {
        dg.b_2<PurchaseResult> subject = this.purchasesSubject;
        r_2 comparer = new r_2(25);
        subject.getClass();
        return new v_2(new sf.h_2(subject, comparer));
    }

    @Override
    public final String getUserId() {
        BaseBinding2 baseBinding2 = BaseBinding2.INSTANCE;
        String string = baseBinding2.prefs.getString(xb.a_2.O(-2119553053092L), null);
        return TextUtils.isEmpty(string) ? baseBinding2.getDeviceId() : string;
    }
}
