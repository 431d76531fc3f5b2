/*
 * Turns activity_premium_videos into typed fields: inflate builds the tree and hands its root to
 * bind, which finds the list and the title by id and builds the holder only if both exist.
 */
package branotor.freeinhindi.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branotor.freeinhindi.app.R;

/**
 * Holds the views of activity_premium_videos: the course title and its video list.
 */
public final class ActivityPremiumVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPremium;

  @NonNull
  public final TextView titlePremiumActivity;

  /**
   * Only bind calls this, after both lookups succeeded, so neither field is null.
   */
  private ActivityPremiumVideosBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPremium, @NonNull TextView titlePremiumActivity) {
    this.rootView = rootView;
    this.recyclerPremium = recyclerPremium;
    this.titlePremiumActivity = titlePremiumActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params, since attaching is a separate step below;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_premium_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumVideosBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // The list is checked first, so when both views are missing the error names recyclerPremium.
      id = R.id.recyclerPremium;
      RecyclerView recyclerPremium = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPremium == null) {
        break missingId;
      }

      id = R.id.titlePremiumActivity;
      TextView titlePremiumActivity = ViewBindings.findChildViewById(rootView, id);
      if (titlePremiumActivity == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityPremiumVideosBinding((LinearLayout) rootView, recyclerPremium,
          titlePremiumActivity);
    }
    // getResourceName gives the full package:id/entry name, so when only the title is missing the
    // message ends in :id/titlePremiumActivity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
