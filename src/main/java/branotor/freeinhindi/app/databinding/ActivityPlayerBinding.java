/*
 * Turns activity_player into typed fields for the banner, the fullscreen container and the player
 * view. inflate builds the tree from the layout and hands its root to bind, which finds each of
 * the three by id and builds the holder only if all are there. Callers reach the views through the
 * fields and the whole tree through getRoot.
 */
package branotor.freeinhindi.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import branotor.freeinhindi.app.R;

/**
 * Holds the views of activity_player: the player, its fullscreen container and the banner.
 */
public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout fullScreenViewContainer;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Reached only from bind after all three lookups succeeded, so no field is ever null.
   */
  private ActivityPlayerBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull FrameLayout fullScreenViewContainer, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.adView = adView;
    this.fullScreenViewContainer = fullScreenViewContainer;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes have nothing to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens just below, and attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The id keeps its underscores while the field is camel-cased, so a missing container is
      // reported as full_screen_view_container.
      id = R.id.full_screen_view_container;
      FrameLayout fullScreenViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenViewContainer == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      // The assignment casts to YouTubePlayerView, so a different view class under this id throws
      // ClassCastException instead of reaching the null check.
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ActivityPlayerBinding((LinearLayout) rootView, adView, fullScreenViewContainer,
          youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
