/*
 * Handles values delivered to the mine child fragment. Two kinds ask it to reload user info, and
 * the rest apply a header color to the tab background, both top views and the header image. Color
 * mode takes an ARGB int. The value 0 selects a fixed gray; any other value paints three views
 * flat and fades the header image from transparent at the top to that color at the bottom.
 */
package app.mine;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.elravan.eopen.databinding.FragmentMineChildBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Kinds 0 and 1 refresh the user info on {@code true}; other kinds apply a theme color. */
public final class MineThemeUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final MineChildFragment fragment;

    public MineThemeUpdater(MineChildFragment fragment, int kind) {
        // Arity 1 matches the single argument of invoke.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object parameter) {
        switch (this.kind) {
            case 0:
                Boolean refresh = (Boolean) parameter;
                // A null flag throws; false leaves the user info as it is.
                Intrinsics.checkNotNull(refresh);
                if (refresh) {
                    this.fragment.refreshUserInfo();
                }
                break;
            case 1:
                refresh = (Boolean) parameter;
                Intrinsics.checkNotNull(refresh);
                if (refresh) {
                    this.fragment.refreshUserInfo();
                }
                break;
            default:
                // Any Number is accepted and truncated to an int.
                int index = ((Number) parameter).intValue();
                // Zero, which as an ARGB color is fully transparent black, is read as no color and
                // replaced by gray, so a transparent color is never applied here.
                if (index == 0) {
                    int newColor = Color.parseColor("#737373");
                    ((FragmentMineChildBinding) this.fragment.getBinding()).tabBG.setBackgroundColor(newColor);
                    ((FragmentMineChildBinding) this.fragment.getBinding()).viewTop.setBackgroundColor(newColor);
                    ((FragmentMineChildBinding) this.fragment.getBinding()).viewTop2.setBackgroundColor(newColor);
                    ((FragmentMineChildBinding) this.fragment.getBinding()).ivTopBG1.setBackgroundColor(newColor);
                } else {
                    // The gradient runs from 0 (transparent) to the color, so a red value shows
                    // clear at the top of the header image and red at the bottom, while the other
                    // three views get the flat color.
                    GradientDrawable newDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0, index});
                    ((FragmentMineChildBinding) this.fragment.getBinding()).tabBG.setBackgroundColor(index);
                    ((FragmentMineChildBinding) this.fragment.getBinding()).viewTop.setBackgroundColor(index);
                    ((FragmentMineChildBinding) this.fragment.getBinding()).viewTop2.setBackgroundColor(index);
                    ((FragmentMineChildBinding) this.fragment.getBinding()).ivTopBG1.setBackgroundDrawable(newDrawable);
                }
        }

        return Unit.INSTANCE;
    }
}
