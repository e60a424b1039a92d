/*
 * Constraint-layout helper reference that stores a chain style and a spread ratio. They start as
 * SPREAD and 0.5, and the setters return this so calls can be chained.
 */
package app.core;

import androidx.constraintlayout.solver.state.HelperReference;
import androidx.constraintlayout.solver.state.State;

public class ScaleAnimation extends HelperReference {
    public State.Chain scaleType;
    public float spreadRatio;

    public ScaleAnimation(State scaling, State.Helper callback) {
        super(scaling, callback);
        spreadRatio = 0.5f;
        scaleType = State.Chain.SPREAD;
    }

    public ScaleAnimation setScaleType(State.Chain scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public State.Chain getScaleType() {
        return scaleType;
    }

    /**
     * The ratio is stored as given, with no range check.
     */
    public ScaleAnimation setSpreadRatio(float spreadRatio) {
        this.spreadRatio = spreadRatio;
        return this;
    }

    public float getSpreadRatio() {
        return spreadRatio;
    }
}
