/*
 * Binds the activity_ftf_create_group layout, giving typed fields for thirty child views plus the
 * root. inflate turns the layout resource into a view tree and passes its root to bind. bind looks
 * up every child by id in a fixed order, wraps the included title layout in its own binding and
 * passes all results to the private constructor. The first child not found ends binding with a
 * NullPointerException naming that id, so a binding never exists with a missing child.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityFtfCreateGroupBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. It is a ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout clNum;

  @NonNull
  public final RView iv1;

  @NonNull
  public final RView iv2;

  @NonNull
  public final RView iv3;

  @NonNull
  public final RView iv4;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final LinearLayoutCompat llB1;

  @NonNull
  public final LinearLayoutCompat llB2;

  @NonNull
  public final LinearLayoutCompat llB3;

  @NonNull
  public final LinearLayoutCompat llB4;

  @NonNull
  public final RecyclerView rv;

  /**
   * A nested binding rather than a view, since the title_view id marks the root of an included
   * layout.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final RTextView tvGoIn;

  @NonNull
  public final TextView tvInput1;

  @NonNull
  public final TextView tvInput2;

  @NonNull
  public final TextView tvInput3;

  @NonNull
  public final TextView tvInput4;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; the only caller is bind, which supplies the arguments in this exact order. Adding or
   * reordering a field means changing the constructor, the assignments and the call in bind
   * together.
   */
  private ActivityFtfCreateGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3,
      @NonNull ConstraintLayout clNum, @NonNull RView iv1, @NonNull RView iv2, @NonNull RView iv3,
      @NonNull RView iv4, @NonNull AppCompatImageView ivDelete, @NonNull LinearLayoutCompat llB1,
      @NonNull LinearLayoutCompat llB2, @NonNull LinearLayoutCompat llB3,
      @NonNull LinearLayoutCompat llB4, @NonNull RecyclerView rv,
      @NonNull LayoutTitleViewBinding titleView, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull RTextView tvGoIn, @NonNull TextView tvInput1, @NonNull TextView tvInput2,
      @NonNull TextView tvInput3, @NonNull TextView tvInput4, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.clNum = clNum;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivDelete = ivDelete;
    this.llB1 = llB1;
    this.llB2 = llB2;
    this.llB3 = llB3;
    this.llB4 = llB4;
    this.rv = rv;
    this.titleView = titleView;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvGoIn = tvGoIn;
    this.tvInput1 = tvInput1;
    this.tvInput2 = tvInput2;
    this.tvInput3 = tvInput3;
    this.tvInput4 = tvInput4;
    this.tvTip = tvTip;
  }

  /**
   * Returns the same root that bind received, so callers can attach or display the whole layout
   * through it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFtfCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFtfCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root instead of the parent.
    // Passing the parent still lets its layout params apply to that root.
    View root = inflater.inflate(R.layout.activity_ftf_create_group, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFtfCreateGroupBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up. When a break leaves the labeled block, it identifies
    // the child that was not found.
    int id;
    // Thirty lookups follow, each ending in a break on null. Any single missing id skips the
    // constructor call at the end of the block.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (cl3 == null) {
        break missingId;
      }

      // Resource ids here use underscores while fields are camelCase. For example, the view found
      // under cl_num is stored in clNum, so renaming an id in the layout changes the constant used
      // here but not necessarily the field.
      id = R.id.cl_num;
      ConstraintLayout clNum = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clNum == null) {
        break missingId;
      }

      // The four lookups from here cast their results to RView. A view with one of these ids but a
      // different class raises ClassCastException instead of the missing-view error.
      id = R.id.iv1;
      RView iv1 = (RView) ViewFinder.findChildViewById(id, rootView);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      RView iv2 = (RView) ViewFinder.findChildViewById(id, rootView);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      RView iv3 = (RView) ViewFinder.findChildViewById(id, rootView);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      RView iv4 = (RView) ViewFinder.findChildViewById(id, rootView);
      if (iv4 == null) {
        break missingId;
      }

      // From here on, the snake-case ids iv_delete and ll_b1 through ll_b4 map to the fields
      // ivDelete and llB1 through llB4.
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_b1;
      LinearLayoutCompat llB1 = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llB1 == null) {
        break missingId;
      }

      id = R.id.ll_b2;
      LinearLayoutCompat llB2 = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llB2 == null) {
        break missingId;
      }

      id = R.id.ll_b3;
      LinearLayoutCompat llB3 = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llB3 == null) {
        break missingId;
      }

      id = R.id.ll_b4;
      LinearLayoutCompat llB4 = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llB4 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      // Found as a plain View because it is an included layout's root. The nested binding's bind
      // then resolves the views inside it.
      id = R.id.title_view;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      // Ten TextView lookups, tv0 through tv9, follow in numeric order. A gap in the layout is
      // reported at the lowest missing number, since earlier ids are checked first.
      id = R.id.tv0;
      TextView tv0 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tv9 == null) {
        break missingId;
      }

      // Cast to RTextView, not TextView, so the view in the layout must be that class or a
      // subclass.
      id = R.id.tv_go_in;
      RTextView tvGoIn = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGoIn == null) {
        break missingId;
      }

      // tv_input1 through tv_input4 map to tvInput1 through tvInput4 and are looked up in
      // ascending order.
      id = R.id.tv_input1;
      TextView tvInput1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvInput1 == null) {
        break missingId;
      }

      id = R.id.tv_input2;
      TextView tvInput2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvInput2 == null) {
        break missingId;
      }

      id = R.id.tv_input3;
      TextView tvInput3 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvInput3 == null) {
        break missingId;
      }

      id = R.id.tv_input4;
      TextView tvInput4 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvInput4 == null) {
        break missingId;
      }

      // Last required lookup. Once it succeeds, every constructor argument is known to be
      // non-null.
      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, and the root cast requires the
      // layout's top element to be a ConstraintLayout.
      return new ActivityFtfCreateGroupBinding((ConstraintLayout) rootView, cl1, cl2, cl3, clNum,
          iv1, iv2, iv3, iv4, ivDelete, llB1, llB2, llB3, llB4, rv, binding_titleView, tv0, tv1, tv2,
          tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvGoIn, tvInput1, tvInput2, tvInput3, tvInput4,
          tvTip);
    }
    // Reached only by a break. For example, if cl1 through cl3 are found but cl_num is not, id
    // holds R.id.cl_num and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
