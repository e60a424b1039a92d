/*
 * Picks the background for the view with id root_layout on the lock screens. When the subclass
 * shows the close hint and LockSkinChecker accepts the current skin package for the active lock
 * type, the lock-skin theme resources supply the background. Otherwise the subclass's own drawable
 * or color is used. Subclasses supply the background, the close-hint flag and the lock type
 * through the abstract methods. setupBackground must run after setContentView, since it looks up
 * root_layout.
 */
package com.valvatec.xspace.lib.core.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.valvatec.xspace.lib.R;

import app.core.LockSkinManager;
import app.core.LockSkinChecker;
import app.core.LockSkinResources;
import androidx.annotation.ColorInt;

public abstract class BasePsdActivity extends AppCompatActivity {
    public void setupBackground() {
        // Leaves the background untouched if there is no window or the content view lacks
        // root_layout.
        if (getWindow() == null) {
            return;
        }
        View rootContainer = findViewById(R.id.root_layout);

        if (rootContainer == null) {
            return;
        }

        String currentPkg = LockSkinManager.vvVVvvuVvVuV().vVVVVvVvuVvvV();
        // Lock type 1 is tested with one checker method and type 2 with the other. Any other type
        // matches neither and falls through to the subclass background.
        boolean isNumberModeMatched = getLockType() == 1 && LockSkinChecker.vuVvVuvvvuvuv(currentPkg);
        boolean isPatternModeMatched = getLockType() == 2 && LockSkinChecker.vVVVVvVvuVvvV(currentPkg);

        if (isShowCloseHint() && (isNumberModeMatched || isPatternModeMatched)) {
            LockSkinResources themeResources = LockSkinManager.vvVVvvuVvVuV().vuVvVuvvvuvuv();
            // A themed drawable wins, and the named skin color is used only when the skin has no
            // such drawable.
            Drawable themedBg = themeResources.vVvVvuuV("lock_verify_background");
            if (themedBg != null) {
                rootContainer.setBackground(themedBg);
            } else {
                rootContainer.setBackgroundColor(themeResources.vuVvVuvvvuvuv("color_lock_verify_background"));
            }
        } else {
            // Same fallback order as the themed branch: the subclass drawable if non-null,
            // otherwise its color int.
            Drawable customBg = getBackgroundDrawable();
            if (customBg != null) {
                rootContainer.setBackground(customBg);
            } else {
                rootContainer.setBackgroundColor(getBackgroundColor());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @ColorInt
    public abstract int getBackgroundColor();

    @Nullable
    public abstract Drawable getBackgroundDrawable();

    public abstract boolean isShowCloseHint();

    public abstract int getLockType();
}
