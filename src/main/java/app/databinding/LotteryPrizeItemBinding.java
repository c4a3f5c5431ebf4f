/*
 * Binds one lottery prize list item. inflate builds the item's view tree from its layout, and bind
 * resolves eight required views by ID into public final fields next to the ConstraintLayout root.
 * The holder is built only after every lookup succeeds, so callers can use any field without a
 * null check. A missing view aborts binding with an exception that names its resource ID. This
 * class has no parent-less inflate, so callers always pass a parent and an attach flag.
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

import com.jalvino.pictureservice.view.FCImageView;
import com.nini.namiu.R;


public final class LotteryPrizeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lotteryPrizeItemFreeCall;

  @NonNull
  public final ImageView lotteryPrizeItemFreeCallContentImg;

  @NonNull
  public final ConstraintLayout lotteryPrizeItemFreeCallContentLay;

  @NonNull
  public final TextView lotteryPrizeItemFreeCallContentText;

  @NonNull
  public final FCImageView lotteryPrizeItemFreeCallImg;

  @NonNull
  public final FCImageView lotteryPrizeItemImg;

  @NonNull
  public final TextView lotteryPrizeItemName;

  /**
   * This view is found by ID among the root's descendants, not taken from the root itself, so it
   * is a different view from getRoot.
   */
  @NonNull
  public final ConstraintLayout lotteryPrizeItemRoot;

  private LotteryPrizeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lotteryPrizeItemFreeCall,
      @NonNull ImageView lotteryPrizeItemFreeCallContentImg,
      @NonNull ConstraintLayout lotteryPrizeItemFreeCallContentLay,
      @NonNull TextView lotteryPrizeItemFreeCallContentText,
      @NonNull FCImageView lotteryPrizeItemFreeCallImg, @NonNull FCImageView lotteryPrizeItemImg,
      @NonNull TextView lotteryPrizeItemName, @NonNull ConstraintLayout lotteryPrizeItemRoot) {
    this.rootView = rootView;
    this.lotteryPrizeItemFreeCall = lotteryPrizeItemFreeCall;
    this.lotteryPrizeItemFreeCallContentImg = lotteryPrizeItemFreeCallContentImg;
    this.lotteryPrizeItemFreeCallContentLay = lotteryPrizeItemFreeCallContentLay;
    this.lotteryPrizeItemFreeCallContentText = lotteryPrizeItemFreeCallContentText;
    this.lotteryPrizeItemFreeCallImg = lotteryPrizeItemFreeCallImg;
    this.lotteryPrizeItemImg = lotteryPrizeItemImg;
    this.lotteryPrizeItemName = lotteryPrizeItemName;
    this.lotteryPrizeItemRoot = lotteryPrizeItemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryPrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attaching, when requested, happens through
    // addView below, so bind receives the item root.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_lottery_prize, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryPrizeItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as the single failure exit, and each step assigns id before its
    // lookup. For example, if the first two views exist but
    // lottery_prize_item_free_call_content_lay does not, the third break leaves that ID for the
    // message.
    missingId: {
      id = R.id.lottery_prize_item_free_call;
      ConstraintLayout lotteryPrizeItemFreeCall = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lotteryPrizeItemFreeCall == null) {
        break missingId;
      }

      id = R.id.lottery_prize_item_free_call_content_img;
      ImageView lotteryPrizeItemFreeCallContentImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lotteryPrizeItemFreeCallContentImg == null) {
        break missingId;
      }

      id = R.id.lottery_prize_item_free_call_content_lay;
      ConstraintLayout lotteryPrizeItemFreeCallContentLay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lotteryPrizeItemFreeCallContentLay == null) {
        break missingId;
      }

      id = R.id.lottery_prize_item_free_call_content_text;
      TextView lotteryPrizeItemFreeCallContentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lotteryPrizeItemFreeCallContentText == null) {
        break missingId;
      }

      id = R.id.lottery_prize_item_free_call_img;
      // If the layout declares a different view type under this ID, the cast throws a
      // ClassCastException. Only a missing view returns null and takes the break.
      FCImageView lotteryPrizeItemFreeCallImg = (FCImageView) ViewBindings.findChildViewById(rootView, id);
      if (lotteryPrizeItemFreeCallImg == null) {
        break missingId;
      }

      id = R.id.lottery_prize_item_img;
      FCImageView lotteryPrizeItemImg = (FCImageView) ViewBindings.findChildViewById(rootView, id);
      if (lotteryPrizeItemImg == null) {
        break missingId;
      }

      id = R.id.lottery_prize_item_name;
      TextView lotteryPrizeItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lotteryPrizeItemName == null) {
        break missingId;
      }

      id = R.id.lottery_prize_item_root;
      ConstraintLayout lotteryPrizeItemRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lotteryPrizeItemRoot == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned non-null. The cast requires the
      // layout's root to be a ConstraintLayout.
      return new LotteryPrizeItemBinding((ConstraintLayout) rootView, lotteryPrizeItemFreeCall,
          lotteryPrizeItemFreeCallContentImg, lotteryPrizeItemFreeCallContentLay,
          lotteryPrizeItemFreeCallContentText, lotteryPrizeItemFreeCallImg, lotteryPrizeItemImg,
          lotteryPrizeItemName, lotteryPrizeItemRoot);
    }
    // getResourceName gives the qualified package:type/entry name, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
