package ui.nightmode;

import androidx.appcompat.widget.PopupMenu;

import java.util.function.Consumer;

/**
 * Adds one menu item whose item id is the option id, so the click listener can store the night
 * mode of getItemId. getOptionText throws for ids outside 0 to 2.
 */
public final class AutoSwitchOptionAdder implements Consumer {
    public final AutoSwitchSettingsPage owner;
    public final PopupMenu popupMenu;

    @Override
    public final void accept(Object obj) {
        AutoSwitchSettingsPage owner = this.owner;
        PopupMenu popupMenu = this.popupMenu;
        Integer num = (Integer) obj;
        popupMenu.getMenu().add(0, num.intValue(), 0, owner.getOptionText(num.intValue()));
    }

    public AutoSwitchOptionAdder(AutoSwitchSettingsPage autoSwitchSettingsPage, PopupMenu popupMenu) {
        this.owner = autoSwitchSettingsPage;
        this.popupMenu = popupMenu;
    }
}
