/*
 * Stand-in for PageIndicatorView 1.0.3 (com.romandanylyk:pageindicatorview, served by no registry
 * here): the library's selection animations. The stand-in moves the selection without animating,
 * whichever type is set.
 */
package com.rd.animation.type;

public enum AnimationType {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
