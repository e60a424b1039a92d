/*
 * Binds a layout whose root is a GsyControlVideoPlayerView and which holds a player view with the
 * ID video_player. Inflating always goes through bind, which looks up the player, casts the root,
 * and builds the binding holding both views.
 */
package app.core;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvatec.xspace.R;
import com.valvatec.xspace.hidefile.video.GsyControlVideoPlayerView;

public final class VideoPlayerMainBinding implements ViewBinding {

    @NonNull2
    public final GsyControlVideoPlayerView videoPlayer;

    @NonNull2
    public final GsyControlVideoPlayerView rootView;

    public VideoPlayerMainBinding(@NonNull2 GsyControlVideoPlayerView rootView, @NonNull2 GsyControlVideoPlayerView videoPlayer) {
        this.rootView = rootView;
        this.videoPlayer = videoPlayer;
    }

    @NonNull2
    @Override
    public GsyControlVideoPlayerView getRoot() {
        return rootView;
    }

    @NonNull2
    public static VideoPlayerMainBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        // Inflates detached, with no parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull2
    public static VideoPlayerMainBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand, so the result is the inflated
        // root, not the parent. If attachToParent is true, parent must be non-null or addView
        // throws.
        View root = layoutInflater.inflate(R.layout.video_player_main_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static VideoPlayerMainBinding bind(@NonNull2 View rootView) {
        String missingId = "videoPlayer";
        GsyControlVideoPlayerView videoPlayer= rootView.findViewById(R.id.video_player);
        if (videoPlayer==null) {
            // Fails at bind time, naming the field, when the layout lacks the player view.
            throw new NullPointerException("Missing required view with ID: ".concat((String)missingId));
         }
        // The cast throws ClassCastException if the layout root is another view type.
        return new VideoPlayerMainBinding((GsyControlVideoPlayerView)rootView, videoPlayer);
     }
}
