/*
 * Turns activity_main into typed view fields. inflate builds the view tree and passes its root to
 * bind. bind looks up the banner, the two buttons and the grid by id, and builds the holder only
 * when all four are present. A missing one ends in a NullPointerException naming its id, so a
 * layout edit that drops or renames one of these ids fails at inflation instead of at first use.
 */
package branotor.freeinhindi.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import branotor.freeinhindi.app.R;

/**
 * Holds the views of activity_main: the chapter grid, its two buttons and the banner.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView bannerMainActivity;

  @NonNull
  public final Button goPremium;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final Button testYourself;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull AdView bannerMainActivity,
      @NonNull Button goPremium, @NonNull GridView gridView, @NonNull Button testYourself) {
    this.rootView = rootView;
    this.bannerMainActivity = bannerMainActivity;
    this.goPremium = goPremium;
    this.gridView = gridView;
    this.testYourself = testYourself;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes have nothing to be resolved against, so they
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes can become layout params;
    // attaching is done separately below, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Checks run in this order, so with goPremium and gridView both absent the error names
      // goPremium.
      id = R.id.bannerMainActivity;
      AdView bannerMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (bannerMainActivity == null) {
        break missingId;
      }

      id = R.id.goPremium;
      Button goPremium = ViewBindings.findChildViewById(rootView, id);
      if (goPremium == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.testYourself;
      Button testYourself = ViewBindings.findChildViewById(rootView, id);
      if (testYourself == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, bannerMainActivity, goPremium,
          gridView, testYourself);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
