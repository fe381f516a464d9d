/*
 * Abstract binding base for a panel built around a seek bar. The constructor stores eight views in
 * typed final fields for subclasses, and seven observable local fields are reserved with
 * ViewDataBinding. Abstract setters receive the view model, a NotificationDetailPresenter, an
 * ExpandableDetailPresenter and a ServiceCountdownPage.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.ml.spam.ExpandableDetailPresenter;
import app.ml.spam.NotificationDetailPresenter;
import app.ml.spam.ServiceCountdownPage;

public abstract class SeekBarPanelBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    public final android.widget.TextView mSubtitleView;
    public final android.widget.TextView mTitleView;
    public final android.widget.ImageView mIconView;
    public final android.widget.LinearLayout mContainer;
    public final android.widget.SeekBar mSeekBar;
    public final android.widget.TextView mHintView;
    public final android.widget.TextView mValueView;
    public AnimationHelper mViewModel;
    public NotificationDetailPresenter mSeekListener;
    public ServiceCountdownPage mStepListener;

    /**
     * Parameter names do not match the fields they fill. For example, nextIndicatorIntercept
     * becomes mSeekBar, nextIndicatorText becomes mHintView and indicatorMockRippleStatic becomes
     * mSubtitleView, so follow the assignments, not the names.
     */
    public SeekBarPanelBinding(Object _bindingComponent, View _root
            , LinearLayout container
            , TextView textView
            , ConstraintLayout constraintLayout
            , TextView nextIndicatorAnimation
            , ImageView nextIndicatorImage
            , SeekBar nextIndicatorIntercept
            , TextView nextIndicatorText
            , TextView indicatorMockRippleStatic
            ) {
        super(7, _root, _bindingComponent);
        this.mRootLayout = constraintLayout;
        this.mSubtitleView = indicatorMockRippleStatic;
        this.mTitleView = textView;
        this.mIconView = nextIndicatorImage;
        this.mContainer = container;
        this.mSeekBar = nextIndicatorIntercept;
        this.mHintView = nextIndicatorText;
        this.mValueView = nextIndicatorAnimation;
    }

    public abstract void setSeekListener(NotificationDetailPresenter seekListener);

    /**
     * No field in this class holds the detail presenter, unlike the seek and step listeners.
     */
    public abstract void setDetailPresenter(ExpandableDetailPresenter detailPresenter);

    public abstract void setStepListener(ServiceCountdownPage stepListener);

    public abstract void setViewModel(AnimationHelper viewModel);
}
