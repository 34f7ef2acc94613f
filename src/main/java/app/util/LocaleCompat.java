/*
 * Wraps four platform calls as static helpers: registering a GNSS status callback, building a
 * LocaleList from locales, a LocaleSpan from that list, and comparing a list with another object.
 */
package app.util;

import android.location.GnssStatus;
import android.location.LocationManager;
import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.Locale;

public abstract class LocaleCompat {

    public static void registerGnssCallback(LocationManager lm, GnssStatus.Callback callback) {
        lm.registerGnssStatusCallback(callback);
    }

    public static LocaleList createLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    public static LocaleSpan createLocaleSpan(LocaleList list) {
        return new LocaleSpan(list);
    }

    /**
     * The list's equals decides, so a null list throws NullPointerException while a null other
     * gives false.
     */
    public static boolean localeListEquals(Object other, LocaleList list) {
        return list.equals(other);
    }
}
