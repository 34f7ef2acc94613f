/*
 * Holds the four child views of a simple danmu list row, each looked up once by id in the
 * constructor so an adapter can bind rows without repeating the lookups.
 */
package app.danmu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RLinearLayout;

import crkj.eopen.R;

import kotlin.jvm.internal.Intrinsics;

public final class DanMuSimpleViewHolder extends RecyclerView.ViewHolder {
    public final ImageView headerImage;
    public final TextView titleText;
    public final RLinearLayout linearParent;
    public final ConstraintLayout parentLayout;
    public DanMuSimpleViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.clDanMuParent);
        // checkNotNullExpressionValue throws when the id is missing, so a row layout lacking
        // clDanMuParent, llParent, ivHeader or tv1 fails when the holder is created rather than
        // later at bind time.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // The cast throws ClassCastException if the view with this id is of another type.
        this.parentLayout = (ConstraintLayout) findViewById;
        View findViewById2 = itemView.findViewById(R.id.llParent);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.linearParent = (RLinearLayout) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.ivHeader);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.headerImage = (ImageView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.tv1);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.titleText = (TextView) findViewById4;
    }
}
