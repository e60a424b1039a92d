package app.core;

public class ScaleAnimation extends BaseAnimation {
    public Scaling.ScaleMode scaleType;
    public float spreadRatio;

    /**
     * Starts in SPREAD mode with a spread ratio of 0.5 until the setters change them.
     */
    public ScaleAnimation(Scaling scaling, Scaling.Callback callback) {
        super(scaling, callback);
        spreadRatio = 0.5f;
        scaleType = Scaling.ScaleMode.SPREAD;
    }

    /**
     * Setters return this so calls can be chained.
     */
    public ScaleAnimation setScaleType(Scaling.ScaleMode scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public Scaling.ScaleMode getScaleType() {
        return Scaling.ScaleMode.SPREAD;
    }

    @Override
    public ScaleAnimation setSpreadRatio(float spreadRatio) {
        this.spreadRatio = spreadRatio;
        return this;
    }

    public float getSpreadRatio() {
        return spreadRatio;
    }
}
