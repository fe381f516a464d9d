/*
 * Array allocator for Stream.toArray: apply receives the required length, and kind picks the
 * element type. Kind 0 gives Locale[], which LocaleUtils.getLocaleArray relies on for its cast.
 * Kinds 1 and 2 both give String[], kind 3 gives StatusBarNotification[], kind 4 gives
 * NotificationRecord[], and any other kind gives PackageUser[].
 */
package com.mirotra.base.util;

import android.service.notification.StatusBarNotification;

import java.util.function.IntFunction;

import java.util.HashMap;
import java.util.Locale;

import app.model.PackageUser;

import app.notify.MlNotificationFilter;

import app.rule2.NotificationRecord;

public final class TypedArrayFactory implements IntFunction {

    public final int kind;

    public TypedArrayFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(int value) {
        switch (this.kind) {
            case 0:
                return new Locale[value];
            case 1:
                return new String[value];
            case 2:
                return new String[value];
            case 3: {
                HashMap cache = MlNotificationFilter.groupedKeys;
                return new StatusBarNotification[value];
            }
            case 4:
                return new NotificationRecord[value];
            default:
                return new PackageUser[value];
        }
    }
}
