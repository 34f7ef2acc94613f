/*
 * Mutable record grouping an ApplicationInfo with two flags and an int; no behaviour.
 */
package app.push.codec;

import android.content.pm.ApplicationInfo;

public final class AppInfoHolder {
    public ApplicationInfo applicationInfo;
    public boolean forcePackageEnabled;
    public boolean inflationSuppressed;
    public int taskParentInsets;
}
