/*
 * Walks a ViewGroup's children by position, reading getChildCount on every hasNext. Children added
 * or removed during the walk therefore change what comes next.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import java.util.function.Consumer;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ViewChildIterator implements Iterator, KMappedMarker {
    public int index;
    public final ViewGroup parent;

    public ViewChildIterator(ViewGroup viewGroup) {
        this.parent = viewGroup;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.parent.getChildCount();
    }

    @Override
    public final Object next() {
        View childAt = this.parent.getChildAt(this.index++);
        if (childAt == null) {
            throw new IndexOutOfBoundsException();
        }
        return childAt;
    }

    @Override
    public final void remove() {
        // Steps back first, so the child last returned by next is removed and the child that
        // shifts into its slot comes next.
        this.index--;
        this.parent.removeViewAt(this.index);
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }
}
