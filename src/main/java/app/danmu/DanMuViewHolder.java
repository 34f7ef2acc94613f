/*
 * Holds the nine child views of a full danmu list row, looking each one up once by id in the
 * constructor so an adapter can bind without repeated lookups. Three plain marker views, two star
 * images, a header image and two text views sit under one ConstraintLayout parent.
 */
package app.danmu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import crkj.eopen.R;

import kotlin.jvm.internal.Intrinsics;

public final class DanMuViewHolder extends RecyclerView.ViewHolder {
    /**
     * normalView, select1View and select2View are kept as plain View, so their layout elements may
     * be any view type.
     */
    public final View normalView;
    public final View select1View;
    public final View select2View;
    public final ImageView star1Image;
    public final ImageView star2Image;
    public final ImageView headerImage;
    public final TextView text1;
    public final TextView text2;
    public final ConstraintLayout parentLayout;
    public DanMuViewHolder(View itemView) {
        super(itemView);
        // Each lookup is followed by a null check that throws if the id is absent, so a layout
        // missing any of the nine ids fails at holder creation, not at bind time.
        View findViewById = itemView.findViewById(R.id.clDanMuParent);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.parentLayout = (ConstraintLayout) findViewById;
        View findViewById2 = itemView.findViewById(R.id.vNormal);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        // No cast is applied here, unlike the image and text lookups, so any View subclass with
        // this id is accepted.
        this.normalView = findViewById2;
        View findViewById3 = itemView.findViewById(R.id.vSelect1);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.select1View = findViewById3;
        View findViewById4 = itemView.findViewById(R.id.vSelect2);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.select2View = findViewById4;
        View findViewById5 = itemView.findViewById(R.id.ivStar1);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        // This cast and the ones for the other images and texts throw ClassCastException when the
        // layout uses a different view type for the id.
        this.star1Image = (ImageView) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.ivStar2);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.star2Image = (ImageView) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.ivHeader);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.headerImage = (ImageView) findViewById7;
        View findViewById8 = itemView.findViewById(R.id.tv1);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.text1 = (TextView) findViewById8;
        View findViewById9 = itemView.findViewById(R.id.tv2);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.text2 = (TextView) findViewById9;
    }
}
