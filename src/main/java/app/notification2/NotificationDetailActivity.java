/*
 * Shows one notification record in detail. onCreate binds the layout and its components, decodes
 * the record from the intent built by createIntent, and passes it to every ItemSelectionListener
 * component. When the expand flag is set, the expandable detail part opens with its history shown.
 * A missing intent, extra or decoded record makes the activity finish at once.
 */
package app.notification2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.np.R;


import app.ml.spam.ExpandableDetailPresenter;
import app.ml.spam.ItemSelectionListener;
import app.ml.spam.MlSpamViewModel;
import app.ml.spam.NotificationDetailPresenter;
import app.ml.spam.NotificationListPresenter;
import app.ml.spam.PreviewPage;
import app.ml.spam.ServiceCountdownPage;
import app.ml.spam.ServiceStatePage;

import app.rule2.NotificationRecord;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("Registered")
public class NotificationDetailActivity extends BaseActivity {

    public static final int NO_FLAGS = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindingRegistry.bindLayout(R.layout.activity_notification_detail);
        bindingRegistry.addComponents(
                new PreviewPage(this),
                new ExpandableDetailPresenter(this),
                new NotificationDetailPresenter(this),
                new NotificationListPresenter(this),
                new ServiceCountdownPage(this),
                new MlSpamViewModel(this),
                new ServiceStatePage(this)
        );

        Intent intent = getIntent();

        if (intent != null) {
            String serializableKey = intent.getStringExtra("23#J9D");

            if (serializableKey != null) {
                NotificationRecord nRecord = (NotificationRecord) ComponentFinder.decode(NotificationRecord.class, serializableKey);

                if (nRecord != null) {
                    // TaggedConsumer kind 0 calls onItemSelected with the record on each listener
                    // found.
                    bindingRegistry.streamComponents(ItemSelectionListener.class).forEach(new TaggedConsumer(0, nRecord));

                    // Three changes are made together: setExpanded, the expandHistory field, and a
                    // property-changed notice with id 166 so that bound views pick up the change.
                    if (getIntent().getBooleanExtra("22#J9D", false)) {
                        ExpandableDetailPresenter eDetailPresenter = (ExpandableDetailPresenter) bindingRegistry.findComponentOrNull(ExpandableDetailPresenter.class);
                        if (eDetailPresenter != null) {
                            eDetailPresenter.setExpanded(true);
                            eDetailPresenter.expandHistory = true;
                            eDetailPresenter.notifyPropertyChanged(166);
                        }
                    }

                    // Success returns here; each failed step falls through to finish.
                    return;
                }
            }
        }

        finish();
    }

    /**
     * Encodes the record with ComponentFinder under the same key that onCreate decodes, and adds
     * the expand flag.
     */
    public static final Intent createIntent(app.holder.BaseActivity baseActivity, NotificationRecord record, boolean expand) {
        Intent intent = new Intent(baseActivity, NotificationDetailActivity.class)
                .putExtra("23#J9D", ComponentFinder.encode(record))
                .putExtra("22#J9D", expand);
        Intrinsics.checkNotNullExpressionValue(intent,
                "Intent(context, G::class\u2026d_History, expandHistory)");
        return intent;
    }
}
