/*
 * Stand-in for ViewAnimator 1.1 (com.github.florent37:viewanimator, served by no registry here):
 * the properties to animate on a group of views within a step. Values are pixels (translation) or
 * factors (scale); a single value animates from the view's current value.
 */
package com.github.florent37.viewanimator;

import android.animation.ObjectAnimator;
import android.view.View;

public class AnimationBuilder {
    private final ViewAnimator step;
    private final View[] views;

    AnimationBuilder(ViewAnimator step, View... views) {
        this.step = step;
        this.views = views;
    }

    private AnimationBuilder property(String name, float... values) {
        for (View view : views) {
            step.add(ObjectAnimator.ofFloat(view, name, values));
        }
        return this;
    }

    public AnimationBuilder translationX(float... x) {
        return property("translationX", x);
    }

    public AnimationBuilder scale(float... scale) {
        property("scaleX", scale);
        return property("scaleY", scale);
    }

    public AnimationBuilder andAnimate(View... views) {
        return new AnimationBuilder(step, views);
    }

    public AnimationBuilder thenAnimate(View... views) {
        return step.thenAnimate(views);
    }

    public AnimationBuilder duration(long duration) {
        step.setDuration(duration);
        return this;
    }

    public AnimationBuilder onStart(AnimationListener.Start startListener) {
        step.setStartListener(startListener);
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop stopListener) {
        step.setStopListener(stopListener);
        return this;
    }

    public ViewAnimator start() {
        return step.start();
    }
}
