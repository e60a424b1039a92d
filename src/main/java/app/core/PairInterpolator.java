package app.core;

/**
 * Gives two animated values at each point of an animation's progress.
 */
public interface PairInterpolator {
    float getFirst(float progress);

    float getSecond(float progress);
}
