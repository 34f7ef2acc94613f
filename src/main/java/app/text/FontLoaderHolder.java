/*
 * Wraps a required Font.ResourceLoader and exposes SharedDefault.INSTANCE as the static DEFAULT.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.font.Font;

import app.lambda.IndexedLambda;
import app.shared.SharedDefault;

public final class FontLoaderHolder {
    public static final SharedDefault DEFAULT = SharedDefault.INSTANCE;

    public final Font.ResourceLoader resourceLoader;

    static {
        new IndexedLambda(12);
    }

    public FontLoaderHolder(Font.ResourceLoader resourceLoader) {
        // Throws at construction if the loader is null, so resourceLoader is always set.
        Intrinsics.checkNotNullParameter(resourceLoader, "resourceLoader");
        this.resourceLoader = resourceLoader;
    }
}
