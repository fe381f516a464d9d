/*
 * A FrameLayout that inflates its chip-input layout and hands the chips container and completion
 * field to a ChipManager, which does all chip rendering and suggestion filtering. Most public
 * methods forward to that manager or to the binding; each static form takes the view as its first
 * argument and calls the instance method. The completion field is enabled in a task posted to the
 * root view, so it runs after construction finishes. setChips must come before setAddClickMode,
 * since the latter rebuilds the chips and that rebuild reads the chip list.
 */
package com.mirotra.design.view.inputChips;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.ObservableList;

import app.color.support.ColorUtils;

import designbinding.InputChipsBinding;

import io.reactivex.rxjava3.core.Observable;

import java.util.function.Function;

import app.suggestion.SuggestionItem;

import ui.chips.ChipItem;

public class InputChipsView extends FrameLayout {

    private final InputChipsBinding mBinding;
    /**
     * Created once per view in the constructor and never replaced.
     */
    private final ChipManager mRelationship;

    public InputChipsView(Context context) {
        this(context, null);
    }

    public InputChipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputChipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public InputChipsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        final LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot true places the inflated layout inside this FrameLayout.
        mBinding = InputChipsBinding.inflate(inflater, this, true);
        // Layout-change animation stays on until setAnimateClipsLayoutChanges turns it off.
        mBinding.setAnimateClipsLayoutChanges(true);
        mRelationship = new ChipManager(mBinding.chips, mBinding.completion);
        // Posted rather than called directly, so the field is enabled on a later pass of the main
        // thread's message queue.
        mBinding.getRoot().post(this::enableInputField);
    }

    public static void enableInput(InputChipsView view) {
        view.enableInputField();
    }

    private void enableInputField() {
        mBinding.completion.setEnabled(true);
    }

    public static void setAddClickMode(InputChipsView view, String text, OnClickListener onClickListener) {
        view.setAddClickMode(text, onClickListener);
    }

    public void setAddClickMode(String text, OnClickListener onClickListener) {
        // A non-null listener moves the add action into the chip row: the separate addItem view is
        // hidden and showAddChip is set, while null does the reverse.
        final boolean easyMode = onClickListener != null;
        mBinding.addItem.setVisibility(easyMode ? GONE : VISIBLE);
        mRelationship.showAddChip = easyMode;
        if (easyMode) {
            // A fresh ChipItem is made each call rather than changing the one already bound; with
            // a null listener the old state stays but is not shown, since showAddChip is false.
            mRelationship.addChipState = new ChipItem<>(Boolean.TRUE);
            mRelationship.addChipState.text = text;
            mRelationship.addChipState.enabled = false;
            mRelationship.addChipState.onClickListener = onClickListener;
        }
        // Applies the change straight away rather than waiting for the next list change.
        mRelationship.refreshChips();
    }

    public InputChipsBinding childBinding() {
        return mBinding;
    }

    public String getInputString() {
        return mRelationship.getInputText();
    }

    /**
     * 获取焦点
     */
    public void requestInputFocus() {
        mBinding.completion.requestFocus();
    }

    /**
     * 添加 Adapter(用于补全)
     */
    public void setAdapterTransformer(final Function<String, Observable<SuggestionItem>> transform) {
        // Takes effect on the next filtering pass; suggestions already shown stay until then.
        mRelationship.adapterTransformer = transform;
    }

    public void setAnimateClipsLayoutChanges(boolean animateClipsLayoutChanges) {
        mBinding.setAnimateClipsLayoutChanges(animateClipsLayoutChanges);
    }

    /**
     * 添加所有的 Chip
     */
    public void setChips(ObservableList<ChipItem<?>> data)  {
        // Passing the list already set does nothing; a new list drops the old one's listener and
        // rebuilds the row.
        mRelationship.observeChips(data);
    }

    public void setHint(CharSequence hintText) {
        mBinding.completion.setHint(hintText);
    }

    public void setInputString(String string){
        // TextUtils.equals treats two nulls as equal, so setting the same text, or null over no
        // text, does nothing and triggers no filtering.
        if (TextUtils.equals(string, getInputString())) {
            return;
        }
        // The second argument true makes AutoCompleteTextView filter on the new text, so
        // suggestions update as if it were typed.
        mBinding.completion.setText(string, true);
    }

    public void setOnCompleteItemClickListener(ChipManager.ItemPredicate completeClickListener) {
        this.mRelationship.completeItemClickListener = completeClickListener;
    }

    public void setOnSubmitClickListener(ChipManager.SubmitListener submitClickListener) {
        this.mRelationship.submitClickListener = submitClickListener;
    }

    public void setTextColor(int textColor) {
        mBinding.addItem.setPlaceholderTextColor(ColorStateList.valueOf(ColorUtils.withAlpha(0.8f, textColor)));
        mBinding.completion.setTextColor(textColor);
    }
}
