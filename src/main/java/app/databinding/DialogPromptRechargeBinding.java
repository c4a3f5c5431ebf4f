/*
 * Binds the recharge prompt dialog's layout to typed final fields: an SVGA animation view, a
 * background view, a close image, title and description texts, and a recharge RecyclerView. Either
 * inflate overload builds the tree from namiu_layout_dialog_prompt_recharge and passes the root to
 * bind. bind finds all six children by ID in order and throws on the first one that is absent. A
 * returned binding therefore always has every field set, and getRoot returns the ConstraintLayout
 * given to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nini.namiu.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogPromptRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the SVGA player's image view, so the view under R.id.call_svga_animation must be that
   * class or a subclass.
   */
  @NonNull
  public final SVGAImageView callSvgaAnimation;

  /**
   * Bound as a plain View, so any view type under R.id.recharge_bg satisfies the lookup.
   */
  @NonNull
  public final View rechargeBg;

  @NonNull
  public final ImageView rechargeClosed;

  @NonNull
  public final TextView rechargeDesc;

  @NonNull
  public final RecyclerView rechargeRecyclerview;

  @NonNull
  public final TextView rechargeTitle;

  private DialogPromptRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView callSvgaAnimation, @NonNull View rechargeBg,
      @NonNull ImageView rechargeClosed, @NonNull TextView rechargeDesc,
      @NonNull RecyclerView rechargeRecyclerview, @NonNull TextView rechargeTitle) {
    this.rootView = rootView;
    this.callSvgaAnimation = callSvgaAnimation;
    this.rechargeBg = rechargeBg;
    this.rechargeClosed = rechargeClosed;
    this.rechargeDesc = rechargeDesc;
    this.rechargeRecyclerview = rechargeRecyclerview;
    this.rechargeTitle = rechargeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is built without container layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.namiu_layout_dialog_prompt_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptRechargeBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID reported in the exception.
    int id;
    // Search order is field order. If call_svga_animation is found but recharge_bg is not, id
    // stays at R.id.recharge_bg and the four later views are skipped.
    missingId: {
      id = R.id.call_svga_animation;
      SVGAImageView callSvgaAnimation = ViewBindings.findChildViewById(rootView, id);
      if (callSvgaAnimation == null) {
        break missingId;
      }

      id = R.id.recharge_bg;
      View rechargeBg = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBg == null) {
        break missingId;
      }

      id = R.id.recharge_closed;
      ImageView rechargeClosed = ViewBindings.findChildViewById(rootView, id);
      if (rechargeClosed == null) {
        break missingId;
      }

      id = R.id.recharge_desc;
      TextView rechargeDesc = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDesc == null) {
        break missingId;
      }

      id = R.id.recharge_recyclerview;
      RecyclerView rechargeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRecyclerview == null) {
        break missingId;
      }

      id = R.id.recharge_title;
      TextView rechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new DialogPromptRechargeBinding((ConstraintLayout) rootView, callSvgaAnimation,
          rechargeBg, rechargeClosed, rechargeDesc, rechargeRecyclerview, rechargeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
