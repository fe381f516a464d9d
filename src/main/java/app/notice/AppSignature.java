/*
 * Builds a static dash-joined signature from three six-character hash fragments. The first comes
 * from the package's first install time. The third comes from the concatenated results of
 * DeviceIds.queryPackageInfo. The middle one comes from DeviceIds.resolveDeviceId, given that
 * third fragment and the install time. signature stays null until computeSignature has run.
 */
package app.notice;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.filter.AppInfoMapper;
import app.picker.PickerFunction;
import app.storage.DeviceIds;

import com.mirotra.base.util.OptionalUtil;
import com.mirotra.base.util.PackageUtil;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import storage.DurationFormatter;

import app.util.BundleUtils;

public final class AppSignature {
    public static String signature;

    public static void computeSignature(Context context) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = PackageUtil.getPackageInfo(packageManager, context.getPackageName());
        String shortHash = shortHash(packageInfo.firstInstallTime);
        // Drops null elements, turns the rest into text and concatenates them with no separator.
        String shortHash2 = shortHash((String) OptionalUtil.streamOfArray(DeviceIds.queryPackageInfo(packageManager, DeviceIds.cachedId)).flatMap(new AppInfoMapper(2)).filter(new NoticeFilter(0)).map(new ValueExtractor(0)).collect(Collectors.joining()));
        // Order is install-time fragment, device fragment, package-info fragment, and each passes
        // through PickerFunction(5) before joining.
        signature = Stream.of(new String[]{shortHash, shortHash(DeviceIds.resolveDeviceId(context, shortHash2, packageInfo.firstInstallTime)), shortHash2}).map(new PickerFunction(5)).collect(Collectors.joining("-"));
    }

    public static String shortHash(Object object) {
        String upperCase;
        if (object == null) {
            return null;
        }
        // Starts from the decimal text of the hash code, so equal hash codes give equal fragments;
        // a null input yields null.
        String valueOf = String.valueOf(object.hashCode());
        upperCase = ((String) BundleUtils.firstNonNull(DurationFormatter.toKey(valueOf), valueOf)).toUpperCase();
        String substring = upperCase.substring(0, 6);
        if (substring.length() < 6) {
            return null;
        }
        return substring;
    }
}
