/*
 * Pairs a presenter contract that loads a preview from a path with an empty view interface.
 */
package app.core;

/**
 * @description 文件预览契约
 */
public final class PreviewContract {

    public interface IPresenter extends IBasePresenter{
        void loadPreview(String albumPath);
    }

    public interface IView {

    }
}
