/*
 * Binds the subtopic_item layout, a CardView root with two text views, a logo image, a LoadingDots
 * view and two nested layouts. inflate creates the tree and passes it to bind. bind resolves each
 * child by id in field order and throws a NullPointerException naming the first absent one.
 * pubCard is the root itself rather than a child, and every public field of a returned instance is
 * non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyalbira.loadingdots.LoadingDots;

import branotor.freeinhindi.app.R;

public final class SubtopicItemBinding implements ViewBinding {
  /**
   * The root is reachable only through getRoot; pubCard holds the same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final LinearLayout fletter;

  @NonNull
  public final LoadingDots jumpingDots;

  @NonNull
  public final RelativeLayout mianCard;

  /**
   * Refers to the same CardView as rootView, not to a separate child.
   */
  @NonNull
  public final CardView pubCard;

  @NonNull
  public final TextView pubName;

  @NonNull
  public final ImageView subLogo;

  private SubtopicItemBinding(@NonNull CardView rootView, @NonNull TextView detailsText,
      @NonNull LinearLayout fletter, @NonNull LoadingDots jumpingDots,
      @NonNull RelativeLayout mianCard, @NonNull CardView pubCard, @NonNull TextView pubName,
      @NonNull ImageView subLogo) {
    this.rootView = rootView;
    this.detailsText = detailsText;
    this.fletter = fletter;
    this.jumpingDots = jumpingDots;
    this.mianCard = mianCard;
    this.pubCard = pubCard;
    this.pubName = pubName;
    this.subLogo = subLogo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root, and the root is added to it below
    // only when attachToParent is true. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.subtopic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtopicItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A break at the first null lookup leaves id pointing at that view. A layout missing both
    // jumpingDots and subLogo therefore reports jumpingDots.
    missingId: {
      id = R.id.detailsText;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.fletter;
      LinearLayout fletter = ViewBindings.findChildViewById(rootView, id);
      if (fletter == null) {
        break missingId;
      }

      id = R.id.jumpingDots;
      LoadingDots jumpingDots = ViewBindings.findChildViewById(rootView, id);
      if (jumpingDots == null) {
        break missingId;
      }

      id = R.id.mianCard;
      RelativeLayout mianCard = ViewBindings.findChildViewById(rootView, id);
      if (mianCard == null) {
        break missingId;
      }

      // The root itself backs this field, so it is cast instead of looked up, and no id is
      // recorded. A root that is not a CardView throws a ClassCastException here, before the
      // pubName and subLogo lookups.
      CardView pubCard = (CardView) rootView;

      id = R.id.pubName;
      TextView pubName = ViewBindings.findChildViewById(rootView, id);
      if (pubName == null) {
        break missingId;
      }

      id = R.id.subLogo;
      ImageView subLogo = ViewBindings.findChildViewById(rootView, id);
      if (subLogo == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; both casts give the same object as
      // pubCard.
      return new SubtopicItemBinding((CardView) rootView, detailsText, fletter, jumpingDots,
          mianCard, pubCard, pubName, subLogo);
    }
    // getResourceName turns the recorded integer id into the full resource name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
