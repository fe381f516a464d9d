package app.task;

import app.settings.BottomBarPage;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumers that rebuild a page's menu state, by kind. Kind 8 is BottomBarPage's answer to a change
 * of the navigation screen's tab (property 327) or of the rules' pager page: the open menu belongs
 * to the page that was shown, so it closes (as ViewActionConsumer kind 2 closes it).
 */
public final class MenuStateConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public MenuStateConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 8:
                ((BottomBarPage) this.target).setMenuOpen(false);
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
