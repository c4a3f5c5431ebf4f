/* Stand-in for SimpleRatingBar 1.5 (com.github.ome450901:SimpleRatingBar, served by no registry here). */
package com.willy.ratingbar;

import android.graphics.drawable.Drawable;

public interface SimpleRatingBar {
    void setNumStars(int numStars);

    int getNumStars();

    void setRating(float rating);

    float getRating();

    void setStarPadding(int ratingPadding);

    int getStarPadding();

    void setEmptyDrawable(Drawable drawable);

    void setEmptyDrawableRes(int res);

    void setFilledDrawable(Drawable drawable);

    void setFilledDrawableRes(int res);

    void setMinimumStars(float minimumStars);

    boolean isIndicator();

    void setIsIndicator(boolean isIndicator);

    boolean isScrollable();

    void setScrollable(boolean scrollable);

    boolean isClearRatingEnabled();

    void setClearRatingEnabled(boolean enabled);

    float getStepSize();

    void setStepSize(float stepSize);
}
