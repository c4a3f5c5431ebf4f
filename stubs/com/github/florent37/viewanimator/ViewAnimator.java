/*
 * Stand-in for ViewAnimator 1.1 (com.github.florent37:viewanimator, served by no registry here):
 * property animations written as a chain. ViewAnimator.animate(views) begins a step; andAnimate adds
 * views to the same step; thenAnimate begins a step that runs once this one has ended. duration and
 * the onStart / onStop callbacks belong to the step they are written in (3 s unless set). start(),
 * written anywhere in the chain, runs the chain from its first step.
 */
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {
    private final List<Animator> animators = new ArrayList<>();
    private long duration = 3000;
    private AnimationListener.Start startListener;
    private AnimationListener.Stop stopListener;
    private ViewAnimator previous;
    private ViewAnimator next;

    public static AnimationBuilder animate(View... views) {
        return new AnimationBuilder(new ViewAnimator(), views);
    }

    AnimationBuilder thenAnimate(View... views) {
        ViewAnimator step = new ViewAnimator();
        step.previous = this;
        next = step;
        return new AnimationBuilder(step, views);
    }

    void add(Animator animator) {
        animators.add(animator);
    }

    void setDuration(long duration) {
        this.duration = duration;
    }

    void setStartListener(AnimationListener.Start startListener) {
        this.startListener = startListener;
    }

    void setStopListener(AnimationListener.Stop stopListener) {
        this.stopListener = stopListener;
    }

    /** Runs the chain from its first step. */
    public ViewAnimator start() {
        ViewAnimator first = this;
        while (first.previous != null) {
            first = first.previous;
        }
        first.run();
        return this;
    }

    private void run() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (startListener != null) {
                    startListener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) {
                    stopListener.onStop();
                }
                if (next != null) {
                    next.run();
                }
            }
        });
        set.start();
    }
}
