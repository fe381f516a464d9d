/*
 * Image view that, when its context is a c_2, subscribes on attach to that context's event stream
 * and resets its current drawable on RESUME events that arrive while the view is shown. The
 * a(b_2(this)) step is part of the chain before subscription, and any error is passed to
 * c.c.a.i.e_2.a.
 */
package com.mirotra.componement.compoment.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import b.b.q.n;

import c.c.a.d.c_2;
import c.i.a.d.a_2;
import c.j.a.u.b_2;

import d.b.b0.e_2;
import d.b.b0.g_2;

public class ScalableImageView extends n {

    public c_2 lifecycleProvider;

    public ScalableImageView(Context context) {
        this(context, null);
    }

    public ScalableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScalableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // For any other context the field stays null, so attaching subscribes to nothing.
        if (context instanceof c_2){
            lifecycleProvider = (c_2) context;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (lifecycleProvider == null) {
            return;
        }
        // Re-apply the current drawable each time the host resumes while this view is shown
        ((c.j.a.e_2<a_2>) lifecycleProvider.e()
                .a((g_2<a_2>) a_2.RESUME::equals)
                .a((g_2<a_2>) event -> isShown())
                .a(c.g.a.j.i.b_2.a(new b_2(this))))
                .a((e_2<a_2>) event -> {
                    Drawable drawable = getDrawable();
                    if (drawable != null) {
                        // Clearing first makes the next call see a different drawable, so the same
                        // instance is applied again instead of being skipped as unchanged.
                        setImageDrawable(null);
                        setImageDrawable(drawable);
                    }
                }, (e_2<Throwable>) c.c.a.i.e_2::a);
    }
}
