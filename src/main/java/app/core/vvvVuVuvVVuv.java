package app.core;

/**
 * Every callback has an empty body, so subclasses override only the ones they need.
 */
public abstract class vvvVuVuvVVuv implements
        vVVuuVuVuV.vuVvVuvvvuvuv {
    @Override
    public void vVVVVvVvuVvvV(vVVuuVuVuV path) {
    }

    @Override
    public void vVvVvuuV(vVVuuVuVuV path) {
    }

    @Override
    public void vuVvVuvvvuvuv(vVVuuVuVuV path) {
    }

    @Override
    public void vuuVuvvu(vVVuuVuVuV path) {
    }
}
