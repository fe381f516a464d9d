/*
 * Abstract binding that holds a ScrollView, five TextViews, a SwitchCompat, a LinearLayout, a
 * ConstraintLayout, a FrameLayout and three ImageViews as final fields, plus six nullable
 * view-model references. The constructor passes the root and the first argument to the superclass
 * and stores each view under its field. The nullable references are never set in this class.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import animation.AnimationHelper;
import app.splash.BackgroundRunViewModel;
import app.splash.SplashStateViewModel;
import app.splash.StepOneViewModel;
import app.splash.NikeStepViewModel;
import app.splash.StepTwoViewModel;

public abstract class SettingsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Public and mutable; they start null, and nothing in this class reads or assigns them.
     */
    @Nullable
    public BackgroundRunViewModel backgroundRun;
    @Nullable
    public SplashStateViewModel splashState;
    @Nullable
    public StepTwoViewModel stepTwo;
    @Nullable
    public NikeStepViewModel nikeStep;
    @Nullable
    public StepOneViewModel stepOne;
    @Nullable
    public AnimationHelper item;
    @NonNull
    public final ScrollView appContent;
    @NonNull
    public final TextView backgroundRunDescription;
    @NonNull
    public final TextView nikeStepBadge;
    @NonNull
    public final TextView stepTwoBadge;
    @NonNull
    public final TextView backgroundRunBadge;
    @NonNull
    public final SwitchCompat stepOneSwitch;
    @NonNull
    public final TextView stepOneSwitchLabel;
    @NonNull
    public final LinearLayout topBar;
    @NonNull
    public final ConstraintLayout switchBar;
    @NonNull
    public final FrameLayout bottomBar;
    @NonNull
    public final ImageView nikeStepIcon;
    @NonNull
    public final ImageView stepTwoIcon;
    @NonNull
    public final ImageView backgroundRunArrow;

    /**
     * The generic parameter names map in order onto the fields. firstText becomes
     * backgroundRunDescription, secondText nikeStepBadge, thirdText stepTwoBadge, fourthText
     * backgroundRunBadge and fifthText stepOneSwitchLabel. The three images become nikeStepIcon,
     * stepTwoIcon and backgroundRunArrow, so callers must pass the views in exactly this order.
     */
    public SettingsBinding(final Object o, final View view, final ScrollView scrollView, final TextView firstText, final TextView secondText, final TextView thirdText, final TextView fourthText, final SwitchCompat switchView, final TextView fifthText, final LinearLayout linearLayout, final ConstraintLayout constraintLayout, final FrameLayout frameLayout, final ImageView firstImage, final ImageView secondImage, final ImageView thirdImage) {
        super(13, view, o);
        this.appContent = scrollView;
        this.backgroundRunDescription = firstText;
        this.nikeStepBadge = secondText;
        this.stepTwoBadge = thirdText;
        this.backgroundRunBadge = fourthText;
        this.stepOneSwitch = switchView;
        this.stepOneSwitchLabel = fifthText;
        this.topBar = linearLayout;
        this.switchBar = constraintLayout;
        this.bottomBar = frameLayout;
        this.nikeStepIcon = firstImage;
        this.stepTwoIcon = secondImage;
        this.backgroundRunArrow = thirdImage;
    }
}
