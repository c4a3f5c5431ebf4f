/*
 * Groups the children of the namiu_layout_activity_ads_video layout into one object with a typed
 * field per view. Both inflate overloads create the layout and pass its root to bind. bind hands
 * each of seven ids, with the root, to ViewBindings.findChildViewById in a fixed order and null-checks each result. It then
 * either builds the binding or throws an exception that names the first id that came back null.
 * Callers use getRoot as the content view and the public fields for the children.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nini.namiu.R;

public final class ActivityAdsBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to ConstraintLayout, so a layout with any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsHead;

  @NonNull
  public final ImageView adsLogo;

  @NonNull
  public final TextView adsTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView mainLay;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAdsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adsHead,
      @NonNull ImageView adsLogo, @NonNull TextView adsTitle, @NonNull ImageView back,
      @NonNull ImageView mainLay, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adsHead = adsHead;
    this.adsLogo = adsLogo;
    this.adsTitle = adsTitle;
    this.back = back;
    this.mainLay = mainLay;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attaching is
    // left to the addView below, so it happens at most once.
    View root = inflater.inflate(R.layout.namiu_layout_activity_ads_video, parent, false);
    // Calling with attachToParent true and a null parent fails with a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Any null result leaves this block at once, so later ids are never tried. For example, if
    // ads_head is found but ads_logo is not, id still holds R.id.ads_logo and the message names
    // it.
    missingId: {
      id = R.id.ads_head;
      TextView adsHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adsHead == null) {
        break missingId;
      }

      id = R.id.ads_logo;
      ImageView adsLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adsLogo == null) {
        break missingId;
      }

      id = R.id.ads_title;
      TextView adsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adsTitle == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.main_lay;
      ImageView mainLay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      // This id comes from net.aihelp.R rather than the app's R class, so the view in the layout
      // must carry that id.
      id = net.aihelp.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAdsBinding((ConstraintLayout) rootView, adsHead, adsLogo, adsTitle, back,
          mainLay, title, toolbar);
    }
    // getResourceName turns the numeric id back into its full resource name for the message; an id
    // unknown to the resources would throw here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
