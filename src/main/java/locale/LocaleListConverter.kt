/*
 * Converts the app's locale list into a platform locale list by unwrapping each entry's
 * LocaleWrapper. setTextLocales cannot be used.
 */
package locale

import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import app.intl.CertificateHostChecker
import app.intl.LocaleWrapper
import app.text.CompatTextPaint
import app.util.LocaleCompat

object LocaleListConverter {

    @RequiresApi
    @DoNotInline
    fun toPlatformLocaleList(localeList: CertificateHostChecker): Any {
        // Each entry's platformLocale must be a LocaleWrapper, or the cast throws; the order of
        // entries is kept.
        val locales = localeList.map { (it.platformLocale as LocaleWrapper).locale }.toTypedArray()
        return LocaleCompat.wrapLocaleList(LocaleCompat.createLocaleList(*locales))
    }

    @RequiresApi
    @DoNotInline
    fun setTextLocales(textPaint: CompatTextPaint, localeList: CertificateHostChecker) {
        // No implementation: every call fails.
        throw NullPointerException()
    }
}
