/*
 * Image setters are overridden so that a bitmap is handed to the superclass as a mutable copy, and
 * a drawable is handed over only after passing through l2.a.
 */
package com.mirotra.componement.compoment.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import b.b.q.n;

import c.d.d.l2;

/**
 * Image view that sets a mutable copy of any bitmap and a converted form of any drawable.
 */

public class FixImageView extends n {
    @Override
    public void setImageBitmap(Bitmap bm) {
        // Null passes straight through; otherwise the copy keeps the source's config, so the
        // caller's bitmap is not the one stored.
        super.setImageBitmap(bm == null ? null : bm.copy(bm.getConfig(), true));
    }

    public FixImageView(Context context) {
        // The shorter constructors chain to the three-argument one, with null attributes and style
        // 0.
        this(context, null);
    }

    public FixImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(l2.a(drawable));
    }
}
