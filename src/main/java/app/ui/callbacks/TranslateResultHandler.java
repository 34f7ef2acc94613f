/*
 * Handles results delivered to GenerateTextActivity in one of two modes chosen at construction.
 * Mode 0 takes generated text and shows it. Any other mode takes a translation model, joins its
 * segments into the activity's shared textBuilder, shows the joined text and switches the
 * activity's TextToSpeech to the target language. Both modes write activity.sourceText, so the
 * latest result replaces the displayed text. Null or empty results leave the activity untouched.
 */
package app.ui.callbacks;

import android.speech.tts.TextToSpeech;

import com.elravan.eopen.databinding.ActivityGenareteTextBinding;
import com.elravan.eopen.player.PlayViewModel;
import com.elravan.eopen.player.vip.GenerateTextActivity;
import com.elravan.lib_base.net.data.model.TranslateLanguageModel;
import com.elravan.lib_base.net.data.model.TranslateResultModel;
import com.elravan.lib_base.util.ExtKt;

import java.util.Collection;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TranslateResultHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    /**
     * 0 selects the generated-text path; every other value selects the translation path.
     */
    public final int mode;
    public final GenerateTextActivity activity;

    public TranslateResultHandler(GenerateTextActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        GenerateTextActivity activity = this.activity;
        switch (mode) {
            case 0: {
                String text = (String) value;
                // Null or empty text is ignored, so sourceText, the view and the user info refresh
                // are all skipped.
                if (text != null && text.length() != 0) {
                    activity.sourceText = text;
                    ((ActivityGenareteTextBinding) activity.getBinding()).tvContent.setText(text);
                    ((PlayViewModel) activity.getViewModel()).updateUserInfo();
                }
                return unit;
            }
            default: {
                // The cast throws ClassCastException if this handler receives another type; null
                // is allowed and ignored below.
                TranslateLanguageModel model = (TranslateLanguageModel) value;
                if (model != null) {
                    Collection transResults = model.getTransResults();
                    // A model with no results keeps the previous text, target language and speech
                    // language.
                    if (transResults != null && !transResults.isEmpty()) {
                        StringBuilder textBuilder = activity.textBuilder;
                        // Throws if the activity's textBuilder is null. The builder is reused
                        // across calls, so it is cleared before appending.
                        Intrinsics.checkNotNullParameter(textBuilder, "<this>");
                        textBuilder.setLength(0);
                        Iterable transResults1 = model.getTransResults();
                        StringBuilder builder = activity.textBuilder;
                        if (transResults1 != null) {
                            // Segments are appended with no separator, e.g. dst values "Hello."
                            // and "Bye." join to "Hello.Bye."; a null dst appends the text null.
                            for (TranslateResultModel result : (Iterable<TranslateResultModel>) transResults1) {
                                builder.append(result.getDst());
                            }
                        }
                        activity.sourceText = builder.toString();
                        // targetLanguage takes the model's code even when it is null, and a null
                        // code selects English below.
                        activity.targetLanguage = model.getTo();
                        ((ActivityGenareteTextBinding) activity.getBinding()).tvContent.setText(activity.sourceText);
                        // Picks the speech language from the target language code; unknown codes fall back to English.
                        String language = activity.targetLanguage;
                        if (language != null) {
                            // The hash is compared first and equals confirms the match, as a
                            // string switch does; e.g. "de".hashCode() is 100*31+101 = 3201. A
                            // matching hash whose equals fails drops out of the chain to the
                            // English default.
                            int hashCode = language.hashCode();
                            if (hashCode != 3201) {
                                if (hashCode != 3241) {
                                    if (hashCode != 3371) {
                                        if (hashCode != 3398) {
                                            if (hashCode != 3886) {
                                                if (hashCode != 101653) {
                                                    // "kor" hashes to (107*31+111)*31+114 = 106382. The
                                                    // hash test and equals share one condition, so a
                                                    // collision also reaches English.
                                                    if (hashCode == 106382 && language.equals("kor")) {
                                                        TextToSpeech tts = activity.tts;
                                                        // A null tts skips the language change, but the
                                                        // branch still returns.
                                                        if (tts != null) {
                                                            tts.setLanguage(Locale.KOREAN);
                                                        }
                                                        // Each branch returns right after setting its
                                                        // locale, so the English default at the end is not
                                                        // applied.
                                                        return unit;
                                                    }
                                                } else if (language.equals("fra")) {
                                                    TextToSpeech tts = activity.tts;
                                                    if (tts != null) {
                                                        tts.setLanguage(Locale.FRENCH);
                                                    }
                                                    return unit;
                                                }
                                            } else if (language.equals("zh")) {
                                                TextToSpeech tts = activity.tts;
                                                if (tts != null) {
                                                    tts.setLanguage(Locale.CHINESE);
                                                }
                                                return unit;
                                            }
                                        } else if (language.equals("jp")) {
                                            TextToSpeech tts = activity.tts;
                                            // Logs the result of isLanguageAvailable for Japanese,
                                            // or null when tts is null, before any locale is set.
                                            ExtKt.logE("xxx - able=" + (tts != null ? Integer.valueOf(tts.isLanguageAvailable(Locale.JAPANESE)) : null));
                                            TextToSpeech ttsJa = activity.tts;
                                            if (ttsJa != null) {
                                                ttsJa.setLanguage(Locale.JAPANESE);
                                            }
                                            TextToSpeech ttsTag = activity.tts;
                                            if (ttsTag != null) {
                                                // The ja-JP tag locale is applied after
                                                // Locale.JAPANESE, so this is the last setLanguage
                                                // call made for "jp".
                                                ttsTag.setLanguage(Locale.forLanguageTag("ja-JP"));
                                            }
                                            return unit;
                                        }
                                    } else if (language.equals("it")) {
                                        TextToSpeech tts = activity.tts;
                                        if (tts != null) {
                                            tts.setLanguage(Locale.ITALIAN);
                                        }
                                        return unit;
                                    }
                                } else if (language.equals("en")) {
                                    TextToSpeech tts = activity.tts;
                                    if (tts != null) {
                                        tts.setLanguage(Locale.ENGLISH);
                                    }
                                    return unit;
                                }
                            } else if (language.equals("de")) {
                                TextToSpeech tts = activity.tts;
                                if (tts != null) {
                                    tts.setLanguage(Locale.GERMAN);
                                }
                                return unit;
                            }
                        }
                        // Also reached for a null code or for a hash match whose equals check
                        // fails.
                        TextToSpeech tts = activity.tts;
                        if (tts != null) {
                            tts.setLanguage(Locale.ENGLISH);
                        }
                    }
                }
                // This is also the return for a null model or an empty result list.
                return unit;
            }
        }
    }
}
