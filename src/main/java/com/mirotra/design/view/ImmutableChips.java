/*
 * Shows a list of ChipItem values as wrapping chips. Each setChips call removes every child view
 * and inflates one chip binding per item into this layout, setting the item on the binding.
 */
package com.mirotra.design.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.Collections;


import java.util.List;

import app.lifecycle.BindingBase;
import app.binding3.ChipBinding;

public class ImmutableChips extends FlexboxLayout {
    public ImmutableChips(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Wrapping lets chips flow onto new lines instead of overflowing a single row.
        setFlexWrap(FlexWrap.WRAP);
    }


    public ImmutableChips(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImmutableChips(Context context) {
        this(context, null);
    }

    public static void inflateChip(ImmutableChips chipsLayout, LayoutInflater inflater, ChipItem item2) {
        ChipBinding chip = (ChipBinding) ViewDataBinding.C0(inflater, R.layout._immutable_chip, chipsLayout, true, null);
        chip.setChip(item2);
    }

    public void setChips(List<ChipItem> chips) {
        // A null list is treated as empty, so setChips(null) just clears the chips.
        if (chips == null) {
            chips = Collections.emptyList();
        }

        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        chips.stream().forEach(item -> inflateChip(this, inflater, item));
    }

    /**
     * Data for one chip: its label, icon and click listener, read by the chip binding through
     * setChip.
     */
    public final static class ChipItem extends BindingBase {
        public String label;
        public Drawable icon;
        public View.OnClickListener clickListener;

        public ChipItem() {
            super();
        }

        public ChipItem(String label) {

            this.label = label;
        }
    }
}
