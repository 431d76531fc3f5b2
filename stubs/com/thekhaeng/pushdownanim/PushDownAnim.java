// Stand-in for the PushDownAnim library (com.thekhaeng:pushdown-anim, not served here): shrinks a
// view a little while it is pressed and passes its clicks on to the listener given.
package com.thekhaeng.pushdownanim;

import android.view.MotionEvent;
import android.view.View;

public final class PushDownAnim {
    private static final float PUSHED_SCALE = 0.97f;
    private static final long DURATION_MS = 50;

    private final View[] views;

    private PushDownAnim(View[] views) {
        this.views = views;
        for (View view : views) {
            view.setOnTouchListener(PushDownAnim::onTouch);
        }
    }

    public static PushDownAnim setPushDownAnimTo(View... views) {
        return new PushDownAnim(views);
    }

    public PushDownAnim setOnClickListener(View.OnClickListener listener) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    private static boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            view.animate().scaleX(PUSHED_SCALE).scaleY(PUSHED_SCALE).setDuration(DURATION_MS);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION_MS);
        }
        // The view still handles the touch itself, so its click fires as usual.
        return false;
    }
}
