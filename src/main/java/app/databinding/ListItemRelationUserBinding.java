/*
 * Binds the relation user list item layout, rooted at a RelativeLayout, to typed references for
 * its ten required children, including two FCHeadImageView views and one IconTextBtn. inflate
 * creates the tree and hands it to bind, which resolves each id in sequence and passes all results
 * to the private constructor. If any lookup fails, bind throws an exception naming the first
 * missing id instead of returning a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvino.app.base.view.IconTextBtn;
import com.jalvino.pictureservice.view.FCHeadImageView;
import com.nini.namiu.R;

public final class ListItemRelationUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView callBtn;

  @NonNull
  public final IconTextBtn followBtn;

  /**
   * Declared as FCHeadImageView, the same type as userHead, so the view under img_country must be
   * of that class in the layout.
   */
  @NonNull
  public final FCHeadImageView imgCountry;

  @NonNull
  public final ImageView imgGender;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final FCHeadImageView userHead;

  /**
   * Private, so bind is the only way to get an instance; this parameter list must stay in step
   * with the argument list in bind when views are added or removed.
   */
  private ListItemRelationUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView callBtn, @NonNull IconTextBtn followBtn,
      @NonNull FCHeadImageView imgCountry, @NonNull ImageView imgGender,
      @NonNull LinearLayout layoutGender, @NonNull TextView name, @NonNull TextView textAge,
      @NonNull TextView textCountry, @NonNull TextView textDate,
      @NonNull FCHeadImageView userHead) {
    this.rootView = rootView;
    this.callBtn = callBtn;
    this.followBtn = followBtn;
    this.imgCountry = imgCountry;
    this.imgGender = imgGender;
    this.layoutGender = layoutGender;
    this.name = name;
    this.textAge = textAge;
    this.textCountry = textCountry;
    this.textDate = textDate;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRelationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent is honoured only by the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_relation_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRelationUserBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call and falls through to the error code after the block, with
    // id left at the failing lookup.
    missingId: {
      id = R.id.call_btn;
      ImageView callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      // The generic lookup casts to IconTextBtn on assignment, so a view of another class under
      // follow_btn throws ClassCastException rather than the missing-view exception.
      IconTextBtn followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.img_country;
      FCHeadImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.img_gender;
      ImageView imgGender = ViewBindings.findChildViewById(rootView, id);
      if (imgGender == null) {
        break missingId;
      }

      id = R.id.layout_gender;
      LinearLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text_age;
      TextView textAge = ViewBindings.findChildViewById(rootView, id);
      if (textAge == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.user_head;
      FCHeadImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check; bind never looks up the root by id,
      // only the views below it.
      return new ListItemRelationUserBinding((RelativeLayout) rootView, callBtn, followBtn,
          imgCountry, imgGender, layoutGender, name, textAge, textCountry, textDate, userHead);
    }
    // Reached only through a break; the message names the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
