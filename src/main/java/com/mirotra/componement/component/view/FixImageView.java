/*
 * Overrides both image setters so the base class receives a new bitmap or drawable object instead
 * of the caller's. A null argument passes straight through.
 */
package com.mirotra.componement.component.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.BundleUtils;

/**
 * Image view that shows copies of the bitmaps and drawables it is given,
 * so they are not shared with other views.
 */
public class FixImageView extends AppCompatImageView {
  @Override
  public void setImageBitmap(Bitmap bm) {
    if (bm != null) {
      // The copy keeps the source's config and is mutable, because the second argument is true.
      bm = bm.copy(bm.getConfig(), true);
    }
    super.setImageBitmap(bm);
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    if (drawable != null) {
      Drawable.ConstantState constantState = drawable.getConstantState();
      // newDrawable builds a fresh instance from the shared constant state. When getConstantState
      // is null, the first argument is null and the original drawable is the only other candidate.
      drawable = (Drawable) BundleUtils.firstNonNull(constantState != null ? constantState.newDrawable() : null, drawable);
    }
    super.setImageDrawable(drawable);
  }

  public FixImageView(Context context) {
    this(context, null);
  }

  public FixImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FixImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
