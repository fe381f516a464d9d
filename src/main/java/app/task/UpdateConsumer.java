package app.task;

import app.settings.MuteStatusPanel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumers of the pages' update streams, by kind. Kind 10 takes the first list-loaded signal (or
 * the 3 s timeout) after MuteStatusPanel.startMuteTimer, the timeline's pull-to-refresh: the
 * refresh is over, so the panel's busy flag (the swipe layout's spinner) clears.
 */
public final class UpdateConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public UpdateConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 10:
                ((MuteStatusPanel) this.target).busy.set(false);
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
