/*
 * Binds the matching tab layout: seven child views under a ConstraintLayout root. bind finds them
 * in the order experience_card, match_button, match_icon, recharge_hint, then ring_view1 to
 * ring_view3. It throws a NullPointerException naming the first absent id, so a returned binding
 * has all seven fields set. Only the inflate overload with a parent and an attach flag exists, and
 * it always goes through bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nini.namiu.R;

/**
 * The match tab: three rings around the match icon, the match button, the free-call card and
 * the recharge hint.
 */
public final class FragmentMatchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView experienceCard;

  @NonNull
  public final TextView matchButton;

  @NonNull
  public final ImageView matchIcon;

  @NonNull
  public final TextView rechargeHint;

  /**
   * The three rings are separate fields with numbered ids, and bind requires each one to exist.
   */
  @NonNull
  public final ImageView ringView1;

  @NonNull
  public final ImageView ringView2;

  @NonNull
  public final ImageView ringView3;

  private FragmentMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView experienceCard, @NonNull TextView matchButton, @NonNull ImageView matchIcon,
      @NonNull TextView rechargeHint, @NonNull ImageView ringView1, @NonNull ImageView ringView2,
      @NonNull ImageView ringView3) {
    this.rootView = rootView;
    this.experienceCard = experienceCard;
    this.matchButton = matchButton;
    this.matchIcon = matchIcon;
    this.rechargeHint = rechargeHint;
    this.ringView1 = ringView1;
    this.ringView2 = ringView2;
    this.ringView3 = ringView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The attach happens separately so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.namiu_layout_fragment_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchingBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If both recharge_hint and ring_view3 are absent,
    // recharge_hint is the one reported.
    missingId: {
      id = R.id.experience_card;
      TextView experienceCard = ViewBindings.findChildViewById(rootView, id);
      if (experienceCard == null) {
        break missingId;
      }

      id = R.id.match_button;
      TextView matchButton = ViewBindings.findChildViewById(rootView, id);
      if (matchButton == null) {
        break missingId;
      }

      id = R.id.match_icon;
      ImageView matchIcon = ViewBindings.findChildViewById(rootView, id);
      if (matchIcon == null) {
        break missingId;
      }

      id = R.id.recharge_hint;
      TextView rechargeHint = ViewBindings.findChildViewById(rootView, id);
      if (rechargeHint == null) {
        break missingId;
      }

      // ring_view1 is found first among the rings, so a layout without any ring reports
      // ring_view1.
      id = R.id.ring_view1;
      ImageView ringView1 = ViewBindings.findChildViewById(rootView, id);
      if (ringView1 == null) {
        break missingId;
      }

      id = R.id.ring_view2;
      ImageView ringView2 = ViewBindings.findChildViewById(rootView, id);
      if (ringView2 == null) {
        break missingId;
      }

      id = R.id.ring_view3;
      ImageView ringView3 = ViewBindings.findChildViewById(rootView, id);
      if (ringView3 == null) {
        break missingId;
      }

      // Every lookup succeeded. The root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentMatchingBinding((ConstraintLayout) rootView, experienceCard, matchButton,
          matchIcon, rechargeHint, ringView1, ringView2, ringView3);
    }
    // getResourceName turns the failing id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
