/* Stand-in for ViewAnimator 1.1 (com.github.florent37:viewanimator, served by no registry here): a step's start and stop callbacks. */
package com.github.florent37.viewanimator;

public class AnimationListener {
    private AnimationListener() {
    }

    public interface Start {
        void onStart();
    }

    public interface Stop {
        void onStop();
    }
}
