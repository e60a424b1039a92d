package app.core;

/**
 * @description 进度接口
 */
public interface vvuVvvvvvuuv extends vuvVuvvuvuVvV {
    /**
     * progress is a plain int; this interface sets no range.
     */
    void vVVuuvVuuV(int progress);
    void vVVVvuVVuu();
}
