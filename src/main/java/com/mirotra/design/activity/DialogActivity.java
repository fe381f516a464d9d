/*
 * Shows the activity_dialog layout, fills its binding variables from the launching intent's char
 * sequence extras, and reports the user's choice to a ResultReceiver taken from the same intent.
 * The positive view, the negative view and a back press all route through onClick. onClick sends
 * one result code, disables the back callback, and then hands the back press on to the dispatcher.
 */
package com.mirotra.design.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import app.holder.BaseActivity;

public class DialogActivity extends BaseActivity implements View.OnClickListener {

    public ResultReceiver resultReceiver;
    public ViewDataBinding binding;
    private OnBackPressedCallback backCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dialog);
        View root=binding.getRoot();
        root.findViewById(R.id.d_negative).setOnClickListener(this);
        root.findViewById(R.id.d_positive).setOnClickListener(this);

        Intent intent=getIntent();

        // binding variable ids for the dialog texts
        binding.setVariable(384, intent.getCharSequenceExtra("EXTRA_1"));
        binding.setVariable(186, intent.getCharSequenceExtra("EXTRA_2"));
        binding.setVariable(298, intent.getCharSequenceExtra("EXTRA_3"));
        binding.setVariable(197, intent.getCharSequenceExtra("EXTRA_5"));
        // May be null when the extra is missing. onClick then returns at once, so no click sends a
        // result or closes the screen.
        resultReceiver=intent.getParcelableExtra("EXTRA_6");

        backCallback=new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                // Disabled first so the dispatcher call at the end of onClick does not route back
                // into this callback.
                setEnabled(false);
                // Passing a null view is how onClick tells a back press apart from a click.
                DialogActivity.this.onClick(null);
            }
        };
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public void onClick(View v) {
        int result;
        if(resultReceiver==null)return;

        // 4: dismissed, 2: positive, 3: negative
        if(v==null){
            resultReceiver.send(4,null);
        }
        else if(v.getId()==R.id.d_positive){
            result=2;
            resultReceiver.send(result,null);
        }
        else if(v.getId()==R.id.d_negative){
            result=3;
            resultReceiver.send(result,null);
        }
        // After a click the callback is still enabled, so without this step onBackPressed would
        // run it and send a second result code, 4, after the first.
        backCallback.setEnabled(false);
        getOnBackPressedDispatcher().onBackPressed();
    }
}
