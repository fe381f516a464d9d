/*
 * Turns a view click into one of several screen actions, chosen by the tag given at construction,
 * with the stored target cast to the class that tag expects. Most tags run a single step: finish a
 * selection or activity, go back, reload a filter and switch to the timeline tab, show a dialog
 * for a StatusBarNotification, launch what SmsPackageResolver resolves, or show a popup. Tag 5
 * checks the rule built on a RuleEditPage in a fixed order (text condition, then app condition,
 * then the first matched action) and stops at the first view that needs attention. It saves and
 * closes only when verify stays true. Tag 7 opens a time picker for the start or end of a
 * TimeRangePage range.
 */
package app.rules.ui;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.service.notification.StatusBarNotification;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.mirotra.base.util.TimeFormatUtil;
import com.mirotra.design.view.OverflowMenu;
import com.mirotra.np.R;

import java.util.function.IntConsumer;
import app.holder.BaseActivity;
import app.init.NotificationDebugUtil;
import app.init.SmsPackageResolver;
import app.model.webhook.OverlayPermissionViewModel;
import app.model.webhook.RangeStartConsumer;
import app.model.webhook.RuleEditPage;
import app.model.webhook.SwitchIntConsumer;
import app.model.webhook.TimeRangePage;
import app.model.webhook.TimeSetListener;
import app.notification.RuleManager;
import app.rule.FilterRuleCard;
import app.rule.effect.PriorityNotifyEffectDetail;
import app.rule2.Rule;
import app.settings.NavigationScreen;
import app.settings.NotificationFilterViewModel;
import app.settings.ProStatusFragment;
import app.settings.PurchaseFragment;
import app.settings.RulesPage;
import app.task.AnalyticsTracker;


import java.util.regex.Pattern;
import java.util.Arrays;

