/*
 * Drives a settings page that picks how night mode is switched and which of four theme modes is
 * selected. onCreate records the current legacy flag and z_2.M result, then fills a popup with
 * options 0 to 2. Each click stores a value through NotifySettings, applies it with
 * AppCompatDelegate.setDefaultNightMode, sends a RefreshEvent and calls refreshState. refreshState
 * turns the stored values back into selectedOption and selectedMode and calls notifyChange.
 * onStart compares the values captured in onCreate with the current ones and reloads the timeline
 * tab when either differs.
 */
package ui.nightmode;

import androidx.activity.z_2;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.PopupMenu;

import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.notification.NotifySettings;
import app.settings.NavigationScreen;
import app.state.AppUtils;
import app.task.AnalyticsTracker;
import app.ui.binding2.ThemePreviewBinding;

import com.mirotra.np.R;

import java.util.stream.Stream;

import java.util.UnknownFormatConversionException;

public final class AutoSwitchSettingsPage extends ManagedComponent {

    // The selected theme mode.
    public int selectedMode;

    // The selected auto switch option.
    public int selectedOption;

    // Captured on create, compared on leave to decide whether the timeline needs a refresh.
    public boolean savedAutoSwitch;

    // Captured on create, compared on leave to decide whether the timeline needs a refresh.
    public boolean savedNightMode;

    public AutoSwitchSettingsPage(BaseActivity baseActivity) {
        super(baseActivity);
    }

    /**
     * Both saved values are read before the menu exists, so they hold the state on entry that
     * onStart later compares against.
     */
    @Override
    public void onCreate() {
        this.savedAutoSwitch = NotifySettings.isLegacyFlag();
        this.savedNightMode = z_2.M(this.getContext());

        refreshState();

        final ThemePreviewBinding binding = (ThemePreviewBinding) getBinding();

        // The popup is anchored to dividerView, and each menu item id equals its option id, which
        // the click listener switches on.
        final PopupMenu popupMenu = new PopupMenu(getContext(), binding.dividerView);
        // Option ids: none, time, system.
        Stream.of(0, 1, 2).forEach(new AutoSwitchOptionAdder(this, popupMenu));

        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                // The stored values are AppCompatDelegate night modes: option 1 stores 0
                // (MODE_NIGHT_AUTO_TIME) and option 2 stores -1 (MODE_NIGHT_FOLLOW_SYSTEM).
                case 1:
                    NotifySettings.setStoredSortOrder(0);
                    break;
                case 2:
                    NotifySettings.setStoredSortOrder(-1);
                    break;
                default:
                    // Option 0 stores 2 (MODE_NIGHT_YES) when z_2.M is true, else 1
                    // (MODE_NIGHT_NO).
                    NotifySettings.setStoredSortOrder(z_2.M(this.host) ? 2 : 1);
                    break;
            }
            // Reads the value back from NotifySettings, so the mode applied is whatever was just
            // stored.
            AppCompatDelegate.setDefaultNightMode(NotifySettings.getStoredSortOrder());
            AnalyticsTracker.getInstance().events.onNext(new app.notification2.BaseActivity.RefreshEvent());
            refreshState();
            return true;
        });

        binding.headerView.setOnClickListener(v -> popupMenu.show());
        binding.subtitleView.setOnClickListener(v -> popupMenu.show());
    }

    public void refreshState() {
        final int storedSortOrder = NotifySettings.getStoredSortOrder();
        final boolean legacyFlag = NotifySettings.isLegacyFlag();
        final boolean nightMode = z_2.M(this.host);

        // Map the stored mode to the option ids of getOptionText.
        switch (storedSortOrder) {
            // Any stored value other than 0 or -1, such as the 1 or 2 written by option 0 or
            // applyAutoSwitch, shows as option 0.
            default:
                this.selectedOption = 0;
                break;
            case 0:
                this.selectedOption = 1;
                break;
            case -1:
                this.selectedOption = 2;
                break;
        }

        // selectedMode is (legacy flag ? 1 : 0) + (z_2.M ? 2 : 0); for example, the flag true and
        // z_2.M false give 1, and both true give 3.
        if (legacyFlag) {
            if (nightMode) {
                this.selectedMode = 3;
            } else {
                this.selectedMode = 1;
            }
        } else {
            if (nightMode) {
                this.selectedMode = 2;
            } else {
                this.selectedMode = 0;
            }
        }

        // Lets bound views pick up the new selectedOption and selectedMode.
        notifyChange();
    }

    @Override
    public void onStart() {
        final boolean indeedLegacy = NotifySettings.isLegacyFlag();
        final boolean indeedNight = z_2.M(this.host);

        // The saved values are set only in onCreate, so once either differs, every later onStart
        // posts the timeline tab change again.
        if (savedAutoSwitch != indeedLegacy || savedNightMode != indeedNight) {
            NavigationScreen.postTabChange(R.id.menu_timeline, false);
        }
    }

    @Override
    public int layoutId() {
        return 376;
    }

    public CharSequence getOptionText(int style) {
        final CharSequence option;
        switch (style) {
            case 0:
                option = this.host.getText(R.string.option_auto_switch_none);
                break;
            case 1:
                option = this.host.getText(R.string.option_auto_switch_time);
                break;
            case 2:
                option = this.host.getText(R.string.option_auto_switch_system);
                break;
            default:
                // Ids other than 0, 1 and 2 have no label.
                throw new UnknownFormatConversionException("Unknown state: " + style);
        }
        return option;
    }

    /**
     * style uses the same 0 to 3 numbering as selectedMode. Odd styles write true and even styles
     * write false to one NotifySettings preference. Styles 0 and 1 store 1 only when z_2.M is
     * true; styles 2 and 3 store 2 only when it is false. Any other style changes neither value
     * but still re-applies the stored mode and refreshes.
     */
    public void applyAutoSwitch(int style) {
        switch (style) {
            case 0:
                NotifySettings.prefs().putBoolean(AppUtils.decodeString(-9593251064760L), false);
                break;
            case 1:
                NotifySettings.prefs().putBoolean(AppUtils.decodeString(-9593251064760L), true);
                break;
            case 2:
                NotifySettings.prefs().putBoolean(AppUtils.decodeString(-9593251064760L), false);
                break;
            case 3:
                NotifySettings.prefs().putBoolean(AppUtils.decodeString(-9593251064760L), true);
                break;
        }

        final boolean indeedNight = z_2.M(this.host);
        switch (style) {
            case 0:
            case 1:
                if (indeedNight) {
                    NotifySettings.setStoredSortOrder(1);
                }
                break;
            case 2:
            case 3:
                if (!indeedNight) {
                    NotifySettings.setStoredSortOrder(2);
                }
                break;
        }

        // Runs after both writes, so AppCompatDelegate receives the value just stored, or the
        // unchanged one.
        AppCompatDelegate.setDefaultNightMode(NotifySettings.getStoredSortOrder());

        AnalyticsTracker.getInstance().events.onNext(new app.notification2.BaseActivity.RefreshEvent());
        refreshState();
    }
}
