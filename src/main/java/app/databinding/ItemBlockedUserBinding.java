/*
 * Binds a blocked-user list item whose root is a RelativeLayout: inflate builds the view tree, and
 * bind looks up eight required children, then passes them to the private constructor. Several
 * field names differ from their layout ids (countryImage comes from img_country, genderImage from
 * img_gender, genderLayout from layout_gender), so changing an id means changing the lookup here.
 * Callers use the public final fields; a missing child stops binding with an exception naming it.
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

import com.jalvino.pictureservice.view.FCHeadImageView;
import com.nini.namiu.R;

public final class ItemBlockedUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FCHeadImageView countryImage;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final LinearLayout unblock;

  @NonNull
  public final FCHeadImageView userHead;

  private ItemBlockedUserBinding(@NonNull RelativeLayout rootView,
      @NonNull FCHeadImageView countryImage, @NonNull ImageView genderImage,
      @NonNull LinearLayout genderLayout, @NonNull TextView name, @NonNull TextView textAge,
      @NonNull TextView textCountry, @NonNull LinearLayout unblock,
      @NonNull FCHeadImageView userHead) {
    this.rootView = rootView;
    this.countryImage = countryImage;
    this.genderImage = genderImage;
    this.genderLayout = genderLayout;
    this.name = name;
    this.textAge = textAge;
    this.textCountry = textCountry;
    this.unblock = unblock;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind was given, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params only; the manual addView runs
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_blocked_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockedUserBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.img_country;
      // countryImage and userHead share the FCHeadImageView type; a layout that declares another
      // class at these ids fails here with ClassCastException.
      FCHeadImageView countryImage = ViewBindings.findChildViewById(rootView, id);
      if (countryImage == null) {
        break missingId;
      }

      id = R.id.img_gender;
      ImageView genderImage = ViewBindings.findChildViewById(rootView, id);
      if (genderImage == null) {
        break missingId;
      }

      id = R.id.layout_gender;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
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

      id = R.id.unblock;
      LinearLayout unblock = ViewBindings.findChildViewById(rootView, id);
      if (unblock == null) {
        break missingId;
      }

      id = R.id.user_head;
      FCHeadImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown instead of the missing-id message.
      return new ItemBlockedUserBinding((RelativeLayout) rootView, countryImage, genderImage,
          genderLayout, name, textAge, textCountry, unblock, userHead);
    }
    // Example: with img_country, img_gender and layout_gender present but name absent, id holds
    // R.id.name and the exception text ends in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
