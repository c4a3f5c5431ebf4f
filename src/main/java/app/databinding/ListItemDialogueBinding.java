/*
 * Binds namiu_layout_list_item_dialogue, one row of the conversation list: the avatar with its
 * online mark, the name, the newest message, its time and the unread count.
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

import com.jalvino.pictureservice.view.FCHeadImageView;
import com.nini.namiu.R;

/**
 * Instances come only from bind, because the constructor is private; each public field is
 * therefore non-null, and the root stays private behind getRoot, which returns it typed as
 * ConstraintLayout.
 */
public final class ListItemDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FCHeadImageView dialogueAvatar;

  @NonNull
  public final TextView dialogueContent;

  @NonNull
  public final TextView dialogueName;

  @NonNull
  public final ImageView dialogueOnline;

  @NonNull
  public final TextView dialogueTime;

  @NonNull
  public final TextView dialogueUnread;

  private ListItemDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull FCHeadImageView dialogueAvatar, @NonNull TextView dialogueContent,
      @NonNull TextView dialogueName, @NonNull ImageView dialogueOnline,
      @NonNull TextView dialogueTime, @NonNull TextView dialogueUnread) {
    this.rootView = rootView;
    this.dialogueAvatar = dialogueAvatar;
    this.dialogueContent = dialogueContent;
    this.dialogueName = dialogueName;
    this.dialogueOnline = dialogueOnline;
    this.dialogueTime = dialogueTime;
    this.dialogueUnread = dialogueUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This class offers only this three-argument overload, so a caller must always pass a parent
    // argument; null is accepted as long as attachToParent is false, since addView would otherwise
    // be called on null.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDialogueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Ids are tried in name order, so if both dialogue_name and dialogue_time were absent the
      // error would name dialogue_name, the first one checked.
      id = R.id.dialogue_avatar;
      // findChildViewById is generic, so the assignment casts the result; a view of another class
      // under dialogue_avatar throws ClassCastException here instead of the missing-view error.
      FCHeadImageView dialogueAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dialogueAvatar == null) {
        break missingId;
      }

      id = R.id.dialogue_content;
      TextView dialogueContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogueContent == null) {
        break missingId;
      }

      id = R.id.dialogue_name;
      TextView dialogueName = ViewBindings.findChildViewById(rootView, id);
      if (dialogueName == null) {
        break missingId;
      }

      id = R.id.dialogue_online;
      ImageView dialogueOnline = ViewBindings.findChildViewById(rootView, id);
      if (dialogueOnline == null) {
        break missingId;
      }

      id = R.id.dialogue_time;
      TextView dialogueTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogueTime == null) {
        break missingId;
      }

      id = R.id.dialogue_unread;
      TextView dialogueUnread = ViewBindings.findChildViewById(rootView, id);
      if (dialogueUnread == null) {
        break missingId;
      }

      // This cast runs only after all six children were found; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new ListItemDialogueBinding((ConstraintLayout) rootView, dialogueAvatar,
          dialogueContent, dialogueName, dialogueOnline, dialogueTime, dialogueUnread);
    }
    // getResourceName gives the full package:type/entry form, so a missing dialogue_unread yields
    // a message ending in id/dialogue_unread.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
