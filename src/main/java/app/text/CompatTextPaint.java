/*
 * Abstract TextPaint subclass that adds no members of its own.
 */
package app.text;

import android.text.TextPaint;

public abstract class CompatTextPaint extends TextPaint {}
