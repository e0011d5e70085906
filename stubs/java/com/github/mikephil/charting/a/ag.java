// Stand-in for MPAndroidChart's easing options (com.github.mikephil.charting.a.ag, Easing.EasingOption), written
// from its callers.
package com.github.mikephil.charting.a;

import android.animation.TimeInterpolator;

public enum ag implements TimeInterpolator {
    EaseInOutQuad;

    @Override
    public float getInterpolation(float t) {
        return t < 0.5f ? 2 * t * t : -1 + (4 - 2 * t) * t;
    }
}
