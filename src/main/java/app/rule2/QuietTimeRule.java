/*
 * Holds quiet-time settings as fastjson-mapped data: a list of times within a day, and an app
 * filter whose type chooses all apps, only the listed apps or all but the listed apps.
 */
package app.rule2;

import com.alibaba.fastjson.annotation.JSONField;

import app.model.PackageUser;

import kotlin.collections.EmptyList;

import java.util.List;

public final class QuietTimeRule {

    // Milliseconds within day
    // 72,000,000 == 20:00
    @JSONField(name = "times")
    public int[] timeOfDays = {72_000_000};

    @JSONField(name = "app")
    public AppFilter appModel = new AppFilter();

    public static final class AppFilter {
        public static final int TYPE_ALL = 0;
        public static final int TYPE_CONTAINS = 1;
        public static final int TYPE_NOT_CONTAINS = 2;

        @JSONField(name = "type")
        public int type = TYPE_ALL;

        /**
         * Starts as Kotlin's shared read-only EmptyList, cast through a raw List; assign a new
         * list rather than adding to it.
         */
        @JSONField(name = "apps")
        public List<PackageUser> apps = (List<PackageUser>) (List) EmptyList.INSTANCE;
    }
}
