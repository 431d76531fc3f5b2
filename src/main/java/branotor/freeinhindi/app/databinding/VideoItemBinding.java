/*
 * Binds the video_item layout, a CardView root with a play button, a thumbnail image and a title
 * text view. inflate builds the tree from the layout and delegates to bind. bind finds the three
 * children by id and throws a NullPointerException naming the first missing one, checked in the
 * order playBtn, thumbnail, videoTitle.
 */
package branotor.freeinhindi.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branotor.freeinhindi.app.R;

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton playBtn;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView videoTitle;

  private VideoItemBinding(@NonNull CardView rootView, @NonNull AppCompatButton playBtn,
      @NonNull ImageView thumbnail, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.playBtn = playBtn;
    this.thumbnail = thumbnail;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params, while the root is added only when attachToParent
    // is true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.playBtn;
      AppCompatButton playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast needs a CardView root; any other type throws a ClassCastException, but only after
      // all three lookups pass.
      return new VideoItemBinding((CardView) rootView, playBtn, thumbnail, videoTitle);
    }
    // With a missing thumbnail, id still holds R.id.thumbnail, and the message ends with that id's
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
