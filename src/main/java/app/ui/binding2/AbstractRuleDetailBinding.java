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

/**
 * Base for the rule detail binding. It holds seven views and the bound variables, and leaves every
 * setter to the subclass.
 */
public abstract class AbstractRuleDetailBinding
  extends ViewDataBinding
{
  public final TextView aboutActivityBinding;
  public final TextView aboutDetail;
  public final LinearLayout aboutSection;
  public final TextView aboutSectionBinding;
  public final TextView aboutSubtitle;
  public final TextView aboutFooter;
  public final ImageView activityDetailBinding;
  public int mActionSetOrdinal;
  public int mEffectsHistory;
  public int mEffectsOverridePrimary;
  public NotificationItem mItemData;
  public int mNotificationVisibility;
  public int mNotifications;
  public Boolean mSettings;
  public ScrollBarFragment mTestAction;
  public SearchViewModel mThirdView;
  public MachineLearningTaskViewModel mViewModel;
  public AnimationHelper mapParams;
  public ElroTroFragment newOptions;
  
  /**
   * Parameter order differs from field order: the second TextView becomes aboutSectionBinding and
   * the ImageView becomes activityDetailBinding. Callers must pass views in this order.
   */
  public AbstractRuleDetailBinding(Object paramObject, View paramView, TextView paramTextView1, TextView paramTextView2, ImageView paramImageView, LinearLayout paramLinearLayout, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5)
  {
    // The first argument, 13, is passed on unchanged to the base binding.
    super(13, paramView, paramObject);
    this.aboutActivityBinding = paramTextView1;
    this.aboutSectionBinding = paramTextView2;
    this.activityDetailBinding = paramImageView;
    this.aboutSection = paramLinearLayout;
    this.aboutDetail = paramTextView3;
    this.aboutSubtitle = paramTextView4;
    this.aboutFooter = paramTextView5;
  }
  
  public abstract void setIndex(int paramInt);
  
  public abstract void setRule(int paramInt);
  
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
