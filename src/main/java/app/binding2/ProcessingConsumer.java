/*
 * RxJava consumer whose kind decides what to do with each emitted value against the target given
 * at construction. Kinds 0 to 6 update UI or view-model objects: they reset touch feedback, run a
 * task, set chart data, pass null to a panel's observer, show a backup message, add a parallax
 * scroll listener or fill a card's icons. Any other kind stores a PurchaseResult. Both the value
 * and the target are cast to the kind's types, so a mismatch throws ClassCastException.
 */
package app.binding2;

import android.app.PendingIntent;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingManager;
import app.billing.model.PurchaseResult;
import app.card.CardModel;
import app.notification.history.ParallaxItem;
import app.billing.BillingPrefs;
import app.rule.FilterRuleCard;
import app.settings.MuteStatusPanel;
import app.settings.OverviewFragment;
import app.strings.EncodedStrings;
import app.task.TaskScheduler;

import com.mirotra.base.util.MessageHelper;
import com.mirotra.np.R;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;

public final class ProcessingConsumer implements Consumer {
    public final int kind;
    public final Object target;

    @Override
    public final void accept(Object o) throws PendingIntent.CanceledException, FileNotFoundException, UnsupportedEncodingException, ClassNotFoundException, JSONException {
        switch(this.kind){
            case 0:{
                // A timer tick: its value is unused, and the feedback scale drops back to 0 after
                // the delay that TouchFeedbackListener scheduled.
                Long tick = (Long)o;
                ((TouchFeedbackBinding.TouchFeedbackListener)this.target).applyScale(0f);
                break;
            }
            case 1:{
                Integer value = (Integer)o;
                ((TaskScheduler.ThrowingRunnable)this.target).run();
                break;
            }
            case 2:{
                com.github.mikephil.charting.data.BarData lineData = (com.github.mikephil.charting.data.BarData)o;
                ((OverviewFragment)this.target).barChart.setData(lineData);
                ((OverviewFragment)this.target).barChart.invalidate();
                break;
            }
            case 3:{
                Long tick = (Long)o;
                ((MuteStatusPanel)this.target).observer.s0(null);
                break;
            }
            case 4:{
                Boolean success = (Boolean)o;
                FilterRuleCard ruleCard = (FilterRuleCard)this.target;
                MessageHelper.showMessage(androidx.activity.result.d_2.a(ruleCard), R.string.toast_backup_success);
                break;
            }
            case 5:{
                RecyclerView recyclerView = (RecyclerView)o;
                ParallaxItem parallaxItem = (ParallaxItem)this.target;
                recyclerView.addOnScrollListener(new app.notification.history.ParallaxScrollListener(parallaxItem));
                break;
            }
            case 6:{
                // The icon list replaces the model's drawable array; an empty list under an app
                // condition of type 0 also hides the icons.
                List iconList = (List)o;
                CardModel model = (CardModel)this.target;
                model.iconDrawables = (Drawable[])iconList.toArray(new Drawable[0]);
                model.q0(135);
                if (iconList.isEmpty() && model.ruleItem.rule.appCondition.type == 0) {
                    model.iconsVisible = false;
                    model.q0(394);
                }
                break;
            }
            default:{
                // Order matters here: the failure count and preferences are updated, and a deleted
                // order is cleared, before the result is published, so subscribers of
                // purchasesSubject run after the preferences hold the new values.
                PurchaseResult billingStatus  = (PurchaseResult)o;
                BillingManager billingManager = (BillingManager)this.target;
                billingManager.failureCount = 0;
                BillingPrefs prefs = BillingPrefs.INSTANCE;
                prefs.prefs.putInt(EncodedStrings.decode(-2557639717284L), 0);
                prefs.setRemainDuration(billingStatus.remainDuration);
                prefs.setPurchaseTimestamp(billingStatus.purchaseTimestamp);
                prefs.setConfig(billingStatus.config);
                // A deleted order resets the purchase state to 0 and drops the account id.
                if (billingStatus.deleteOrder) {
                    billingManager.setPurchaseState(0);
                    billingManager.setAccountId(null);
                }
                billingManager.purchasesSubject.onNext(billingStatus);
            }

        }
    }
    public ProcessingConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;

    }
}
