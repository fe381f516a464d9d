/*
 * Collects several unrelated callbacks in one class, so one instance can be handed to whichever
 * API expects one of its interfaces. Each instance holds a kind code and two untyped operands, and
 * the method that is invoked decides how they are cast. On the billing side, a(...) receives a
 * product-details result as the listener and settles a Single with a chosen offer or an error, and
 * apply(...) turns a ProductDetailsParams builder into flow parameters and launches the purchase
 * from an Activity. The other entry points cover a toast, opening a notification's app, a page
 * click, a payment call, an app label lookup and rule matching, all reading the same two operands.
 */
package app.filter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.billing.LinkHandler;
import app.model.PackageUser;
import app.notification.actions.NotificationActionHandler;
import app.notification.history.ParallaxPurchaseItem;
import app.notification4.NotificationService;
import app.prefs.items.ClickHandler;
import app.purchase.SelectOfferError;
import app.purchase.SelectOfferResponse;
import app.rule.edit.RuleEditList;
import app.rule2.NotificationRecord;
import app.rule2.Rule;
import app.rules.ui.SwitchPredicate;
import app.settings.ProgressPage;
import app.task.TaskScheduler.ThrowingRunnable;
import app.util.EncodedStrings;

import com.alipay.sdk.app.PayTask;
import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.SafeRunner;
import com.mirotra.np.R;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import java.util.Arrays;

