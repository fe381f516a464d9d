/*
 * Handles clicks for several screens, picking the action by the tag passed at construction and
 * casting the target to the class that tag expects. Branches finish activities, open popup menus,
 * set a preference flag, switch navigation tabs, and open editors and the app's notification
 * settings. The analytics branch builds a popup anchored at the header or the footer, depending on
 * the space left below the item. Its first line is a padded, colored title whose width is measured
 * in grapheme clusters by graphemeLength.
 */
package app.rules.ui;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;

import androidx.activity.a0_2;
import androidx.appcompat.widget.PopupMenu;

import app.analytics.AppItemViewModel;
import animation.AnimationHelper;
import androidx.core.content.ContextCompat;
import app.model.webhook.TextConditionPage;
import app.notification.NotifySettings;
import app.notification.history.NotificationItem;
import app.rule.effect.LaterTimeEffect;
import app.settings.BackupDialogPage;
import app.settings.NavigationScreen;
import app.settings.NotificationFilterViewModel;
import app.settings.ProStatusFragment;
import app.init.NotificationClickHandler;
import app.holder.BaseActivity;
import app.filter.TextFormatter;
import app.state.AppUtils;
import app.ui.binding2.BaseContentBinding2;
import app.model.indicator.ScaleAnimator;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.componement.component.activity.WebViewActivity;
import com.mirotra.np.R;

import java.text.BreakIterator;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click handler dispatched on tag. Tags outside 1 to 10, including 0, go to the default branch.
 */
public final class SwitchClickListener implements View.OnClickListener {
  public final int tag;
  public final Object target;

  public SwitchClickListener(int tag, Object target) {
    this.tag = tag;
    this.target = target;
  }

