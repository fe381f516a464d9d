/*
 * Vertical LinearLayout that inflates a header binding as its first child and treats every later
 * child as one group that can collapse. The expanded state starts true, is mirrored into the
 * binding's checked variable, and flips on each onExpandClick.
 */
package com.mirotra.componement.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.preference.binding.PrefGroupBinding;

import com.mirotra.np.R;

@Deprecated
public class PrefGroupView extends LinearLayout {

    private PrefGroupBinding mBinding;

    private boolean isExpand = true;

    public void onExpandClick(){
        setExpand(!isExpand);
    }

    public PrefGroupView(Context context){
        this(context,null);
    }

    public PrefGroupView(Context context, AttributeSet attrs) {
        this(context, attrs ,0);
    }

    public PrefGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        // R.style.PrefGroupView is passed as defStyleRes, so it supplies defaults that attrs and
        // defStyleAttr leave unset.
        super(context, attrs, defStyleAttr, R.style.PrefGroupView);
        setOrientation(VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflated with no parent and added by hand, so the header is always child 0, which
        // setExpand relies on to skip it.
        mBinding = PrefGroupBinding.inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
        addView(mBinding.getRoot());
        mBinding.setChecked(isExpand);
    }

    public void setExpand(boolean expand) {
        // Repeated calls with the same value change nothing. A child added while collapsed keeps
        // its own visibility until the state next changes.
        if(expand == isExpand) return;

        isExpand = expand;
        mBinding.setChecked(expand);

        // the first child is the group label; the rest are shown or hidden with the group
        int count = getChildCount();
        for (int i = 1; i < count; i++) {
            final View v = getChildAt(i);
            v.setVisibility(isExpand ? VISIBLE : GONE);
        }
    }

    public void setTitle(CharSequence title) {
        mBinding.setTitle(title);
    }
}
