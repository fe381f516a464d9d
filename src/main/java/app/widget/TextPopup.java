package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small popup under an anchor view that shows a text in full (the detail text of a history
 * item).
 */
public final class TextPopup {
    public final View anchor;
    public final CharSequence text;

    public TextPopup(View anchor, CharSequence text) {
        this.anchor = anchor;
        this.text = text;
    }

    /**
     * Shows the popup below the anchor. With dismissOnOutsideTouch a touch outside the popup
     * closes it (and the popup takes focus, so back closes it too).
     */
    public void show(boolean dismissOnOutsideTouch) {
        Context context = anchor.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextIsSelectable(true);
        textView.setPadding(padding, padding, padding, padding);
        textView.setMaxWidth(Math.max(anchor.getWidth(), (int) (280 * density)));
        PopupWindow popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, dismissOnOutsideTouch);
        TypedArray attrs = context.obtainStyledAttributes(new int[]{android.R.attr.popupBackground});
        Drawable background = attrs.getDrawable(0);
        attrs.recycle();
        popup.setBackgroundDrawable(background);
        popup.setOutsideTouchable(dismissOnOutsideTouch);
        popup.setElevation(8 * density);
        popup.showAsDropDown(anchor);
    }
}
