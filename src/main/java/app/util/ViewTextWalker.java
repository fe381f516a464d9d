package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

/**
 * The body of the sequence of texts shown in a view tree: every TextView's text, depth first, in
 * the order the views are laid out (NotificationUtilsKt reads a custom notification view with it).
 */
public final class ViewTextWalker implements Function2<SequenceScope<? super String>, Continuation<? super Unit>, Object> {
    public final View root;

    public ViewTextWalker(View root, Continuation<?> completion) {
        this.root = root;
    }

    @Override
    public final Object invoke(SequenceScope<? super String> scope, Continuation<? super Unit> continuation) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return scope.yieldAll(texts, continuation);
    }

    private static void collect(View view, List<String> texts) {
        if (view == null) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
