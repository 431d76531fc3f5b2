/*
 * Holds typed references to the views of the course_list_dialog layout: a LinearLayout root with
 * six buttons and one image view. Both inflate methods build the view tree and pass it to bind.
 * bind looks up every child by id and calls the private constructor only after all seven are
 * found, so every public field of a returned instance is non-null. If the layout lacks any of
 * these ids, bind throws a NullPointerException naming the first missing one.
 */
package branotor.freeinhindi.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branotor.freeinhindi.app.R;

public final class CourseListDialogBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot. bind casts it to LinearLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDemo1;

  @NonNull
  public final AppCompatButton btnDemo2;

  @NonNull
  public final ImageView dialogDismiss;

  @NonNull
  public final AppCompatButton purchase1;

  @NonNull
  public final AppCompatButton purchase2;

  @NonNull
  public final AppCompatButton view1;

  @NonNull
  public final AppCompatButton view2;

  private CourseListDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnDemo1,
      @NonNull AppCompatButton btnDemo2, @NonNull ImageView dialogDismiss,
      @NonNull AppCompatButton purchase1, @NonNull AppCompatButton purchase2,
      @NonNull AppCompatButton view1, @NonNull AppCompatButton view2) {
    this.rootView = rootView;
    this.btnDemo1 = btnDemo1;
    this.btnDemo2 = btnDemo2;
    this.dialogDismiss = dialogDismiss;
    this.purchase1 = purchase1;
    this.purchase2 = purchase2;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below lets a non-null parent supply layout params for the
    // root, while the add happens only on request. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.course_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseListDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A break leaves the labeled block at the first null lookup, and id still holds that view's
    // id. Lookups run in field order, so a layout lacking both purchase1 and view2 reports
    // purchase1.
    missingId: {
      id = R.id.btnDemo1;
      AppCompatButton btnDemo1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDemo1 == null) {
        break missingId;
      }

      id = R.id.btnDemo2;
      AppCompatButton btnDemo2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDemo2 == null) {
        break missingId;
      }

      id = R.id.dialogDismiss;
      ImageView dialogDismiss = ViewBindings.findChildViewById(rootView, id);
      if (dialogDismiss == null) {
        break missingId;
      }

      id = R.id.purchase1;
      AppCompatButton purchase1 = ViewBindings.findChildViewById(rootView, id);
      if (purchase1 == null) {
        break missingId;
      }

      id = R.id.purchase2;
      AppCompatButton purchase2 = ViewBindings.findChildViewById(rootView, id);
      if (purchase2 == null) {
        break missingId;
      }

      id = R.id.view1;
      AppCompatButton view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      AppCompatButton view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new CourseListDialogBinding((LinearLayout) rootView, btnDemo1, btnDemo2, dialogDismiss,
          purchase1, purchase2, view1, view2);
    }
    // getResourceName turns the recorded integer id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
