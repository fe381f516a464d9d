package notification;

import app.settings.AppListPage;

/**
 * Input of ConverterFunction's drag kind: the app list whose rows are mapped, and the height in
 * pixels a row's bottom may reach past the top before its drag offset turns negative.
 */
public final class DragMapper {
    public final AppListPage appList;
    public final float threshold;

    public DragMapper(AppListPage appList, float threshold) {
        this.appList = appList;
        this.threshold = threshold;
    }
}