public final class ActionClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick; the target must have the class that branch casts to, or onClick
   * throws ClassCastException.
   */
  public final int tag;
  public final Object target;

  public ActionClickListener(int tag, Object target) {
    this.tag = tag;
    this.target = target;
  }

  @Override
  public void onClick(final View v) {
    // Only tag 5 can set this to false; every other branch ignores it.
    boolean verify = true;
    switch (tag) {
      case 0:
        AppSelectActivity.finishWithSelection((AppSelectActivity) target);
        break;
      case 1:
        final OverflowMenu self5 = (OverflowMenu) target;
        OverflowMenu.handleMenuClick(self5, v);
        break;
      case 2: {
        Activity self6 = (BaseActivity) target;
        self6.finish();
        PurchaseFragment.postMenuEvent(2);
        break;
      }
      case 3:
        ProStatusFragment self7 = (ProStatusFragment) target;
        self7.host.getOnBackPressedDispatcher().onBackPressed();
        break;
      case 4:
        FilterRuleCard self9 = ((FilterRuleCard) target);
        Rule filterRule = self9.rule;
        AnalyticsTracker.of(321).events.onNext(new NotificationFilterViewModel.ReloadEvent(filterRule, true));
        NavigationScreen.postTabChange(R.id.menu_timeline, false);
        break;
      case 5:
        RuleEditPage self10 = (RuleEditPage) target;
        // buildRule(false) produces the rule that is checked here and, if it passes, saved below.
        final Rule rule = self10.buildRule(false);
        final Rule.TextCondition textCondition = rule.textCondition;
        final boolean textStageOK;
        // Text stage: type 0 needs nothing, the list types need at least one string, type 3 needs
        // a regex that compiles, 4 an advanced filter, and 5 both string lists non-empty; any
        // other type fails.
        switch (textCondition.type) {
          case 0:
            textStageOK = true;
            break;
          case 1:
          case 2:
          case 6:
          case 7:
            textStageOK = textCondition.strArray.length > 0;
            break;
          case 3: {
            boolean regexOK;
            // Any Throwable from compile counts as invalid, including the NullPointerException for
            // a null regex, so a pattern such as "a(" fails this stage.
            try {
              Pattern.compile(textCondition.regex);
              regexOK = true;
            } catch (Throwable ignore) {
              regexOK = false;
            }
            textStageOK = regexOK;
            break;
          }
          case 4:
            textStageOK = textCondition.advancedFilter != null;
            break;
          case 5:
            textStageOK = textCondition.strArray1.length > 0 &&
              textCondition.strArray2.length > 0;
            break;
          default:
            textStageOK = false;
        }

        // 根据验证结果找到需要检查的位置，0 表示无需检查
        int whichToScroll = 0;
        // Each failing text type maps to the view that holds its input; a failing type outside 1
        // to 7 leaves whichToScroll at 0, so checking moves on to the app stage.
        if (!textStageOK) {
          switch (rule.textCondition.type) {
            case 1:
            case 2:
            case 6:
            case 7:
              whichToScroll = R.id.text_con;
              break;
            case 3:
              whichToScroll = R.id.text_regex;
              break;
            case 4:
              whichToScroll = R.id.btn_advanced_build;
              break;
            case 5:
              whichToScroll = R.id.tex_con_and;
              break;
          }
        }
        // App and action checks run only when the text stage picked no view, so at most one view
        // is reported per click.
        if (whichToScroll == 0) {
          final Rule.AppCondition appCondition = rule.appCondition;
          final int appType = appCondition.type;
          // Types 0 and 1 need at least one app UID, type 2 passes with none, and any other type
          // fails.
          final boolean appStageOK = appType == 0 || appType == 1
            ? appCondition.appUIDs.length > 0
            : appType == 2;
          if (!appStageOK) {
            whichToScroll = R.id.app_con;
          } else {
            // Only the first action accepted by PredicateFilter(8) is checked; if none is
            // accepted, the rule passes this stage.
            final Rule.RuleAction action = (Rule.RuleAction) Arrays.stream(rule.actions)
              .filter(new PredicateFilter(8)).findFirst().orElse(null);
            if (action != null) {
              // Webhook, extra-check, later-time and sound actions always report their view, so
              // such a rule reaches saving only through onOptionChanged's return value.
              switch (action.type) {
                case -1001:
                  whichToScroll = R.id.edit_webhook;
                  break;
                case 257:
                  whichToScroll = R.id.con_check_extra;
                  break;
                case -1:
                  whichToScroll = R.id.later_time_container;
                  break;
                case 3:
                  whichToScroll = R.id.set_change_sound;
                  break;
                case 0:
                case 1:
                case 2:
                case 5:
                case 258:
                  if (!self10.findComponent(OverlayPermissionViewModel.class).get().overlayGranted) {
                    whichToScroll = R.id.con_notify_popup_permission;
                  }
                  break;
                // Type 4 needs both the overlay and full-screen grants, while types 0, 1, 2, 5 and
                // 258 need only the overlay grant.
                case 4:
                  if (!self10.findComponent(OverlayPermissionViewModel.class).get().overlayGranted ||
                    !self10.findComponent(OverlayPermissionViewModel.class).get().fullScreenGranted) {
                    whichToScroll = R.id.con_notify_popup_permission;
                  }
                  break;
              }
            }
          }
        }
        // Once a view is picked, onOptionChanged's return value decides whether saving still goes
        // ahead.
        if (whichToScroll != 0) {
          verify = self10.onOptionChanged(whichToScroll);
        }

        if (verify) {
          // 验证通过，保存
          RuleManager.INSTANCE.saveRule(rule, true);
          // RESULT_OK is set before finish so the launching screen receives it.
          self10.host.setResult(Activity.RESULT_OK);
          self10.host.finish();
          RulesPage.showMenu(0);
        }
        break;
      case 7:
        TimeRangePage self11 = (TimeRangePage) target;
        // Both bounds are read up front; the picker opens at the hours and minutes of whichever
        // bound was tapped.
        int bindingStart = self11.rangeStart;
        int bindingEnd = self11.rangeEnd;
        IntConsumer setListener;
        int hourOfDay, minute, titleRes;
        // Only the start and end views are accepted; a click from any other view id throws
        // IllegalStateException.
        if (v.getId() == R.id.time_start) {
          setListener = new RangeStartConsumer(self11);
          hourOfDay = TimeFormatUtil.hoursOf(bindingStart);
          minute = TimeFormatUtil.minutesOf(bindingStart);
          titleRes = R.string.title_dialog_choose_start_time;
        } else if (v.getId() == R.id.time_end) {
          setListener = new SwitchIntConsumer(self11, 0);
          hourOfDay = TimeFormatUtil.hoursOf(bindingEnd);
          minute = TimeFormatUtil.minutesOf(bindingEnd);
          titleRes = R.string.title_dialog_choose_end_time;
        } else {
          throw new IllegalStateException();
        }
        // The final false selects a 12-hour picker; TimeSetListener gets the consumer that stores
        // either the start or the end.
        TimePickerDialog dialog = new TimePickerDialog(self11.host,
          new TimeSetListener(self11, setListener),
          hourOfDay,
          minute,
          false);
        dialog.setTitle(titleRes);
        dialog.show();
        break;
      case 8:
        final StatusBarNotification sbn = (StatusBarNotification) target;
        NotificationDebugUtil.showDebugDialog(v.getContext(), sbn);
        break;
      case 9:
        final PriorityNotifyEffectDetail self12 = ((PriorityNotifyEffectDetail) target);
        SmsPackageResolver.launch(androidx.activity.result.d_2.a(self12),
          SmsPackageResolver.resolve(androidx.activity.result.d_2.a(self12)));
        break;
      // Tag 6 and every tag without its own case land here, so their target must be a PopupMenu.
      default:
        ((PopupMenu) target).show();
        break;
    }
  }
}
