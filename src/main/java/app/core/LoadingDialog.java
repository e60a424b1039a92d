/*
 * Shows a progress dialog that the user cannot dismiss. The constructor inflates the layout and
 * turns off both back-key and outside-tap cancellation. It then sets the message and starts an
 * endless spin on the image. The message is set only once here, but messageView is public, so
 * callers can change the text later.
 */
package app.core;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valvatec.xspace.R;

public class LoadingDialog extends BaseDialog {
    public TextView messageView;
    public ImageView loadingImage;

    public Context context;


    public LoadingDialog(@NonNull Context context, String msg) {
        super(context);

        this.context = context;
        setContentView(R.layout.dialog_loading);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        messageView = findViewById(R.id.dialog_loading_text);
        loadingImage = findViewById(R.id.dialog_loading_img);

        messageView.setText(msg);
        startRotation();
    }

    private void startRotation() {
        // The pivot sits at 0.5 of the view's own width and height, so the image spins about its
        // centre.
        Animation rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // One full turn takes 1000 ms. With infinite RESTART repeats and a linear interpolator,
        // the speed stays constant and there is no pause between turns.
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        LinearInterpolator in = new LinearInterpolator();
        rotateAnimation.setInterpolator(in);
        loadingImage.startAnimation(rotateAnimation);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