public final class ActionTask implements CacheFunctionUtil.Supplier,
        ThrowingRunnable,
        SafeRunner.ThrowingTask,
        Predicate,
        Function, com.android.billingclient.api.ProductDetailsResponseListener {
    // selects which of the bundled bodies run() executes
    public final int kind;
    /**
     * Operand whose type depends on the entry point: the base plan id (or null) in a(...), the
     * Activity in apply(...), a Context, notification, page item or Activity in run(), a Context
     * in get() and a Rule in test(...).
     */
    public final Object first;
    /**
     * Partner operand: the SingleEmitter in a(...), the ProductDetailsParams builder in
     * apply(...), per kind in run() a text, service, View or order string, a PackageUser in get()
     * and the RuleEditList in test(...).
     */
    public final Object second;

    public ActionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Picks one offer from the queried products and settles the emitter in second with it. With a
     * base plan id in first, it uses the first product whose h list holds an offer whose a equals
     * that id, and reports that offer's first pricing-phase price and offerToken. With a null id,
     * it uses the first product's one-time price and no token. When nothing qualifies, the emitter
     * gets a SelectOfferError carrying billingResult's code.
     */
    public void a(com.android.billingclient.api.BillingResult billingResult, ArrayList productDetails) {
        SingleEmitter downstream = (SingleEmitter) this.second;
        String basePlanId = (String) this.first;
        SelectOfferResponse response = null;
        if (basePlanId != null) {
            // first product that offers the requested base plan
            com.android.billingclient.api.ProductDetails matchingProduct = null;
            Iterator iterator = productDetails.iterator();
            // The label lets a match inside the offer loop end the product loop too, so the first
            // product in list order wins; for example, with P1 and P2 both offering the plan, P1
            // is chosen.
            search:
            while (iterator.hasNext()) {
                com.android.billingclient.api.ProductDetails candidate = (com.android.billingclient.api.ProductDetails) iterator.next();
                ArrayList offers = candidate.h;
                // A product whose offer list is null or empty cannot match and is passed over.
                if (offers != null && !offers.isEmpty()) {
                    for (Object offer : offers) {
                        if (Intrinsics.areEqual(((com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) offer).a, basePlanId)) {
                            matchingProduct = candidate;
                            break search;
                        }
                    }
                }
            }
            // The matching offer is looked up again inside the chosen product; since the product
            // was picked for holding it, this search cannot come back empty, which checkNotNull
            // asserts.
            if (matchingProduct != null) {
                com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails = null;
                ArrayList offers = matchingProduct.h;
                if (offers != null) {
                    Iterator it = offers.iterator();
                    while (it.hasNext()) {
                        com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails next = (com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) it.next();
                        if (Intrinsics.areEqual(next.a, basePlanId)) {
                            subscriptionOfferDetails = next;
                            break;
                        }
                    }
                }
                Intrinsics.checkNotNull(subscriptionOfferDetails);
                ArrayList pricingPhaseList = subscriptionOfferDetails.c.a;
                Intrinsics.checkNotNullExpressionValue(pricingPhaseList, "subscriptionOfferDetails\u2026ngPhases.pricingPhaseList");
                // Only the first pricing phase is read; an empty phase list gives a null price,
                // not an exception.
                com.android.billingclient.api.ProductDetails.PricingPhase pricingPhase = (com.android.billingclient.api.ProductDetails.PricingPhase) CollectionsKt.firstOrNull(pricingPhaseList);
                String formattedPrice = pricingPhase != null ? pricingPhase.a : null;
                String offerToken = subscriptionOfferDetails.b;
                String productId = matchingProduct.c;
                Intrinsics.checkNotNullExpressionValue(productId, "it.productId");
                response = new SelectOfferResponse(
                        formattedPrice,
                        offerToken,
                        productId,
                        matchingProduct);
            }
        } else {
            // Without a base plan only the first product counts; an empty list leaves response
            // null and takes the error path below.
            final com.android.billingclient.api.ProductDetails firstProduct = (com.android.billingclient.api.ProductDetails) CollectionsKt.firstOrNull(productDetails);
            if (firstProduct != null) {
                com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = firstProduct.a();
                // A product lacking one-time offer details still yields a response, just with a
                // null price.
                String formattedPrice = oneTimePurchaseOfferDetails != null ? oneTimePurchaseOfferDetails.a : null;
                String productId = firstProduct.c;
                Intrinsics.checkNotNullExpressionValue(productId, "it.productId");
                response = new SelectOfferResponse(
                        formattedPrice,
                        null,
                        productId,
                        firstProduct);
            }
        }
        io.reactivex.rxjava3.core.SingleEmitter emitter = (io.reactivex.rxjava3.core.SingleEmitter) downstream;
        // A disposed emitter is left alone on both paths, so a subscriber that already went away
        // receives neither success nor error.
        boolean disposed = emitter.isDisposed();
        if (response != null) {
            if (!disposed) {
                emitter.onSuccess(response);
                return;
            }
            return;
        }
        // Reached only when no response was built, including for an empty product list.
        if (!disposed) {
            int responseCode = billingResult.a;
            emitter.onError(new SelectOfferError(responseCode));
        }
    }
    /**
     * Launches a purchase for the single product held by the builder in second, using the
     * BillingClient given as obj and the Activity in first, and returns billingClient.b's result.
     * It throws NullPointerException when the builder holds no product details, or when the
     * product's h is non-null while the builder's b is null, which the message calls a missing
     * offer token.
     */
    @Override
    public Object apply(Object obj) {
        final Activity activity = (Activity) this.first;
        com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.Builder itemBuilder = (com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.Builder) this.second;
        com.android.billingclient.api.BillingClient billingClient = (com.android.billingclient.api.BillingClient) obj;
        com.android.billingclient.api.ProductDetails productDetails = itemBuilder.a;
        if (productDetails != null) {
            if (productDetails.h != null && itemBuilder.b == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
            // The one ProductDetailsParams goes through the same null check and list copy a longer
            // list would, so the validation loops below run with exactly one element.
            Object[] items = {new com.android.billingclient.api.BillingFlowParams.ProductDetailsParams(itemBuilder)};
            ArrayList arrayList = new ArrayList(1);
            for (int index = 0; index < 1; index++) {
                Object item = items[index];
                Objects.requireNonNull(item);
                arrayList.add(item);
            }
            List unmodifiableList = Collections.unmodifiableList(arrayList);
            ArrayList products = new ArrayList(unmodifiableList);
            boolean hasProducts = !products.isEmpty();
            if (!hasProducts) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            com.android.billingclient.api.BillingFlowParams.ProductDetailsParams firstItem = (com.android.billingclient.api.BillingFlowParams.ProductDetailsParams) products.get(0);
            int position = 0;
            // Every element after the first must share the first's d value (the message calls it
            // ProductType) unless its own is play_pass_subs; with one element only the null check
            // applies.
            while (position < products.size()) {
                com.android.billingclient.api.BillingFlowParams.ProductDetailsParams current = (com.android.billingclient.api.BillingFlowParams.ProductDetailsParams) products.get(position);
                if (current == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (position != 0) {
                    String str = current.a.d;
                    if (!str.equals(firstItem.a.d) && !current.a.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
                position++;
            }
            String packageName = firstItem.a.b.optString("packageName");
            // Each element's packageName, read with optString from a.b, must equal the first's
            // unless either type is play_pass_subs; with one element the first is compared with
            // itself and passes.
            Iterator it = products.iterator();
            while (it.hasNext()) {
                com.android.billingclient.api.BillingFlowParams.ProductDetailsParams current = (com.android.billingclient.api.BillingFlowParams.ProductDetailsParams) it.next();
                if (!firstItem.a.d.equals("play_pass_subs") && !current.a.d.equals("play_pass_subs")
                        && !packageName.equals(current.a.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
            com.android.billingclient.api.BillingFlowParams flowParams = new com.android.billingclient.api.BillingFlowParams();
            // True only when the first product carries a non-empty packageName; optString gives an
            // empty string for an absent key, which makes this false.
            flowParams.a = hasProducts && !((com.android.billingclient.api.BillingFlowParams.ProductDetailsParams) products.get(0)).a.b.optString("packageName").isEmpty();
            flowParams.b = null;
            flowParams.c = null;
            // Both checks test literal nulls, and TextUtils.isEmpty(null) is true, so
            // hasOldPurchase is !(true && true), which is false, and the both-given exception
            // below is not thrown.
            boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
            if (hasOldPurchase && hasExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams subscriptionUpdate = new com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams();
            subscriptionUpdate.a = null;
            subscriptionUpdate.c = 0;
            subscriptionUpdate.b = null;
            flowParams.d = subscriptionUpdate;
            flowParams.f = new ArrayList();
            flowParams.g = false;
            flowParams.e = bc.h_2.s(products);
            return billingClient.b(activity, flowParams);
        }
        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
    }

    /**
     * Dispatches on kind: 1 shows a short toast of second, 2 opens a notification's app, 3
     * forwards a click to the page's listener, and any other value makes a payment call.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                Context context = (Context) this.first;
                CharSequence charSequence = (CharSequence) this.second;
                Toast.makeText(context.getApplicationContext(), charSequence, Toast.LENGTH_SHORT).show();
                return;
            case 2:
                StatusBarNotification statusBarNotification = (StatusBarNotification) this.first;
                NotificationService notificationService = (NotificationService) this.second;
                NotificationActionHandler.openNotificationApp(statusBarNotification, notificationService);
                return;
            case 3:
                ParallaxPurchaseItem parallaxPurchaseItem = (ParallaxPurchaseItem) this.first;
                View view = (View) this.second;
                Intrinsics.checkNotNullParameter(parallaxPurchaseItem, "this$0");
                ProgressPage progressPage =
                        (ProgressPage) parallaxPurchaseItem.findComponentOrNull(ProgressPage.class);
                // With no ProgressPage component, or no click listener on it, the click is dropped
                // without effect.
                if (progressPage != null) {
                    ClickHandler clickHandler = progressPage.clickListener;
                    if (clickHandler != null) {
                        clickHandler.onClick(view);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any kind other than 1 to 3 treats first as an Activity and second as the order
                // string for Alipay's PayTask.payV2, called with false as its second argument.
                Activity activity = (Activity) this.first;
                String str = (String) this.second;
                int mode = LinkHandler.MODE_DEFAULT;
                PayTask payTask = new PayTask(activity);
                Map<String, String> payResult = payTask.payV2(str, false);
                EncodedStrings.get(-1307804234148L);
                payResult.toString();
                HashSet listeners = ExceptionUtil.listeners;
                return;
        }
    }

    /**
     * Gives an app's display label. AppInfoCache is asked for the info of the PackageUser in
     * second; when none is found, the label falls back to unknown_app_name formatted with the
     * package name, and otherwise the label is loaded through the package manager.
     */
    @Override // com.mirotra.base.util.CacheFunctionUtil.Supplier
    public final Object get() {
        Context context = (Context) this.first;
        PackageUser packageUser = (PackageUser) this.second;
        PackageItemInfo applicationInfo = AppInfoCache.findApplicationInfo(context, packageUser);
        if (applicationInfo == null) {
            return context.getString(R.string.unknown_app_name, packageUser.packageName);
        }
        PackageManager packageManager = context.getPackageManager();
        return String.valueOf(applicationInfo.loadLabel(packageManager));
    }

    /**
     * Accepts the NotificationRecord in obj only when the rule in first matches it on app UID, on
     * any action via SwitchPredicate kind 8, and on text, post time and weekday, and when its
     * charge condition holds for the list's context with true passed. The && chain stops at the
     * first failing check; for example, an app mismatch never evaluates the actions.
     */
    @Override
    public final boolean test(Object obj) {
        Rule rule = (Rule) this.first;
        RuleEditList ruleEditList = (RuleEditList) this.second;
        NotificationRecord notificationRecord = (NotificationRecord) obj;
        int mode = RuleEditList.ZERO;
        Intrinsics.checkNotNullParameter(rule, "$rule");
        Intrinsics.checkNotNullParameter(ruleEditList, "this$0");
        Intrinsics.checkNotNullParameter(notificationRecord, "nh");
        if (rule.appCondition.matchesApp(notificationRecord.appUID) && Arrays.stream(rule.actions).anyMatch(new SwitchPredicate(8, notificationRecord)) && rule.textCondition.matchesRecord(notificationRecord) && rule.timeCondition.matchesTime(notificationRecord.postTime) && rule.weekCondition.matchesWeekday(notificationRecord.postTime)) {
            Rule.ScreenCondition screenCondition = rule.screenCondition;
            ruleEditList.getContext();
            screenCondition.getClass();
            if (rule.chargeCondition.matchesCharging(ruleEditList.getContext(), true)) {
                return true;
            }
        }
        return false;
    }
}
