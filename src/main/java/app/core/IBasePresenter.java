package app.core;

/**
 * Base of the contract presenters (PreviewContract.IPresenter); it adds no members of its own.
 */
public interface IBasePresenter {
}
