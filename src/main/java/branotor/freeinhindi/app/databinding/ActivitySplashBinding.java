/*
 * Turns activity_splash into typed fields for the logo, its text and the box around them. inflate
 * builds the tree and passes its root to bind, which builds the holder only when all three ids are
 * found. Unlike the other bindings here, the root is a RelativeLayout.
 */
package branotor.freeinhindi.app.databinding;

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

import branotor.freeinhindi.app.R;

/**
 * Holds the views of activity_splash: the logo and the app's name inside parentBox.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout parentBox;

  @NonNull
  public final TextView text;

  /**
   * Reached only from bind once all three lookups succeeded, so no field is null.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout parentBox, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.parentBox = parentBox;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout rather than View, so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true with a null parent throws at addView
    // below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // The search covers the root's descendants, not the root itself, so these ids must sit below
      // it.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.parentBox;
      LinearLayout parentBox = ViewBindings.findChildViewById(rootView, id);
      if (parentBox == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, image, parentBox, text);
    }
    // Names the first missing id in check order: image, then parentBox, then text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
