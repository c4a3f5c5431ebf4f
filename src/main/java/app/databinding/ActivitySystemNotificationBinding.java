/*
 * Binds namiu_layout_activity_system_notification: the back button and the latest system notice
 * (title, content, time).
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
 * Instances come only from bind, since the constructor is private. Every field is set once and is
 * never null.
 */
public final class ActivitySystemNotificationBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final ImageView toolbarBack;

  private ActivitySystemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noticeContent, @NonNull TextView noticeTime, @NonNull TextView noticeTitle,
      @NonNull ImageView toolbarBack) {
    this.rootView = rootView;
    this.noticeContent = noticeContent;
    this.noticeTime = noticeTime;
    this.noticeTitle = noticeTitle;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build root layout params for that parent and
    // still return the inflated root. Attaching follows only if asked.
    View root = inflater.inflate(R.layout.namiu_layout_activity_system_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This order decides which id is reported when several are absent: notice_content is checked
      // first and toolbar_back last.
      id = R.id.notice_content;
      // Only views under rootView's children are searched. A root that is not a ViewGroup makes
      // this first lookup fail.
      TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_time;
      TextView noticeTime = ViewBindings.findChildViewById(rootView, id);
      if (noticeTime == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      // toolbarBack must be an ImageView. Another view class under this id throws
      // ClassCastException here instead of producing the missing-id message.
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      // Reached only when all four views are found. The root must be a ConstraintLayout.
      return new ActivitySystemNotificationBinding((ConstraintLayout) rootView, noticeContent,
          noticeTime, noticeTitle, toolbarBack);
    }
    // The message carries the full package:type/entry name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
