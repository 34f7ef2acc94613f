/*
 * Looks up the PackageInfo of the context's own package with no extra flags, using the
 * PackageInfoFlags overload from API 33. It throws NameNotFoundException if the package is not
 * found.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.DoNotInline;

public abstract class PackageInfoHelper {
    @DoNotInline
    public static PackageInfo getPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }
}
