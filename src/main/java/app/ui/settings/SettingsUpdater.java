package app.ui.settings;

import app.recycler.SingleTypeItem;
import app.ui.list.MutableItemList;

import com.mirotra.np.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Follows the ML intro's switch (ElroTroFragment.modelPrefs): while it is on, the intro list shows
 * the exclude-type row (the media and chat check boxes) under its header; off takes the row out.
 * The argument must be a non-null Boolean.
 */
public final class SettingsUpdater extends Lambda implements Function1 {
    public final MutableItemList list;
    public final ElroTroFragment fragment;
    /** The one row instance added and removed, so a removal finds it. */
    public final SingleTypeItem excludeTypeRow;

    public SettingsUpdater(MutableItemList list, ElroTroFragment fragment) {
        super(1);
        this.list = list;
        this.fragment = fragment;
        this.excludeTypeRow = new SingleTypeItem(list, R.layout.rv_machine_learning_intro_exclude_type);
    }

    @Override
    public final Object invoke(Object object) {
        boolean shown = ((Boolean) object).booleanValue();
        boolean listed = list.items2.contains(excludeTypeRow);
        if (shown && !listed) {
            list.addItems(excludeTypeRow);
        } else if (!shown && listed) {
            list.removeItems(excludeTypeRow);
        }
        return Unit.INSTANCE;
    }
}
