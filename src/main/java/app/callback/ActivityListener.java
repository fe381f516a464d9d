package app.callback;

/**
 * A page component told that its activity's configuration changed: BaseActivity calls onEvent on
 * every registered component of this type from onConfigurationChanged.
 */
public interface ActivityListener {

    void onEvent();
}
