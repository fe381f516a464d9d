package app.list;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the items a list shows. submitItems replaces them with a new list and hands back the
 * list now shown, so it can sit in a mapping step of a stream.
 */
public final class ListPresenter {
    public final ArrayList items = new ArrayList();

    public static List submitItems(ListPresenter presenter, List list) {
        presenter.items.clear();
        presenter.items.addAll(list);
        return presenter.items;
    }
}
