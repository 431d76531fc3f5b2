/*
 * Turns activity_quiz into 25 typed fields. These cover the banner, the close icon, the question
 * and progress views, and four options of three views each. They also cover the next and restart
 * buttons, the two panels quizLayout and finishedQuiz, and the counters points, correctAnswers,
 * wrongAnswers and attemptedQuestion. inflate builds the tree and passes its root to bind, which
 * looks up every id in field order and builds the holder only when all are found. The first
 * missing id ends in a NullPointerException naming it.
 */
package branotor.freeinhindi.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import branotor.freeinhindi.app.R;

/**
 * Holds the views of activity_quiz: the question with its four options, and the results.
 */
public final class ActivityQuizBinding implements ViewBinding {
  /**
   * The root is held privately and reached through getRoot; every other view is a public final
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView attemptedQuestion;

  @NonNull
  public final ImageView closeQuiz;

  @NonNull
  public final TextView correctAnswers;

  @NonNull
  public final TextView currentProgress;

  /**
   * finishedQuiz and quizLayout are both LinearLayouts bound from the same tree, so each stays
   * reachable whatever visibility the layout gives it.
   */
  @NonNull
  public final LinearLayout finishedQuiz;

  @NonNull
  public final AppCompatButton nextQuestion;

  @NonNull
  public final TextView optionA;

  /**
   * Each option has three views: its text (optionA), a LinearLayout (optionALayout) and a plain
   * View (optionAView); B, C and D repeat the same triple.
   */
  @NonNull
  public final LinearLayout optionALayout;

  /**
   * Typed only as View, so whatever widget the layout puts under this id binds without a cast
   * error.
   */
  @NonNull
  public final View optionAView;

  @NonNull
  public final TextView optionB;

  @NonNull
  public final LinearLayout optionBLayout;

  @NonNull
  public final View optionBView;

  @NonNull
  public final TextView optionC;

  @NonNull
  public final LinearLayout optionCLayout;

  @NonNull
  public final View optionCView;

  @NonNull
  public final TextView optionD;

  @NonNull
  public final LinearLayout optionDLayout;

  @NonNull
  public final View optionDView;

  @NonNull
  public final TextView points;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView question;

  @NonNull
  public final LinearLayout quizLayout;

  @NonNull
  public final AppCompatButton restartQuiz;

  @NonNull
  public final TextView wrongAnswers;

