/*
 * Gives typed, final references to the views of the activity_content layout, so callers avoid
 * repeated id lookups. Both inflate overloads inflate that layout and pass the root to bind. bind
 * looks up twelve child views by id in a fixed order and throws, naming the resource, at the first
 * one that is absent. Because only bind calls the private constructor, a binding exists only when
 * every view was found; getRoot() returns the top of the whole tree.
 */
package branotor.freeinhindi.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyalbira.loadingdots.LoadingDots;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import branotor.freeinhindi.app.R;

public final class ActivityContentBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot(), which narrows the ViewBinding return type to
     * CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;

    public final AdView adView;

    public final LinearLayout backBtn;

    public final ImageView bookImage;

    public final AppBarLayout bookInfo;

    public final Toolbar bottomSelectionToolbar;

    public final RelativeLayout card;

    public final CardView downloadContent;

    public final ExtendedFloatingActionButton fabJoin;

    public final LoadingDots loadingDots;

    public final TextView tv1;

    public final TextView tv2;

    public final WebView webView;

    /**
     * Private so that instances come only from bind, after every lookup has returned non-null; the
     * arguments are stored as given, with no checks here.
     */
    private ActivityContentBinding(CoordinatorLayout rootView, AdView adView, LinearLayout backBtn,
            ImageView bookImage, AppBarLayout bookInfo, Toolbar bottomSelectionToolbar,
            RelativeLayout card, CardView downloadContent, ExtendedFloatingActionButton fabJoin,
            LoadingDots loadingDots, TextView tv1, TextView tv2, WebView webView) {
        this.rootView = rootView;
        this.adView = adView;
        this.backBtn = backBtn;
        this.bookImage = bookImage;
        this.bookInfo = bookInfo;
        this.bottomSelectionToolbar = bottomSelectionToolbar;
        this.card = card;
        this.downloadContent = downloadContent;
        this.fabJoin = fabJoin;
        this.loadingDots = loadingDots;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.webView = webView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the inflated root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the root's layout params can be resolved, and attaching is
        // always false in this call; any attaching happens on the next step, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityContentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores the id before its lookup, so a break leaves id holding the view that
        // was not found. Example: if adView through loadingDots are present but tv1 is absent,
        // control leaves the block with id equal to R.id.tv1.
        missingId: {
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.backBtn;
            LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.bookImage;
            ImageView bookImage = ViewBindings.findChildViewById(rootView, id);
            if (bookImage == null) {
                break missingId;
            }

            id = R.id.bookInfo;
            AppBarLayout bookInfo = ViewBindings.findChildViewById(rootView, id);
            if (bookInfo == null) {
                break missingId;
            }

            id = R.id.bottomSelectionToolbar;
            Toolbar bottomSelectionToolbar = ViewBindings.findChildViewById(rootView, id);
            if (bottomSelectionToolbar == null) {
                break missingId;
            }

            id = R.id.card;
            RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.downloadContent;
            CardView downloadContent = ViewBindings.findChildViewById(rootView, id);
            if (downloadContent == null) {
                break missingId;
            }

            id = R.id.fabJoin;
            ExtendedFloatingActionButton fabJoin = ViewBindings.findChildViewById(rootView, id);
            if (fabJoin == null) {
                break missingId;
            }

            id = R.id.loadingDots;
            LoadingDots loadingDots = ViewBindings.findChildViewById(rootView, id);
            if (loadingDots == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the cast throws ClassCastException
            // if the view passed to bind is not a CoordinatorLayout.
            return new ActivityContentBinding((CoordinatorLayout) rootView, adView, backBtn,
                    bookImage, bookInfo, bottomSelectionToolbar, card, downloadContent, fabJoin,
                    loadingDots, tv1, tv2, webView);
        }
        // Turns the integer id into its package:type/entry name, so the message shows an entry
        // such as tv1 rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, because the lookups after it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
