// Stand-in for the LoadingDots view (com.eyalbira.loadingdots, not served here): a row of dots
// that jump in turn while the view is attached to a window.
package com.eyalbira.loadingdots;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

public class LoadingDots extends LinearLayout {
    private static final int DOTS = 3;
    private static final int DOT_COLOR = 0xFF0093E9;
    private static final long CYCLE_MS = 900;

    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, DOTS);

    public LoadingDots(Context context) {
        this(context, null);
    }

    /**
     * The attrs reach only LinearLayout here, so this stub keeps three dots of one color. The
     * library's view reads its LoadingDots_ attributes, such as dot count and color, from them.
     */
    public LoadingDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < DOTS; i++) {
            ShapeDrawable circle = new ShapeDrawable(new OvalShape());
            circle.getPaint().setColor(DOT_COLOR);
            View dot = new View(context);
            dot.setBackground(circle);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, 0);
            addView(dot, params);
        }
        animator.setDuration(CYCLE_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float phase = (float) animation.getAnimatedValue();
            for (int i = 0; i < DOTS; i++) {
                // Dot i rises and falls while the phase passes from i to i + 1.
                float distance = Math.abs(phase - i - 0.5f);
                getChildAt(i).setTranslationY(distance < 0.5f ? -size * (1 - 2 * distance) : 0f);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
