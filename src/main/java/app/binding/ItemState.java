package app.binding;

import android.view.View;

import androidx.databinding.m_2;
import androidx.databinding.n_2;

/**
 * Per-row binding state. visible and enabled are created with true; the other fields are created
 * with no argument.
 */
public class ItemState {
    public final m_2 checked = new m_2();

    public final n_2<CharSequence> title = new n_2<>();

    public final n_2<CharSequence> subtitle = new n_2<>();

    public final n_2<View.OnClickListener> clickListener = new n_2<>();

    public final m_2 visible = new m_2(true);

    public final m_2 enabled = new m_2(true);
}
