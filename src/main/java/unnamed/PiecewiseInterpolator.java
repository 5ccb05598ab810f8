/*
 * Maps animation progress through an evenly spaced lookup table, blending the two neighbouring
 * values linearly; inputs at or beyond 0 and 1 return exactly 0 and 1 rather than the table's end
 * values.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * Interpolator that linearly interpolates between values spread evenly along
 * the length of the animation.
 */
public abstract class PiecewiseInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public PiecewiseInterpolator(float[] vals) {
        this.values = vals;
        this.step = (1.0f / (vals.length - 1));
    }

    @Override
    public final float getInterpolation(float x) {
        float easedVal;
        if (x >= 1.0f) {
            easedVal = 1.0f;
        } else if (x <= 0.0f) {
            easedVal = 0.0f;
        } else {
            // With 5 values, step is 0.25; x = 0.6 gives index 2 and posInRange (0.6 − 0.5) / 0.25
            // = 0.4, so the result is values[2] + 0.4 × (values[3] − values[2]).
            int index = Math.min((int) (((float) (this.values.length - 1)) * x), this.values.length - 2);
            float posInRange = (x - (((float) index) * this.step)) / this.step;
            float[] table = this.values;
            easedVal = table[index] + ((table[index + 1] - table[index]) * posInRange);
        }
        return easedVal;
    }
}
