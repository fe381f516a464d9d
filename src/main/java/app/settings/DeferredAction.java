/*
 * Work that runs later against a ScrollBarFragment, with kind choosing the job. Kind 0 copies the
 * hour bucket of the first visible row into the fragment; other kinds copy scrollBarOpen into
 * visible.
 */
package app.settings;

import app.rule2.HourBucket;
import app.timeline.TimeData;

public final class DeferredAction implements Runnable {

    public final int kind;
    public final ScrollBarFragment fragment;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ScrollBarFragment fragment = this.fragment;
                int position = fragment.layoutManager.findFirstVisibleItemPosition();
                TimeData item = (TimeData) fragment.itemAdapter.getItem(position);
                // A null item leaves lastEventTime and lastSeenKey as they were and sends no
                // property notification.
                if (item != null) {
                    HourBucket bucket = item.bucket;
                    fragment.lastEventTime = bucket.lastAbsHour2;
                    fragment.lastSeenKey = bucket.absHour2;
                    fragment.notifyPropertiesChanged(325, 326, 174);
                }
                break;
            }
            default: {
                ScrollBarFragment fragment = this.fragment;
                // scrollBarOpen is read when run executes, not when the task was created.
                fragment.visible.set(fragment.scrollBarOpen);
                break;
            }
        }
    }

    public DeferredAction(int kind, ScrollBarFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
