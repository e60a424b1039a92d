package app.core;

/**
 * @description 进度接口
 */
public interface ProgressListener extends BaseListener{
    /**
     * progress is a plain int; this interface sets no range.
     */
    void onProgress(int progress);
    void onComplete();
}
