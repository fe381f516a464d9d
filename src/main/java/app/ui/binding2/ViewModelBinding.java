/*
 * Abstract base for a data binding that holds a back button, a next button, an included toolbar
 * binding, a progress bar, an input field and two view stubs. These view references are fixed once
 * by the constructor. The public state fields are variable slots for a subclass to fill through
 * the abstract setters, each of which takes one of their types. Construction passes 17 as the
 * count the superclass takes for observable field registrations.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import animation.AnimationHelper;
import app.settings.AppListPage;
import app.settings.IgnoredAppsFragment;
import app.settings.MuteStatusPanel;
import app.settings.NotificationFilterViewModel;
import app.settings.ScrollBarFragment;
import app.settings.SearchViewModel;
import app.settings.SearchFilterPage;

public abstract class ViewModelBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final EditText inputField;
    public final ImageButton nextButton;
    public final ViewStubProxy searchAppsStub;
    public NotificationFilterViewModel passwordState;
    public final ViewStubProxy searchRulesStub;
    public SearchViewModel countdownState;
    public ScrollBarFragment submitState;
    public final DetailBaseBinding toolbarBinding;
    public final ProgressBar progressBar;
    public AnimationHelper userInfo;
    public AppListPage smsState;
    public IgnoredAppsFragment phoneState;
    public MuteStatusPanel wizardState;
    public SearchFilterPage verifyState;

    public ViewModelBinding(Object bindingComponent, View root, ImageButton backButton, ImageButton nextButton, DetailBaseBinding toolbarBinding, ProgressBar progressBar,
                            EditText inputField, ViewStubProxy leftSwitch, ViewStubProxy rightSwitch) {
        // Reserves 17 local field ids that a subclass can use with updateRegistration when it
        // observes the state objects.
        super(17, root, bindingComponent);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.toolbarBinding = toolbarBinding;
        this.progressBar = progressBar;
        this.inputField = inputField;
        // The constructor parameters leftSwitch and rightSwitch are stored as searchAppsStub and
        // searchRulesStub.
        this.searchAppsStub = leftSwitch;
        this.searchRulesStub = rightSwitch;
    }

    /**
     * The setter names do not match the field names: setBindState takes an AppListPage, the type
     * held by smsState, and setLoginState takes a ScrollBarFragment, the type held by submitState.
     */
    public abstract void setBindState(AppListPage fragmentSmsCaptchaInfo);

    public abstract void setLoginState(ScrollBarFragment fragmentSmsCaptchaScroll);

    public abstract void setPhoneState(IgnoredAppsFragment fragmentSmsCaptchaPhone);

    public abstract void setRegisterState(NotificationFilterViewModel fragmentSmsCaptchaShake);

    public abstract void setResetState(SearchViewModel fragmentSmsCaptchaSending);

    /**
     * setUserInfo takes an AnimationHelper, the type of the userInfo field.
     */
    public abstract void setUserInfo(AnimationHelper user);

    public abstract void setVerifyState(SearchFilterPage fragmentSmsCaptchaVerify);

    public abstract void setWizardState(MuteStatusPanel predictiveDetectionWizardState);
}