  @Override
  public void onClick(final View v) {
    switch (tag) {
      case 1:
        WebViewActivity self = ((WebViewActivity) target);
        self.finish();
        break;
      case 2:
        Activity self1 = (Activity) target;
        self1.finish();
        break;
      case 3:
        BackupDialogPage self2 = (BackupDialogPage) target;
        PopupMenu popup =
          new PopupMenu(self2.host, v);
        // Each item uses its string resource id as both its item id and its title.
        popup.getMenu().add(Menu.NONE, R.string.btn_import_clip, Menu.NONE, R.string.btn_import_clip);
        popup.getMenu().add(Menu.NONE, R.string.btn_import_file, Menu.NONE, R.string.btn_import_file);
        popup.setOnMenuItemClickListener(new androidx.biometric.i_2(8, self2));
        popup.show();
        break;
      case 4:
        BottomSheetDialog self3 = (BottomSheetDialog) target;
        // Sets a boolean preference to true before dismissing the sheet.
        NotifySettings.prefs().putBoolean(
          AppUtils.longToString(-12771526863800L), true);
        self3.dismiss();
        break;
      case 5:
        NotificationFilterViewModel self4 = (NotificationFilterViewModel) target;
        self4.menuActive.set(true);
        NavigationScreen.postTabChange(R.id.menu_rules, false);
        break;
      case 6:
        AppItemViewModel self5 = (AppItemViewModel) target;
        // Nothing opens while the pro state is true.
        if (self5.findComponent(ProStatusFragment.class).get().proState.get()) {
          return;
        }
        // 展示 Overflow 选项
        final Activity activity = androidx.activity.result.d_2.a(self5);
        final AnimationHelper helper = androidx.activity.result.d_2.b(self5);
        BaseContentBinding2 binding = (BaseContentBinding2) self5.binding;

        View anchor;

        int[] loc = new int[2];
        binding.e.getLocationInWindow(loc);
        // Space below the item is helper.points[1], minus the window y position of binding.e,
        // minus the bottom inset.
        float freespace = helper.points[1] - loc[1] - helper.insets.bottom;
        // With more space than a0_2.q returns for 280f, the overflow animation is set to 1 and the
        // menu anchors at the header; otherwise it is set to -1 and the menu anchors at the
        // footer.
        if (freespace > a0_2.q(androidx.activity.result.d_2.a(self5), 280f)) {
          ((ScaleAnimator) helper.pageMapper.get(R.id.s_analytic_overflow_open)).bindingFor(self5).setPosition(1f);
          anchor = binding.headerView;
        } else {
          ((ScaleAnimator) helper.pageMapper.get(R.id.s_analytic_overflow_open)).bindingFor(self5).setPosition(-1f);
          anchor = binding.footerView;
        }

        PopupMenu popup2 =
          new PopupMenu(activity, anchor, Gravity.NO_GRAVITY, 0, R.style.PopupMenu_NoOffset);
        // 生成可以对齐的文本
        int maxLenStr = Math.max(self5.title.length(), self5.packageName.length()) + 4;
        // The target width is the longer of title and package name in chars, plus 4. The title
        // gets four spaces, then more until its grapheme count reaches that width: for "Mail" and
        // "com.example.mail" the width is 20, so 12 more spaces follow the first four. length()
        // counts UTF-16 units while the loop counts clusters, so a title with surrogate pairs gets
        // extra padding.
        String titlePadding = self5.title + "    ";
        StringBuilder builder = new StringBuilder(titlePadding);
        while (graphemeLength(builder.toString()) < maxLenStr) {
          builder.append(" ");
        }
        androidx.activity.result.d_2.a(self5);
        CharSequence title = TextFormatter.colorize(
          ContextCompat.getColor(androidx.activity.result.d_2.a(self5), R.color.typo_text_accent),
          builder.toString());
        // The padded title is added first, with no id, above the four actions whose ids are their
        // string resource ids.
        popup2.getMenu().add(title);

        popup2.getMenu().add(Menu.NONE, R.string.analytics_item_show_notifications, Menu.NONE,
          R.string.analytics_item_show_notifications);

        popup2.getMenu().add(Menu.NONE, R.string.analytics_item_filter, Menu.NONE,
          R.string.analytics_item_filter);

        popup2.getMenu().add(Menu.NONE, R.string.analytics_item_exclude, Menu.NONE,
          R.string.analytics_item_exclude);

        popup2.getMenu().add(Menu.NONE, R.string.analytics_item_app_info, Menu.NONE,
          R.string.analytics_item_app_info);
        popup2.setOnMenuItemClickListener(new androidx.biometric.k_2(11, self5));
        popup2.setOnDismissListener(new androidx.biometric.l_2(11, self5));
        popup2.show();
        break;
      case 7:
        final NotificationItem self6 = (NotificationItem) target;

        // The click is handled against the row's parent view, and the row's swipe offset is then
        // reset to 0.
        NotificationClickHandler.handleNotificationClick(
          (View) v.getParent(),
          self6.sbn,
          self6.record
        );
        self6.setSwipeOffset(0.0F, true);
        break;
      case 8:
        TextConditionPage self7 =  ((TextConditionPage) target);
        // The advanced editor receives the encoded filter, or null when none is set.
        self7.showAdvancedEditor(self7.advancedFilter != null?
          ComponentFinder.encode(self7.advancedFilter):null);
        break;
      case 9:
        final LaterTimeEffect self8 = ((LaterTimeEffect) target);
        self8.showTimePicker(null);
        break;
      case 10:
        final NotificationItem self10 = (NotificationItem) target;
        // A history row's settings button (shown when intentAvailable): the system notification
        // settings of the row's app, the page LongClickHandler checked for.
        BaseActivity.get(v.getContext()).startActivity(new Intent(NotificationItem.SETTINGS_ACTION)
          .putExtra(Settings.EXTRA_APP_PACKAGE, self10.getRecord().getEffectiveAppUID().packageName));
        break;
      default:
        // ClearTextEndIconDelegate clears its own field: only the library creates this branch.
        break;
    }
  }

  /** 计算某个文本包含了多少个 Grapheme cluster */
  private static int graphemeLength(String text) {
    // Null or empty text counts as 0; otherwise each next() step before DONE adds one boundary, so
    // "ab" gives 2.
    if (TextUtils.isEmpty(text)) return 0;
    int graphemeCount = 0;
    BreakIterator iterator = BreakIterator.getCharacterInstance();
    iterator.setText(text);
    while (iterator.next() != BreakIterator.DONE) {
      graphemeCount++;
    }
    return graphemeCount;
  }
}
