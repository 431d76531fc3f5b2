/*
 * Turns activity_subtopics into typed fields for the download button, the wait text, the subtopic
 * list and the toolbar. inflate builds the tree from the layout and hands its root to bind, which
 * finds all four by id and builds the holder only if each is present. A missing one stops
 * inflation with a NullPointerException naming it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branotor.freeinhindi.app.R;

/**
 * Holds the views of activity_subtopics: the toolbar, the subtopic list and its wait text.
 */
public final class ActivitySubtopicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton downloadPDF;

  @NonNull
  public final TextView pwText;

  @NonNull
  public final RecyclerView subtopicRecycler;

  @NonNull
  public final Toolbar toolbarSubTopic;

  /**
   * Private and called only from bind after every lookup succeeded, which keeps all four fields
   * non-null.
   */
  private ActivitySubtopicsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton downloadPDF, @NonNull TextView pwText,
      @NonNull RecyclerView subtopicRecycler, @NonNull Toolbar toolbarSubTopic) {
    this.rootView = rootView;
    this.downloadPDF = downloadPDF;
    this.pwText = pwText;
    this.subtopicRecycler = subtopicRecycler;
    this.toolbarSubTopic = toolbarSubTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubtopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are dropped, since nothing can resolve them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubtopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_subtopics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubtopicsBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Order decides which missing view is reported; with downloadPDF and toolbarSubTopic both
      // absent it names downloadPDF.
      id = R.id.downloadPDF;
      AppCompatButton downloadPDF = ViewBindings.findChildViewById(rootView, id);
      if (downloadPDF == null) {
        break missingId;
      }

      id = R.id.pwText;
      TextView pwText = ViewBindings.findChildViewById(rootView, id);
      if (pwText == null) {
        break missingId;
      }

      id = R.id.subtopicRecycler;
      RecyclerView subtopicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subtopicRecycler == null) {
        break missingId;
      }

      id = R.id.toolbarSubTopic;
      // The imported Toolbar is the AppCompat one, so a framework android.widget.Toolbar under
      // this id throws ClassCastException at this assignment.
      Toolbar toolbarSubTopic = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubTopic == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySubtopicsBinding((LinearLayout) rootView, downloadPDF, pwText,
          subtopicRecycler, toolbarSubTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
