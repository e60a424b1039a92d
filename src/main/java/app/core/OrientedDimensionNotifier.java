/*
 * Sets a horizontal orientation for a HorizontalHost and a vertical one for any other host.
 * setDimension acts only once. The first call stores the pending value and notifies every
 * observer, and because notified stays true, all later calls are ignored.
 */
package app.core;

public class OrientedDimensionNotifier extends DimensionNotifier {

    public int dimension;

    public OrientedDimensionNotifier(Host host) {
        super(host);
        if (host instanceof HorizontalHost) {
            this.orientation = Dimension.HORIZONTAL_DIMENSION;
        } else {
            this.orientation = Dimension.VERTICAL_DIMENSION;
        }
    }

    @Override
    public void setDimension(int pendingDimension) {
        if (this.notified) {
            return;
        }
        this.notified = true;
        this.pendingDimension = pendingDimension;
        for (DimensionObserver dimensionObserver : this.observers) {
            dimensionObserver.onDimensionChanged(this);
        }
    }
}
