/*
 * Static helpers plus two small function objects. The static methods reach into a ComponentHost
 * for its Activity, its AnimationHelper component, or its lifecycle Observable wrapped with a
 * Dispatcher. They also translate between numeric result codes, indices 1 to 7 and message
 * strings. As a Supplier it builds a new NotificationRecord.MachineLearning on every get, and as a
 * SearchFunction it maps list items to their labels.
 */
package androidx.activity.result;

import android.app.Activity;

import animation.AnimationHelper;

import function.SearchFunction;
import com.mirotra.base.util.CacheFunctionUtil.Supplier;

import app.lifecycle.ComponentHost;
import app.lifecycle.LifecycleStep;

import io.reactivex.rxjava3.core.Observable;

import operator.ObservableSource;

import app.rule2.NotificationRecord;

import app.recycler.ItemViewModel;

import app.rules.ui.AppItem;

import app.ui.Dispatcher;

import app.util.BundleUtils;

public final class PayResultHelper implements Supplier, SearchFunction {
    public static Activity getActivity(ComponentHost componentHost) {
        return BundleUtils.getActivity(componentHost.getBinding().context);
    }

    public static StringBuilder concatPair(String string, String string2) {
        return new StringBuilder().append(string).append(string2);
    }

    public static StringBuilder concatTriple(String string, String string2, String string3) {
        return new StringBuilder().append(string).append(string2).append(string3);
    }

    public static AnimationHelper getConfig(ComponentHost componentHost) {
        return (AnimationHelper) componentHost.findComponent(AnimationHelper.class).get();
    }

    public static Observable mapResult(ComponentHost componentHost, LifecycleStep lifecycleStep) {
        Observable itemObservable = componentHost.lifecycle();
        Dispatcher dispatcher = new Dispatcher(7, lifecycleStep);
        // getClass dereferences the observable, so a null lifecycle stream fails here before it is
        // wrapped.
        itemObservable.getClass();
        return new ObservableSource<>(itemObservable, dispatcher);
    }

    /**
     * Maps a result code to an index from 1 to 7. Any unlisted code, 4000 included, falls to 2, so
     * a round trip through indexToCode returns the original only for the seven codes indexToCode
     * can produce. For example, 6001 gives 3 and back gives 6001, while 1234 gives 2 and back
     * gives 4000.
     */
    public static int codeToIndex(int i) {
        switch (i) {
            case 4001:
                return 5;
            case 5000:
                return 6;
            case 8000:
                return 7;
            case 9000:
                return 1;
            case 6001:
                return 3;
            case 6002:
                return 4;
            default:
                return 2;
        }
    }

    /**
     * Inverse of codeToIndex over indices 1 to 7; any other index throws NullPointerException via
     * throw null.
     */
    public static int indexToCode(int i) {
        switch (i) {
            case 1:
                return 9000;
            case 2:
                return 4000;
            case 3:
                return 6001;
            case 4:
                return 6002;
            case 5:
                return 4001;
            case 6:
                return 5000;
            case 7:
                return 8000;
            default:
                throw null;
        }
    }

    /**
     * Message text for the same 1 to 7 index range; any other index throws NullPointerException in
     * the same way.
     */
    public static String getMessage(int i) {
        switch (i) {
            case 1:
                return "\u5904\u7406\u6210\u529f";
            case 2:
                return "\u7cfb\u7edf\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";
            case 3:
                return "\u7528\u6237\u53d6\u6d88";
            case 4:
                return "\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38";
            case 5:
                return "\u53c2\u6570\u9519\u8bef";
            case 6:
                return "\u91cd\u590d\u8bf7\u6c42";
            case 7:
                return "\u652f\u4ed8\u7ed3\u679c\u786e\u8ba4\u4e2d";
            default:
                throw null;
        }
    }

    @Override // function.Supplier
    public Object get() {
        // Each call returns a fresh instance, so nothing is shared between callers.
        return new NotificationRecord.MachineLearning();
    }

    @Override // function.SearchFunction
    public Object apply(Object object) {
        ItemViewModel item = (ItemViewModel) object;
        // Only AppItem instances carry a label; every other item, null included, fails instanceof
        // and yields an empty string.
        return item instanceof AppItem ? ((AppItem) item).label : "";
    }
}
