/*
 * Declares an abstract node through which a view reports its identifier, position, scroll, size,
 * autofill ID, hint and children. newChild returns a further node, so a view hierarchy is
 * described as a tree of these objects. The static initializer always throws NoClassDefFoundError,
 * so any attempt to initialize this class or a subclass fails.
 */
package android.view;

import android.annotation.NonNull;
import android.view.autofill.AutofillId;

/**
 * Low-level API to describe the structure and contents of views.
 */
public abstract class ViewStructure {
    static {
        // Wrapping the throw in if (true) lets the initializer compile, since Java rejects an
        // initializer that cannot complete normally.
        if (true) throw new NoClassDefFoundError();
    }

    /**
     * Set the identifier for this view.
     *
     * @param id The view's identifier.
     * @param packageName The package containing the view's identifier.
     * @param typeName The type of the view's identifier.
     * @param entryName The name of the view's identifier.
     */
    public abstract void setId(int id, String packageName,
            String typeName, String entryName);

    /**
     * Set generic dimensions of the view.
     *
     * @param left The view's left position.
     * @param top The view's top position.
     * @param scrollX The view's current scrollX position.
     * @param scrollY The view's current scrollY position.
     * @param width The view's width.
     * @param height The view's height.
     */
    public abstract void setDimens(int left, int top, int scrollX, int scrollY, int width,
            int height);

    /**
     * Set the {@link android.view.autofill.AutofillId} of the view.
     *
     * @param id The autofill ID of the view.
     */
    public abstract void setAutofillId(@NonNull AutofillId id);

    /**
     * Set the hint of this view.
     */
    public abstract void setHint(CharSequence hint);

    /**
     * Set the total number of children this node has.
     */
    public abstract void setChildCount(int num);

    /**
     * Add to the current total number of children this node has.
     */
    public abstract int addChildCount(int num);

    /**
     * Create a new child node under this view node at the given
     * child <var>index</var>.
     */
    public abstract ViewStructure newChild(int index);

}
