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

/**
 * Base for the setup screen binding: thirteen view references plus five step view models and an
 * AnimationHelper item. The views are final and assigned once. Every variable is nullable and may
 * be left unset.
 */
public abstract class SettingsBinding extends androidx.databinding.ViewDataBinding {
    @Nullable
    public BackgroundRunViewModel backgroundRunViewModel;
    @Nullable
    public SplashStateViewModel splashStateViewModel;
    @Nullable
    public StepTwoViewModel stepTwoViewModel;
    @Nullable
    public NikeStepViewModel stepThreeViewModel;
    @Nullable
    public StepOneViewModel stepOneViewModel;
    @Nullable
    public AnimationHelper item;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final SwitchCompat switchView;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;

    /**
     * The parameter order decides the field each view goes to, so a swap between two views of the
     * same type would not fail at compile time. 13 is passed through to the superclass unchanged.
     */
    public SettingsBinding(final Object o, final View view, final ScrollView scrollView, final TextView firstText, final TextView secondText, final TextView thirdText, final TextView fourthText, final SwitchCompat switchView, final TextView fifthText, final LinearLayout linearLayout, final ConstraintLayout constraintLayout, final FrameLayout frameLayout, final ImageView firstImage, final ImageView secondImage, final ImageView thirdImage) {
        super(13, view, o);
        this.scrollView = scrollView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.switchView = switchView;
        this.fifthText = fifthText;
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }
}
