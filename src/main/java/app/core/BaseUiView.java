package app.core;

import org.jetbrains.annotations.Nullable;

/**
 * A screen that the bottom-bar actions (share, rotate, unhide, move, delete) report back to: tag
 * names the action that ran (BottomUIPresenter's *_TAG constants).
 */
public interface BaseUiView {
    void updateUi(@Nullable String tag);

    void confirmClick();
}
