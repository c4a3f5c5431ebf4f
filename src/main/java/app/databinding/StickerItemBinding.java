/*
 * Wraps a layout whose root view is itself the sticker image, so bind searches for no child views.
 * It casts the root and stores that same object twice, once as the root and once as stickerImage.
 * Only the three-argument inflate exists, so callers must always pass a parent, or null, and say
 * whether to attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvino.pictureservice.view.FCImageView;
import com.nini.namiu.R;

import androidx.viewbinding.ViewBinding;

public final class StickerItemBinding implements ViewBinding {
  @NonNull
  private final FCImageView rootView;

  @NonNull
  public final FCImageView stickerImage;

  private StickerItemBinding(@NonNull FCImageView rootView, @NonNull FCImageView stickerImage) {
    this.rootView = rootView;
    this.stickerImage = stickerImage;
  }

  @Override
  @NonNull
  public FCImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.namiu_layout_list_item_chat_content_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerItemBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView here, before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an FCImageView throws ClassCastException at this cast.
    FCImageView stickerImage = (FCImageView) rootView;

    return new StickerItemBinding((FCImageView) rootView, stickerImage);
  }
}
