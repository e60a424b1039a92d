/*
 * Handles taps on the rotate container by asking the base view to update with the rotate tag, with
 * no rapid-click guard or selection check.
 */
package app.core;

import android.view.View;

public final class RotateClickListener implements View.OnClickListener {
    public final BaseUiView $baseView;

    public RotateClickListener(BaseUiView baseUiView) {
        this.$baseView = baseUiView;
    }

    @Override
    public final void onClick(View view) {
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("hide_album", "photo_operate", "rotate", false);
        this.$baseView.updateUi(BottomUIPresenter.ROTATE_PHOTO_TAG);
    }
}
