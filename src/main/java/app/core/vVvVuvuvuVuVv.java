/*
 * onCreate builds the dialog, wires the two stored listeners and gives each star a listener that
 * calls setRating with its position. setRating keeps rating, the star images, and the button's
 * enabled state and label in step. The listeners must be set before the dialog is created, because
 * onCreate reads them only then.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvatec.xspace.R;

/**
 * The rate prompt: five stars and a button. Five stars make the button the store rating
 * (txt_five_star_rate); fewer make it the feedback button.
 */
public class vVvVuvuvuVuVv extends Dialog {

    public static final int[] STAR_IDS = {R.id.iv_star_1, R.id.iv_star_2, R.id.iv_star_3, R.id.iv_star_4, R.id.iv_star_5};

    public View.OnClickListener submitListener;
    public View.OnClickListener closeListener;
    public int rating;
    public TextView submitButton;

    public vVvVuvuvuVuVv(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rate_star);
        submitButton = findViewById(R.id.tv_rate_submit);
        submitButton.setOnClickListener(submitListener);
        findViewById(R.id.iv_rate_close).setOnClickListener(closeListener);
        for (int i = 0; i < STAR_IDS.length; i++) {
            // Copied into a final local on each pass, so each anonymous listener keeps its own
            // count from 1 to 5.
            final int stars = i + 1;
            findViewById(STAR_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRating(stars);
                }
            });
        }
        // Starts with no stars, which disables the button and shows the feedback label.
        setRating(0);
    }

    public void setRating(int stars) {
        // Must run after onCreate, since submitButton and the star views are found there.
        rating = stars;
        for (int i = 0; i < STAR_IDS.length; i++) {
            ((ImageView) findViewById(STAR_IDS[i])).setImageResource(i < stars ? R.drawable.rate_star_on : R.drawable.rate_star_off);
        }
        // Example: setRating(3) lights stars 1 to 3, enables the button and shows the feedback
        // text. Only 5 selects the five-star text.
        submitButton.setEnabled(stars > 0);
        submitButton.setText(stars == STAR_IDS.length ? R.string.txt_five_star_rate : R.string.txt_rate_feedback);
    }

    /**
     * Listener of the button under the stars.
     */
    public void vVVVVvVvuVvvV(View.OnClickListener listener) {
        this.submitListener = listener;
    }

    /**
     * Listener of the close button.
     */
    public void vuVvVuvvvuvuv(View.OnClickListener listener) {
        this.closeListener = listener;
    }
}
