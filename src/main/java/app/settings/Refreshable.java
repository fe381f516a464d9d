/*
 * Declares three no-argument void callbacks: onPageSelected, onDataChanged and onRefresh.
 */
package app.settings;

public interface Refreshable {

    void onPageSelected();

    void onDataChanged();

    void onRefresh();
}
