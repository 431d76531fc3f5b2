/*
 * Gives typed access to the premium_dialog layout: a LinearLayout root holding one text view and
 * three purchase buttons. inflate creates the tree from the layout and hands it to bind. bind
 * fetches the four children by id and builds the instance only if all are present. Otherwise it
 * throws a NullPointerException naming the first missing id, checked in the order premiumValidity,
 * purchaseLevel1, purchaseLevel2, purchaseLevel3.
 */
package branotor.freeinhindi.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branotor.freeinhindi.app.R;

public final class PremiumDialogBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot. bind casts it to LinearLayout, so a root of another
   * type throws a ClassCastException once all four lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView premiumValidity;

  @NonNull
  public final AppCompatButton purchaseLevel1;

  @NonNull
  public final AppCompatButton purchaseLevel2;

  @NonNull
  public final AppCompatButton purchaseLevel3;

  private PremiumDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView premiumValidity, @NonNull AppCompatButton purchaseLevel1,
      @NonNull AppCompatButton purchaseLevel2, @NonNull AppCompatButton purchaseLevel3) {
    this.rootView = rootView;
    this.premiumValidity = premiumValidity;
    this.purchaseLevel1 = purchaseLevel1;
    this.purchaseLevel2 = purchaseLevel2;
    this.purchaseLevel3 = purchaseLevel3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root. The explicit addView then attaches it only when asked, and it needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.premium_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The first null lookup breaks out with id still set. For example, a layout missing
    // purchaseLevel2 and purchaseLevel3 reports purchaseLevel2.
    missingId: {
      id = R.id.premiumValidity;
      TextView premiumValidity = ViewBindings.findChildViewById(rootView, id);
      if (premiumValidity == null) {
        break missingId;
      }

      id = R.id.purchaseLevel1;
      AppCompatButton purchaseLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLevel1 == null) {
        break missingId;
      }

      id = R.id.purchaseLevel2;
      AppCompatButton purchaseLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLevel2 == null) {
        break missingId;
      }

      id = R.id.purchaseLevel3;
      AppCompatButton purchaseLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLevel3 == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new PremiumDialogBinding((LinearLayout) rootView, premiumValidity, purchaseLevel1,
          purchaseLevel2, purchaseLevel3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
