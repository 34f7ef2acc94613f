/*
 * Supplies one of two string-array resources as a zero-argument function, chosen by the mode fixed
 * at construction. COUNTRY_CODE (mode 0) returns the country_code_text array and COUNTRY_TEXT
 * (mode 1) returns country_text; the array is fetched again on every invoke.
 */
package app.ui.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CountryArrayProvider extends Lambda<String[]> implements Function0<String[]> {

    public static final CountryArrayProvider COUNTRY_CODE = new CountryArrayProvider(0, 0);
    public static final CountryArrayProvider COUNTRY_TEXT = new CountryArrayProvider(0, 1);

    public final int mode;

    public CountryArrayProvider(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final String[] invoke() {
        // Any mode other than 0 falls to the country_text array.
        switch (mode) {
            case 0:
                return com.blankj.utilcode.util.StringUtils.getStringArray(crkj.eopen.R.array.country_code_text);
            default:
                return com.blankj.utilcode.util.StringUtils.getStringArray(crkj.eopen.R.array.country_text);
        }
    }
}
