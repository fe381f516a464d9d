package app.task;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumers that rebuild a page's menu state, by kind. Kind 8 is BottomBarPage's answer to a change
 * of the navigation screen (property 327) or of the rules' enhance flag; no caller shows its body,
 * so it and the other kinds are still open.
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
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
