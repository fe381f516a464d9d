/*
 * Abstract base for a card binding that holds nine variables and five views, including a
 * ViewStubProxy. The variable fields stay null until a subclass's setters assign them. The view
 * fields are final and are fixed by the constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import animation.AnimationHelper;
import app.notification.history.PictureItem;
import app.settings.AppListPage;
import app.settings.MachineLearningTaskViewModel;
import app.settings.MuteStatusPanel;
import app.settings.NavigationScreen;
import app.settings.ScrollBarFragment;
import app.settings.SearchViewModel;
import app.ui.settings.ElroTroFragment;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CardItemBinding extends ViewDataBinding {

    public AppListPage appListPage;
    public ScrollBarFragment scrollBar;
    public NavigationScreen navigation;
    public MuteStatusPanel muteStatusPanel;
    public ElroTroFragment elroTro;
    public MachineLearningTaskViewModel mlTaskModel;
    public PictureItem pictureItem;
    public SearchViewModel searchPanel;
    public AnimationHelper settings;
    public final FrameLayout container;
    /**
     * Wraps a ViewStub whose layout is inflated later. Any binding for the inflated content is
     * only available after that inflation.
     */
    public final ViewStubProxy stub;
    public final FrameLayout secondaryContainer;
    public final ShapeableImageView thumbnail;
    /**
     * Holds the RelativeLayout passed as _root2, which is separate from the View handed to the
     * superclass as the binding's root.
     */
    public final RelativeLayout root;

    /**
     * Only stores the given views. Any variable fields a subclass uses must be set afterwards
     * through its setters.
     */
    public CardItemBinding(Object _bindingComponent, View _root, FrameLayout _container, ViewStubProxy _stub, FrameLayout _secondaryContainer, ShapeableImageView _thumbnail, RelativeLayout _root2) {
        super(17, _root, _bindingComponent);
        container = _container;
        stub = _stub;
        secondaryContainer = _secondaryContainer;
        thumbnail = _thumbnail;
        root = _root2;
    }
}
