/*
 * Binds the grid_item layout, a RelativeLayout root whose children include a card, two text views,
 * an image view, a background view and a nested RelativeLayout. inflate builds the tree and passes
 * it to bind. bind resolves each child by id in declaration order and stops at the first absent
 * one, throwing a NullPointerException that names it. rootGrid and rootView refer to the same
 * object, so either one reaches the whole item.
 */
package branotor.freeinhindi.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branotor.freeinhindi.app.R;

public final class GridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView chapterTitle;

  @NonNull
  public final ImageView imageView;

  /**
   * This is the same object as rootView; it is not looked up among the children.
   */
  @NonNull
  public final RelativeLayout rootGrid;

  @NonNull
  public final RelativeLayout scienceSolBg;

  @NonNull
  public final TextView subTitle;

  private GridItemBinding(@NonNull RelativeLayout rootView, @NonNull View bgView,
      @NonNull CardView card, @NonNull TextView chapterTitle, @NonNull ImageView imageView,
      @NonNull RelativeLayout rootGrid, @NonNull RelativeLayout scienceSolBg,
      @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.card = card;
    this.chapterTitle = chapterTitle;
    this.imageView = imageView;
    this.rootGrid = rootGrid;
    this.scienceSolBg = scienceSolBg;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, but the root is attached below
    // only if attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups run in declaration order, so a layout lacking both card and sub_title reports card.
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.chapter_title;
      TextView chapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root itself backs this field, so it is taken by a cast rather than a child lookup, and
      // no id is recorded. A root that is not a RelativeLayout throws a ClassCastException here,
      // before the scienceSolBg and sub_title lookups run.
      RelativeLayout rootGrid = (RelativeLayout) rootView;

      id = R.id.scienceSolBg;
      RelativeLayout scienceSolBg = ViewBindings.findChildViewById(rootView, id);
      if (scienceSolBg == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The root is cast again for the private field; both casts yield the same object.
      return new GridItemBinding((RelativeLayout) rootView, bgView, card, chapterTitle, imageView,
          rootGrid, scienceSolBg, subTitle);
    }
    // getResourceName turns the recorded integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
