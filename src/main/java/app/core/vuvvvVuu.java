/*
 * Loading placeholder: it supplies its layout, makes the whole view swallow clicks, and finds the
 * loading image once the view exists. Attach starts the image's animation and detach clears it.
 * onAttach dereferences mIvLoading without a null check, so onViewCreate must have run first.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.valvatec.xspace.R;

public class vuvvvVuu extends VVVVvvuvVuVu {

    public ImageView mIvLoading;

    @Override
    public void onAttach() {
        mIvLoading.startAnimation(VuuvuVvvuVv.vuVvVuvvvuvuv());
    }

    @Override
    public void onDetach() {
        if (mIvLoading != null) {
            mIvLoading.clearAnimation();
        }
    }

    @Override
    public int onCreateView() {
        return R.layout.placeholder_loading;
    }

    @Override
    public void onViewCreate(Context context, View view) {
        // An empty listener still consumes taps, so they do not reach the views under the
        // placeholder.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 占位拦截点击
            }
        });
        mIvLoading = view.findViewById(R.id.iv_loading);
    }
}
