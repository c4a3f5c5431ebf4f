/* Stand-in for ViewAnimator 1.1 (com.github.florent37:viewanimator, served by no registry here). */
package com.github.florent37.viewanimator;

import android.view.View;

public class AnimationListener {
    private AnimationListener() {
    }

    public interface Start {
        void onStart();
    }

    public interface Stop {
        void onStop();
    }

    public interface Update<V extends View> {
        void update(V view, float value);
    }
}
