package app.util;

import java.util.function.Consumer;

/**
 * Actions on a component that fill a menu, by kind. Kind 4 gets the snoozed-settings page for the
 * timeline's sort menu (whose item title and visibility follow the snoozed count); no caller shows
 * how the count is read, so it and the other kinds are still open.
 */
public final class MenuAction implements Consumer<Object> {
    public final int kind;
    public final Object owner;
    public final Object menu;

    public MenuAction(int kind, Object owner, Object menu) {
        this.kind = kind;
        this.owner = owner;
        this.menu = menu;
    }

    @Override
    public void accept(Object component) {
        switch (this.kind) {
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
