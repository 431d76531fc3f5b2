/*
 * Gives typed, final references to the sixteen child views of the activity_dashboard layout. The
 * inflate overloads inflate that layout and hand the root to bind. bind finds each view by id in
 * the order the fields are declared and stops at the first missing one, throwing with that id's
 * resource name. Since the constructor is private and only bind calls it, any instance holds
 * non-null references for every field. getRoot() returns the CoordinatorLayout at the top.
 */
package branotor.freeinhindi.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;

import branotor.freeinhindi.app.R;

public final class ActivityDashboardBinding implements ViewBinding {
    /**
     * Exposed only through getRoot(), which returns CoordinatorLayout instead of the plain View
     * the ViewBinding interface declares.
     */
    private final CoordinatorLayout rootView;

    public final LinearLayout bgFree;

    public final LinearLayout bgQuiz;

    public final Button freeCoursesBtn;

    /**
     * Bound to the id google_sign_in_button; the field takes the camel-case form of that
     * underscored id.
     */
    public final SignInButton googleSignInButton;

    public final CardView imageLayout;

    /**
     * bind requires both this view and loginButtonView to exist in the layout; which of the two is
     * visible is left to callers.
     */
    public final RelativeLayout loggedInView;

    public final RelativeLayout loginButtonView;

    public final Button playingQuizBtn;

    public final Button premiumCourseBtn;

    public final TextView premiumValidityText;

    public final Button privacyPolicy;

    public final Button rate;

    public final Button refundpolicy;

    public final Button share;

    public final ImageView userImage;

    public final TextView userName;

    /**
     * Private, so the only route to an instance is bind, which supplies all sixteen views after
     * confirming each is present.
     */
    private ActivityDashboardBinding(CoordinatorLayout rootView, LinearLayout bgFree,
            LinearLayout bgQuiz, Button freeCoursesBtn, SignInButton googleSignInButton,
            CardView imageLayout, RelativeLayout loggedInView, RelativeLayout loginButtonView,
            Button playingQuizBtn, Button premiumCourseBtn, TextView premiumValidityText,
            Button privacyPolicy, Button rate, Button refundpolicy, Button share, ImageView userImage,
            TextView userName) {
        this.rootView = rootView;
        this.bgFree = bgFree;
        this.bgQuiz = bgQuiz;
        this.freeCoursesBtn = freeCoursesBtn;
        this.googleSignInButton = googleSignInButton;
        this.imageLayout = imageLayout;
        this.loggedInView = loggedInView;
        this.loginButtonView = loginButtonView;
        this.playingQuizBtn = playingQuizBtn;
        this.premiumCourseBtn = premiumCourseBtn;
        this.premiumValidityText = premiumValidityText;
        this.privacyPolicy = privacyPolicy;
        this.rate = rate;
        this.refundpolicy = refundpolicy;
        this.share = share;
        this.userImage = userImage;
        this.userName = userName;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false, so the root
        // is inflated without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent fixed at false even when attaching is wanted, so inflate
        // always returns the layout's own root and not the parent; a null parent with
        // attachToParent true fails on the addView call that follows.
        View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups happen after any addView, so a missing view throws while the root is already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityDashboardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is updated before each lookup, so breaking out leaves it naming the failed view.
        // Example: with bgFree through premiumCourseBtn all found and premiumValidityText missing,
        // id equals R.id.premiumValidityText after the break and later views are never searched.
        missingId: {
            id = R.id.bgFree;
            LinearLayout bgFree = ViewBindings.findChildViewById(rootView, id);
            if (bgFree == null) {
                break missingId;
            }

            id = R.id.bgQuiz;
            LinearLayout bgQuiz = ViewBindings.findChildViewById(rootView, id);
            if (bgQuiz == null) {
                break missingId;
            }

            id = R.id.freeCoursesBtn;
            Button freeCoursesBtn = ViewBindings.findChildViewById(rootView, id);
            if (freeCoursesBtn == null) {
                break missingId;
            }

            // The lookup uses the underscored id even though the local and the field use the
            // camel-case name.
            id = R.id.google_sign_in_button;
            SignInButton googleSignInButton = ViewBindings.findChildViewById(rootView, id);
            if (googleSignInButton == null) {
                break missingId;
            }

            id = R.id.imageLayout;
            CardView imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.loggedInView;
            RelativeLayout loggedInView = ViewBindings.findChildViewById(rootView, id);
            if (loggedInView == null) {
                break missingId;
            }

            id = R.id.loginButtonView;
            RelativeLayout loginButtonView = ViewBindings.findChildViewById(rootView, id);
            if (loginButtonView == null) {
                break missingId;
            }

            id = R.id.playingQuizBtn;
            Button playingQuizBtn = ViewBindings.findChildViewById(rootView, id);
            if (playingQuizBtn == null) {
                break missingId;
            }

            id = R.id.premiumCourseBtn;
            Button premiumCourseBtn = ViewBindings.findChildViewById(rootView, id);
            if (premiumCourseBtn == null) {
                break missingId;
            }

            id = R.id.premiumValidityText;
            TextView premiumValidityText = ViewBindings.findChildViewById(rootView, id);
            if (premiumValidityText == null) {
                break missingId;
            }

            id = R.id.privacyPolicy;
            Button privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.rate;
            Button rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.refundpolicy;
            Button refundpolicy = ViewBindings.findChildViewById(rootView, id);
            if (refundpolicy == null) {
                break missingId;
            }

            id = R.id.share;
            Button share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.userImage;
            ImageView userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Runs only when none of the sixteen lookups broke out; casting rootView means the
            // view passed to bind must be a CoordinatorLayout, or a ClassCastException is thrown.
            return new ActivityDashboardBinding((CoordinatorLayout) rootView, bgFree, bgQuiz,
                    freeCoursesBtn, googleSignInButton, imageLayout, loggedInView, loginButtonView,
                    playingQuizBtn, premiumCourseBtn, premiumValidityText, privacyPolicy, rate,
                    refundpolicy, share, userImage, userName);
        }
        // Resolves the integer id to its package:type/entry name so the message names the view,
        // for example the entry userName.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id appears in the message; any later missing views stay
        // unreported until that one is present.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
