/*
 * Holds a layout's five TextViews, an ImageButton, two ImageViews and its root ConstraintLayout as
 * final fields, plus nine nullable model and screen references. The constructor passes the root
 * and the first argument to the superclass and stores each view. Nothing here reads or writes the
 * nullable references.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import animation.AnimationHelper;
import app.settings.GuideViewModel;
import app.settings.MuteStatusPanel;
import app.settings.NavigationScreen;
import app.settings.ProStatusFragment;
import app.settings.ProgressPage;
import app.settings.PurchaseFragment;
import app.settings.ScrollBarFragment;
import app.settings.SearchViewModel;

public abstract class ReportActionsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * None of these references is assigned in this class. They start null and, being public and
     * mutable, can be set by subclasses or any caller.
     */
    @Nullable
    public AnimationHelper item;
    @Nullable
    public GuideViewModel guideViewModel;
    @Nullable
    public MuteStatusPanel muteStatusPanel;
    @Nullable
    public NavigationScreen navigationScreen;
    @Nullable
    public ProStatusFragment proStatusFragment;
    @Nullable
    public ProgressPage progressPage;
    @Nullable
    public PurchaseFragment purchaseFragment;
    @Nullable
    public ScrollBarFragment scrollBarFragment;
    @Nullable
    public SearchViewModel searchEntryPanel;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Views arrive in a fixed positional order and each is stored exactly once. Because the fields
     * are final, a view cannot be swapped after construction.
     */
    public ReportActionsBinding(final Object o, final View view, final TextView firstText, final ImageButton imageButton, final TextView secondText, final TextView thirdText, final ImageView firstImage, final ImageView secondImage, final TextView fourthText, final TextView fifthText, final ConstraintLayout rootLayout) {
        super(13, view, o);
        this.firstText = firstText;
        this.imageButton = imageButton;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.rootLayout = rootLayout;
    }
}
