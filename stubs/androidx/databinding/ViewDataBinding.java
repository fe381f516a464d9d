// Stand-in for androidx.databinding.ViewDataBinding of androidx.databinding:databinding-runtime,
// which no registry here serves. Observable, ObservableList, ObservableMap and CallbackRegistry come from
// databinding-common (on the class path); the rest of the runtime the bindings call is in this folder.
//
// THE LAYOUT CONTRACT (what mapBindings reads; the layouts in src/main/res/layout are written to it).
// A bound layout is written in the processed form that the data binding build leaves in the APK: no
// <layout>/<data> wrapper and no @{} expressions, only plain views with tags and ids.
// - The root view of layout <name> is tagged android:tag="layout/<name>_0". The mapper checks this tag
//   (com.mirotra.np.DataBinderMapperImpl and the module mappers) and mapBindings puts the root in
//   bindings[0] (the number after the last '_' is its index).
// - Every other view that the binding class takes from bindings[N] by a tag is tagged
//   android:tag="binding_N" (N as in the class's constructor: `(TextView) bindings[N]`).
// - A view that the class takes through its sViewsWithIds table (sViewsWithIds.put(R.id.x, N)) carries
//   android:id="@+id/x" and no tag; mapBindings puts it in bindings[N] by its id.
// - An <include layout="@layout/<included>"/> that the class maps through sIncludes
//   (sIncludes.setIncludes(P, new String[]{"<included>"}, new int[]{N}, new int[]{R.layout.<included>}))
//   sits directly inside the view with binding index P (the root, index 0, or a view tagged "binding_P");
//   the included layout's own root carries its tag "layout/<included>_0", so the include keeps it
//   (an id on the <include>, if the class also names one, goes on the included root as usual).
//   mapBindings binds that root through the mapper and puts the included binding in bindings[N].
//   Several includes inside one parent are matched in the order that setIncludes lists them.
// - A <ViewStub> that the class wraps in a ViewStubProxy is found like any other view (tag or id); its
//   android:layout names the layout it inflates, which is bound through the mapper when it inflates.
// - A view with neither a tag nor an id the class names is left alone (it needs none).
//
// MEMBER NAMES. The bindings call most members under the names R8 gave them in the shipped app, and some
// under the real names; this stand-in holds the names they call. Each R8-named member says which real
// member it is; where the bindings use both names, one forwards to the other (an override of either
// name takes effect).
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Base of the generated binding classes. It maps the views of a bound layout (see the contract above),
 * keeps the binding's dirty state through the subclass (hasPendingBindings, invalidateAll,
 * executeBindings), schedules a rebind on the next frame when a registered Observable,
 * ObservableList or ObservableMap changes, and runs included bindings as part of its own.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {

    /** The platform's API level; the bindings test it before calling newer view methods. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /** SDK_INT. */
    public static final int l = SDK_INT;

    /** Prefix of the tags of bound views, "binding_N". */
    public static final String BINDING_TAG_PREFIX = "binding_";

    private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();

    private static final boolean USE_CHOREOGRAPHER = SDK_INT >= 16;

    /**
     * Re-runs a binding whose rebind came while its root was detached, once the root is attached again: posted,
     * as the root hears of its attach before its children are attached (a view scope bound then would fail).
     */
    private static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER =
            new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    final ViewDataBinding binding = getBinding(v);
                    if (binding != null) {
                        v.post(binding.mRebindRunnable);
                    }
                    v.removeOnAttachStateChangeListener(this);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            };

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            mWaitingForAttach = !e.isAttachedToWindow();
            if (mWaitingForAttach) {
                // Rebind once the root is shown again.
                e.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                e.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                return;
            }
            executePendingBindings();
        }
    };

    private boolean mPendingRebind = false;

    /**
     * True while a rebind waits for the root's attach: a direct executePendingBindings (an animation's frame) then
     * leaves it to that rebind, which runs once the children are attached too. So it does while a rebind is posted
     * for a root that sits in a detached tree (an activity's content before its window is attached); a root with no
     * parent yet (a list row being bound) binds at once.
     */
    private boolean mWaitingForAttach;

    private WeakListener[] mLocalFieldObservers;

    /** mRoot: the outermost view of the bound layout. */
    public final View e;

    /** The same root view under its real name, which some bindings read. */
    protected final View mRoot;

    private boolean mIsExecutingPendingBindings;

    private Choreographer mChoreographer;

    private final Choreographer.FrameCallback mFrameCallback;

    private Handler mUIThreadHandler;

    protected final DataBindingComponent mBindingComponent;

    /** mContainingBinding: the binding that includes this one, or null. */
    public ViewDataBinding k;

    /**
     * @param localFieldCount how many observables the binding registers (slots of updateRegistration)
     * @param root the root view of the bound layout
     * @param bindingComponent the DataBindingComponent, or null
     */
    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mLocalFieldObservers = new WeakListener[localFieldCount];
        this.e = root;
        this.mRoot = root;
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
        if (USE_CHOREOGRAPHER) {
            mChoreographer = Choreographer.getInstance();
            mFrameCallback = new Choreographer.FrameCallback() {
                @Override
                public void doFrame(long frameTimeNanos) {
                    mRebindRunnable.run();
                }
            };
        } else {
            mFrameCallback = null;
            mUIThreadHandler = new Handler(Looper.myLooper());
        }
    }

    /** The API level; the bindings test it before calling newer view methods. */
    public static int getBuildSdkInt() {
        return SDK_INT;
    }

    // The five members each binding class implements, under either name: a binding overrides one of
    // each pair and the other forwards to it.

    /** Sets a variable of the layout by its BR id; false if the layout has no such variable. */
    public boolean setVariable(int variableId, Object value) {
        return J0(variableId, value);
    }

    /** setVariable. */
    public boolean J0(int variableId, Object value) {
        return setVariable(variableId, value);
    }

    /** Marks every expression dirty and asks for a rebind. */
    public void invalidateAll() {
        D0();
    }

    /** invalidateAll. */
    public void D0() {
        invalidateAll();
    }

    /** True while some expression is dirty, in this binding or an included one. */
    public boolean hasPendingBindings() {
        return B0();
    }

    /** hasPendingBindings. */
    public boolean B0() {
        return hasPendingBindings();
    }

    /**
     * Called when the observable registered in slot {@code localFieldId} reports a change of the
     * property {@code fieldId}; true if that dirtied an expression (a rebind follows).
     */
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return G0(localFieldId, fieldId, object);
    }

    /** onFieldChange, with the arguments in the real order. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    /** onFieldChange. */
    public boolean G0(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, object, fieldId);
    }

    /** Writes the dirty expressions into the views. */
    protected void executeBindings() {
        r0();
    }

    /** executeBindings. */
    public void r0() {
        executeBindings();
    }

    /**
     * Runs the pending bindings now (through the containing binding for an included one). While
     * the containing binding is executing, it is the one asking (the app's bindings call this on
     * their included ones where generated code calls executeBindingsOn), so they run at once.
     */
    public void executePendingBindings() {
        if (k == null && (mWaitingForAttach || mPendingRebind && e.getParent() != null && !e.isAttachedToWindow())) {
            return;
        }
        if (k == null || k.mIsExecutingPendingBindings) {
            s0();
        } else {
            k.executePendingBindings();
        }
    }

    /** executePendingBindings. */
    public void u0() {
        executePendingBindings();
    }

    /** executeBindingsInternal: runs this binding's pending bindings (an included one's, from its container). */
    public void s0() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    /** Runs the pending bindings of an included binding as part of the containing one's. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.s0();
    }

    void forceExecuteBindings() {
        executeBindings();
    }

    /** The binding whose root is this view, or null. */
    static ViewDataBinding getBinding(View v) {
        if (v != null) {
            return (ViewDataBinding) v.getTag(com.mirotra.np.R.id.dataBinding);
        }
        return null;
    }

    /** The outermost view of the bound layout. */
    @Override
    public View getRoot() {
        return e;
    }

    /** getRoot. */
    public View A0() {
        return e;
    }

    private void handleFieldChange(int mLocalFieldId, Object object, int fieldId) {
        boolean result = onFieldChange(mLocalFieldId, fieldId, object);
        if (result) {
            requestRebind();
        }
    }

    /** Stops listening to the observable in this slot; true if there was one. */
    protected boolean unregisterFrom(int localFieldId) {
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            return listener.unregister();
        }
        return false;
    }

    /**
     * Asks for executePendingBindings on the next frame (Choreographer, or a Handler post before API 16);
     * an included binding asks its containing binding.
     */
    protected void requestRebind() {
        I0();
    }

    /** requestRebind. */
    public void I0() {
        if (k != null) {
            k.I0();
        } else {
            synchronized (this) {
                if (mPendingRebind) {
                    return;
                }
                mPendingRebind = true;
            }
            if (USE_CHOREOGRAPHER) {
                mChoreographer.postFrameCallback(mFrameCallback);
            } else {
                mUIThreadHandler.post(mRebindRunnable);
            }
        }
    }

    private boolean updateRegistration(int localFieldId, Object observable, int kind) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            registerTo(localFieldId, observable, kind);
            return true;
        }
        if (listener.getTarget() == observable) {
            return false; // nothing to do, same object
        }
        unregisterFrom(localFieldId);
        registerTo(localFieldId, observable, kind);
        return true;
    }

    /** Listens to this Observable in the slot (replacing what was there); true if the slot changed. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, WeakListener.PROPERTY);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, observable, WeakListener.LIST);
    }

    protected boolean updateRegistration(int localFieldId, ObservableMap observable) {
        return updateRegistration(localFieldId, observable, WeakListener.MAP);
    }

    /** updateRegistration for an Observable. */
    public boolean K0(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, WeakListener.PROPERTY);
    }

    /** updateRegistration for an ObservableList. */
    public boolean L0(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, observable, WeakListener.LIST);
    }

    /** updateRegistration for an ObservableMap. */
    public boolean M0(int localFieldId, ObservableMap observable) {
        return updateRegistration(localFieldId, observable, WeakListener.MAP);
    }

    protected void registerTo(int localFieldId, Object observable, int kind) {
        if (observable == null) {
            return;
        }
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            listener = new WeakListener(this, localFieldId, kind);
            mLocalFieldObservers[localFieldId] = listener;
        }
        listener.setTarget(observable);
    }

    /** Makes an included binding rebind through this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.k = this;
        }
    }

    /** Inflates a layout and binds it through the mapper (the inlined static inflate of each binding). */
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /** inflateInternal (the code calls it from outside the bindings too, where R8 inlined their inflate). */
    public static <T extends ViewDataBinding> T C0(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /**
     * Walks the view tree of a bound layout and gives its views by binding index: tagged
     * "layout/<name>_0" (the root), "binding_N", or by id through viewsWithIds; included layouts as
     * their bindings (see the contract at the top of this file).
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** mapBindings. */
    public static Object[] F0(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        final int indexInIncludes;
        final ViewDataBinding existingBinding = getBinding(view);
        if (existingBinding != null) {
            return;
        }
        Object objTag = view.getTag();
        final String tag = (objTag instanceof String) ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            final int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                final int index = parseTagInt(tag, underscoreIndex + 1);
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            } else {
                indexInIncludes = -1;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int tagIndex = parseTagInt(tag, BINDING_NUMBER_START);
            if (bindings[tagIndex] == null) {
                bindings[tagIndex] = view;
            }
            isBound = true;
            indexInIncludes = includes == null ? -1 : tagIndex;
        } else {
            // Not a bound view
            indexInIncludes = -1;
        }
        if (!isBound) {
            final int id = view.getId();
            if (id > 0) {
                int index;
                if (viewsWithIds != null && (index = viewsWithIds.get(id, -1)) >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }

        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final int count = viewGroup.getChildCount();
            int minInclude = 0;
            for (int i = 0; i < count; i++) {
                final View child = viewGroup.getChildAt(i);
                boolean isInclude = false;
                if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                    String childTag = (String) child.getTag();
                    if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
                        // This *could* be an include. Test against the expected includes.
                        int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
                        if (includeIndex >= 0) {
                            isInclude = true;
                            minInclude = includeIndex + 1;
                            final int index = includes.indexes[indexInIncludes][includeIndex];
                            final int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                            int lastMatchingIndex = findLastMatching(viewGroup, i);
                            if (lastMatchingIndex == i) {
                                bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                            } else {
                                final int includeCount = lastMatchingIndex - i + 1;
                                final View[] included = new View[includeCount];
                                for (int j = 0; j < includeCount; j++) {
                                    included[j] = viewGroup.getChildAt(i + j);
                                }
                                bindings[index] = DataBindingUtil.bind(bindingComponent, included, layoutId);
                                i += includeCount - 1;
                            }
                        }
                    }
                }
                if (!isInclude) {
                    mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts included, int includedIndex) {
        final int slashIndex = tag.indexOf('/');
        final CharSequence layoutName = tag.subSequence(slashIndex + 1, tag.length() - 2);

        final String[] layouts = included.layouts[includedIndex];
        final int length = layouts.length;
        for (int i = minInclude; i < length; i++) {
            final String layout = layouts[i];
            if (android.text.TextUtils.equals(layoutName, layout)) {
                return i;
            }
        }
        return -1;
    }

    /** The last of the children from startIndex on that belong to the same included merge layout. */
    private static int findLastMatching(ViewGroup viewGroup, int firstIncludedIndex) {
        final View firstView = viewGroup.getChildAt(firstIncludedIndex);
        final String firstViewTag = (String) firstView.getTag();
        final String tagBase = firstViewTag.substring(0, firstViewTag.length() - 1); // don't include the "0"
        final int tagSequenceIndex = tagBase.length();

        final int count = viewGroup.getChildCount();
        int max = firstIncludedIndex;
        for (int i = firstIncludedIndex + 1; i < count; i++) {
            final View view = viewGroup.getChildAt(i);
            final Object objTag = view.getTag();
            final String tag = objTag instanceof String ? (String) view.getTag() : null;
            if (tag != null && tag.startsWith(tagBase)) {
                if (tag.length() == firstViewTag.length() && tag.charAt(tag.length() - 1) == '0') {
                    return max; // Found another instance of the include
                }
                if (isNumeric(tag, tagSequenceIndex)) {
                    max = i;
                }
            }
        }
        return max;
    }

    private static boolean isNumeric(String tag, int startIndex) {
        int length = tag.length();
        if (length == startIndex) {
            return false; // no numerals
        }
        for (int i = startIndex; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String str, int startIndex) {
        final int end = str.length();
        int val = 0;
        for (int i = startIndex; i < end; i++) {
            final char c = str.charAt(i);
            val *= 10;
            val += c - '0';
        }
        return val;
    }

    // Helpers that the generated executeBindings call.

    /** The colour of a resource in the theme of the view's context. */
    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    /** getColorFromResource, with the arguments in the order the bindings pass them. */
    public static int w0(int resourceId, View view) {
        return getColorFromResource(view, resourceId);
    }

    /** The element at index, or null when the array is null or the index out of range. */
    protected static <T> T getFromArray(T[] arr, int index) {
        if (arr == null || index < 0 || index >= arr.length) {
            return null;
        }
        return arr[index];
    }

    /** getFromArray, with the arguments in the order the bindings pass them. */
    public static <T> T y0(int index, T[] arr) {
        return getFromArray(arr, index);
    }

    protected static float getFromArray(float[] arr, int index) {
        if (arr == null || index < 0 || index >= arr.length) {
            return 0;
        }
        return arr[index];
    }

    /** getFromArray for a float[]. */
    public static float x0(float[] arr, int index) {
        return getFromArray(arr, index);
    }

    /** The element at index, or null when the list is null or the index out of range. */
    protected static <T> T getFromList(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    /** getFromList, with the arguments in the order the bindings pass them. */
    public static <T> T z0(int index, List<T> list) {
        return getFromList(list, index);
    }

    /**
     * The layouts included by a bound layout, per binding index of their parent view: the included
     * layout names, the binding indexes their bindings take, and their layout ids.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        /** setIncludes. */
        public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }

    /**
     * Listens to one registered observable for one slot of a binding, which it holds only weakly: a
     * binding that is gone is simply not told, and the listener leaves its observable.
     */
    private static class WeakListener extends WeakReference<ViewDataBinding> {
        static final int PROPERTY = 0;
        static final int LIST = 1;
        static final int MAP = 2;

        private final int mLocalFieldId;
        private final int mKind;
        private Object mTarget;

        private final Observable.OnPropertyChangedCallback mPropertyCallback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        ViewDataBinding binder = getBinder();
                        if (binder == null) {
                            return;
                        }
                        if (mTarget != sender) {
                            return; // notification from the wrong object?
                        }
                        binder.handleFieldChange(mLocalFieldId, sender, propertyId);
                    }
                };

        private final ObservableList.OnListChangedCallback<ObservableList> mListCallback =
                new ObservableList.OnListChangedCallback<ObservableList>() {
                    @Override
                    public void onChanged(ObservableList sender) {
                        ViewDataBinding binder = getBinder();
                        if (binder == null) {
                            return;
                        }
                        if (mTarget != sender) {
                            return; // We expect notifications only from sender
                        }
                        binder.handleFieldChange(mLocalFieldId, sender, 0);
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                        onChanged(sender);
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                        onChanged(sender);
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition,
                            int itemCount) {
                        onChanged(sender);
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                        onChanged(sender);
                    }
                };

        private final ObservableMap.OnMapChangedCallback<ObservableMap<Object, Object>, Object, Object> mMapCallback =
                new ObservableMap.OnMapChangedCallback<ObservableMap<Object, Object>, Object, Object>() {
                    @Override
                    public void onMapChanged(ObservableMap<Object, Object> sender, Object key) {
                        ViewDataBinding binder = getBinder();
                        if (binder == null || sender != mTarget) {
                            return;
                        }
                        binder.handleFieldChange(mLocalFieldId, sender, 0);
                    }
                };

        WeakListener(ViewDataBinding binder, int localFieldId, int kind) {
            super(binder);
            mLocalFieldId = localFieldId;
            mKind = kind;
        }

        void setTarget(Object object) {
            unregister();
            mTarget = object;
            if (mTarget != null) {
                addListener(mTarget);
            }
        }

        boolean unregister() {
            boolean unregistered = false;
            if (mTarget != null) {
                removeListener(mTarget);
                unregistered = true;
            }
            mTarget = null;
            return unregistered;
        }

        Object getTarget() {
            return mTarget;
        }

        @SuppressWarnings("unchecked")
        private void addListener(Object target) {
            switch (mKind) {
                case LIST:
                    ((ObservableList) target).addOnListChangedCallback(mListCallback);
                    break;
                case MAP:
                    ((ObservableMap) target).addOnMapChangedCallback(mMapCallback);
                    break;
                default:
                    ((Observable) target).addOnPropertyChangedCallback(mPropertyCallback);
                    break;
            }
        }

        @SuppressWarnings("unchecked")
        private void removeListener(Object target) {
            switch (mKind) {
                case LIST:
                    ((ObservableList) target).removeOnListChangedCallback(mListCallback);
                    break;
                case MAP:
                    ((ObservableMap) target).removeOnMapChangedCallback(mMapCallback);
                    break;
                default:
                    ((Observable) target).removeOnPropertyChangedCallback(mPropertyCallback);
                    break;
            }
        }

        /** The binding, or null once it is gone (then this listener leaves its observable). */
        protected ViewDataBinding getBinder() {
            ViewDataBinding binder = get();
            if (binder == null) {
                unregister(); // The binding is dead
            }
            return binder;
        }
    }

}
