package app.text;

import H7.g_2;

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
        g_2.f(resourceLoader, "resourceLoader");
        this.resourceLoader = resourceLoader;
    }
}
