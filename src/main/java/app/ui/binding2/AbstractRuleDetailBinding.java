/*
 * Declares the abstract base for a rule-detail data binding. It holds seven views handed in by a
 * subclass constructor, a set of public variable fields, and abstract setters that each concrete
 * binding must implement. Nothing here reads the fields or touches the views, so all behaviour
 * lives in the subclasses.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.settings.AppListPage;
import app.settings.MachineLearningTaskViewModel;
import app.settings.MuteStatusPanel;
import app.settings.NavigationScreen;
import app.settings.ScrollBarFragment;
import app.settings.SearchViewModel;
import app.ui.settings.ElroTroFragment;
import app.notification.history.NotificationItem;

public abstract class AbstractRuleDetailBinding
  extends ViewDataBinding
{
  public final TextView mDrRoot;
  public final TextView mDrWarningContext;
  public final LinearLayout mDrMoreFl;
  public final TextView mDrBtnStart;
  public final TextView mDrProfileTime;
  public final TextView mDrVpnProfilesError;
  public final ImageView mDrBtnEnd;
  /**
   * These variable fields are public and start at Java defaults (0 or null), and no code here
   * assigns them.
   */
  public int color;
  public int index;
  public int level;
  public NotificationItem setting;
  public int mode;
  public int rule;
  public Boolean enabled;
  public ScrollBarFragment conditionItem;
  public SearchViewModel effectItem;
  public MachineLearningTaskViewModel filterSpec;
  public AnimationHelper viewModel;
  public ElroTroFragment actionSet;
  
  /**
   * Parameter order differs from field order: the second TextView becomes mDrBtnStart and
   * the ImageView becomes mDrBtnEnd. Callers must pass views in this order.
   */
  public AbstractRuleDetailBinding(Object paramObject, View paramView, TextView paramTextView1, TextView paramTextView2, ImageView paramImageView, LinearLayout paramLinearLayout, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5)
  {
    // The binding object is passed to super after the root view, not first as in this
    // constructor's own parameter list.
    super(13, paramView, paramObject);
    this.mDrRoot = paramTextView1;
    this.mDrBtnStart = paramTextView2;
    this.mDrBtnEnd = paramImageView;
    this.mDrMoreFl = paramLinearLayout;
    this.mDrWarningContext = paramTextView3;
    this.mDrProfileTime = paramTextView4;
    this.mDrVpnProfilesError = paramTextView5;
  }
  
  public abstract void setIndex(int paramInt);
  
  public abstract void setRule(int paramInt);
  
  /**
   * setGroup takes the same type as the actionSet field, while setCondition, setWebhook and
   * setActionSpec take types that no field here holds.
   */
  public abstract void setGroup(ElroTroFragment paramNotificationSetListFragment);
  
  public abstract void setEffect(SearchViewModel paramAppListPanel);
  
  public abstract void setCondition(AppListPage paramAppListPage);
  
  public abstract void setTrigger(ScrollBarFragment paramConditionScrollBarFragment);
  
  public abstract void setFilterSpec(MachineLearningTaskViewModel paramMachineLearningTaskViewModel);
  
  public abstract void setEnabled(Boolean paramBoolean);
  
  public abstract void setMode(int paramInt);
  
  public abstract void setLevel(int paramInt);
  
  public abstract void setWebhook(MuteStatusPanel paramMuteStatusPanel);
  
  public abstract void setColor(int paramInt);
  
  public abstract void setActionSpec(NavigationScreen paramNavigationScreen);
  
  public abstract void setSetting(NotificationItem paramNotificationItem);
  
  public abstract void setViewModel(AnimationHelper paramAnimationHelper);
}