  /**
   * Private; bind alone calls it, after all 25 lookups succeeded. Many neighbouring parameters
   * share a type; for example, optionA, optionB, optionC and optionD are all TextViews. Swapping
   * two such arguments still compiles and silently binds the wrong view, so keep this parameter
   * order and the call in bind in step.
   */
  private ActivityQuizBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull TextView attemptedQuestion, @NonNull ImageView closeQuiz,
      @NonNull TextView correctAnswers, @NonNull TextView currentProgress,
      @NonNull LinearLayout finishedQuiz, @NonNull AppCompatButton nextQuestion,
      @NonNull TextView optionA, @NonNull LinearLayout optionALayout, @NonNull View optionAView,
      @NonNull TextView optionB, @NonNull LinearLayout optionBLayout, @NonNull View optionBView,
      @NonNull TextView optionC, @NonNull LinearLayout optionCLayout, @NonNull View optionCView,
      @NonNull TextView optionD, @NonNull LinearLayout optionDLayout, @NonNull View optionDView,
      @NonNull TextView points, @NonNull ProgressBar progressbar, @NonNull TextView question,
      @NonNull LinearLayout quizLayout, @NonNull AppCompatButton restartQuiz,
      @NonNull TextView wrongAnswers) {
    // Plain stores: the views stay part of the tree under rootView, and this holder only keeps
    // references to them.
    this.rootView = rootView;
    this.adView = adView;
    this.attemptedQuestion = attemptedQuestion;
    this.closeQuiz = closeQuiz;
    this.correctAnswers = correctAnswers;
    this.currentProgress = currentProgress;
    this.finishedQuiz = finishedQuiz;
    this.nextQuestion = nextQuestion;
    this.optionA = optionA;
    this.optionALayout = optionALayout;
    this.optionAView = optionAView;
    this.optionB = optionB;
    this.optionBLayout = optionBLayout;
    this.optionBView = optionBView;
    this.optionC = optionC;
    this.optionCLayout = optionCLayout;
    this.optionCView = optionCView;
    this.optionD = optionD;
    this.optionDLayout = optionDLayout;
    this.optionDView = optionDView;
    this.points = points;
    this.progressbar = progressbar;
    this.question = question;
    this.quizLayout = quizLayout;
    this.restartQuiz = restartQuiz;
    this.wrongAnswers = wrongAnswers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout from ViewBinding's View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are dropped, since there is nothing to build
    // params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params and attaching happens just after; attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Lookups run in field order; for example, if both closeQuiz and question are missing, the
      // error names closeQuiz, which is checked third, while question is checked twenty-second.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.attemptedQuestion;
      TextView attemptedQuestion = ViewBindings.findChildViewById(rootView, id);
      if (attemptedQuestion == null) {
        break missingId;
      }

      id = R.id.closeQuiz;
      ImageView closeQuiz = ViewBindings.findChildViewById(rootView, id);
      if (closeQuiz == null) {
        break missingId;
      }

      id = R.id.correctAnswers;
      TextView correctAnswers = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswers == null) {
        break missingId;
      }

      id = R.id.currentProgress;
      TextView currentProgress = ViewBindings.findChildViewById(rootView, id);
      if (currentProgress == null) {
        break missingId;
      }

      id = R.id.finishedQuiz;
      LinearLayout finishedQuiz = ViewBindings.findChildViewById(rootView, id);
      if (finishedQuiz == null) {
        break missingId;
      }

      id = R.id.nextQuestion;
      // The generic lookup casts at this assignment, so a view under this id that is not an
      // AppCompatButton at runtime throws ClassCastException instead of giving null.
      AppCompatButton nextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (nextQuestion == null) {
        break missingId;
      }

      id = R.id.optionA;
      TextView optionA = ViewBindings.findChildViewById(rootView, id);
      if (optionA == null) {
        break missingId;
      }

      id = R.id.optionALayout;
      LinearLayout optionALayout = ViewBindings.findChildViewById(rootView, id);
      if (optionALayout == null) {
        break missingId;
      }

      id = R.id.optionAView;
      View optionAView = ViewBindings.findChildViewById(rootView, id);
      if (optionAView == null) {
        break missingId;
      }

      id = R.id.optionB;
      TextView optionB = ViewBindings.findChildViewById(rootView, id);
      if (optionB == null) {
        break missingId;
      }

      id = R.id.optionBLayout;
      LinearLayout optionBLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionBLayout == null) {
        break missingId;
      }

      id = R.id.optionBView;
      View optionBView = ViewBindings.findChildViewById(rootView, id);
      if (optionBView == null) {
        break missingId;
      }

      id = R.id.optionC;
      TextView optionC = ViewBindings.findChildViewById(rootView, id);
      if (optionC == null) {
        break missingId;
      }

      id = R.id.optionCLayout;
      LinearLayout optionCLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionCLayout == null) {
        break missingId;
      }

      id = R.id.optionCView;
      View optionCView = ViewBindings.findChildViewById(rootView, id);
      if (optionCView == null) {
        break missingId;
      }

      id = R.id.optionD;
      TextView optionD = ViewBindings.findChildViewById(rootView, id);
      if (optionD == null) {
        break missingId;
      }

      id = R.id.optionDLayout;
      LinearLayout optionDLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionDLayout == null) {
        break missingId;
      }

      id = R.id.optionDView;
      View optionDView = ViewBindings.findChildViewById(rootView, id);
      if (optionDView == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // The same cast applies to every typed lookup; a widget of the wrong class fails at the
      // assignment, not at the null check.
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.quizLayout;
      LinearLayout quizLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizLayout == null) {
        break missingId;
      }

      id = R.id.restartQuiz;
      AppCompatButton restartQuiz = ViewBindings.findChildViewById(rootView, id);
      if (restartQuiz == null) {
        break missingId;
      }

      // Last check; getting past it means every argument below is non-null.
      id = R.id.wrongAnswers;
      TextView wrongAnswers = ViewBindings.findChildViewById(rootView, id);
      if (wrongAnswers == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the cast throws
      // ClassCastException when the layout's root is not a LinearLayout.
      return new ActivityQuizBinding((LinearLayout) rootView, adView, attemptedQuestion, closeQuiz,
          correctAnswers, currentProgress, finishedQuiz, nextQuestion, optionA, optionALayout,
          optionAView, optionB, optionBLayout, optionBView, optionC, optionCLayout, optionCView,
          optionD, optionDLayout, optionDView, points, progressbar, question, quizLayout,
          restartQuiz, wrongAnswers);
    }
    // getResourceName gives package:id/entry, so a missing optionCView is reported as
    // …:id/optionCView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
