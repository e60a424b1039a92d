/*
 * Maps the inflated video player layout onto typed final fields, so callers reach each control
 * without repeated lookups. Callers either use an inflate overload, which builds the view tree and
 * passes its root to bind, or call bind directly on a tree they already have. bind looks up every
 * child by resource id in a fixed order and throws a NullPointerException naming the first field
 * it cannot find. Only when all lookups succeed does it cast the root to ConstraintLayout and
 * build the binding, which holds nothing but these references and never reassigns them.
 */
package app.core;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvatec.xspace.R;

import moe.codeest.enviews.ENDownloadView;

/**
 * Implementing ViewBinding lets code that holds only the interface still reach the layout root
 * through getRoot.
 */
public final class VideoPlayerBinding implements ViewBinding {

	/**
	 * This is the view passed to bind, and getRoot returns it, so it is the view a caller adds to
	 * a window or container.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final ImageView back;

	@NonNull
	public final ImageView changeScreen;

	@NonNull
	public final TextView current;

	@NonNull
	public final TextView divider;

	@NonNull
	public final ConstraintLayout layoutBottom;

	@NonNull
	public final LinearLayout layoutTop;

	@NonNull
	public final ENDownloadView loading;

	@NonNull
	public final ImageView lockScreen;

	@NonNull
	public final LinearLayout playControl;

	@NonNull
	public final SeekBar progress;

	@NonNull
	public final AppCompatImageView screenModeView;

	@NonNull
	public final AppCompatImageView speedModeView;

	@NonNull
	public final ImageView start;

	@NonNull
	public final RelativeLayout surfaceContainer;

	@NonNull
	public final RelativeLayout thumb;

	@NonNull
	public final TextView total;

	@NonNull
	public final TextView tvPrivateMessageAppCounter;

	@NonNull
	public final ImageView videoLast;

	@NonNull
	public final ImageView videoNext;

	@NonNull
	public final CheckBox voiceControl;

	public VideoPlayerBinding(@NonNull ConstraintLayout rootView,
			@NonNull ImageView back, @NonNull ImageView changeScreen,
			@NonNull TextView current, @NonNull TextView divider,
			@NonNull ConstraintLayout layoutBottom,
			@NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading,
			@NonNull ImageView lockScreen, @NonNull LinearLayout playControl,
			@NonNull SeekBar progress, @NonNull AppCompatImageView screenModeView,
			@NonNull AppCompatImageView speedModeView, @NonNull ImageView start,
			@NonNull RelativeLayout surfaceContainer,
			@NonNull RelativeLayout thumb, @NonNull TextView total,
			@NonNull TextView tvPrivateMessageAppCounter,
			@NonNull ImageView videoLast, @NonNull ImageView videoNext,
			@NonNull CheckBox voiceControl) {
		this.root = rootView;
		this.back = back;
		this.changeScreen = changeScreen;
		this.current = current;
		this.divider = divider;
		this.layoutBottom = layoutBottom;
		this.layoutTop = layoutTop;
		this.loading = loading;
		this.lockScreen = lockScreen;
		this.playControl = playControl;
		this.progress = progress;
		this.screenModeView = screenModeView;
		this.speedModeView = speedModeView;
		this.start = start;
		this.surfaceContainer = surfaceContainer;
		this.thumb = thumb;
		this.total = total;
		this.tvPrivateMessageAppCounter = tvPrivateMessageAppCounter;
		this.videoLast = videoLast;
		this.videoNext = videoNext;
		this.voiceControl = voiceControl;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent the layout root is built without a container to resolve its layout
		// params against, and it stays detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating always with attachToParent false makes inflate return the layout root itself
		// rather than the parent, so bind gets the layout root in both cases and attaching is done
		// by hand below.
		View root = inflater.inflate(R.layout.gsy_video_player_layout, parent, false);
		if (attachToParent) {
			// Passing attachToParent true requires a non-null parent, since addView is called on
			// it here despite the @Nullable annotation.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static VideoPlayerBinding bind(@NonNull View rootView) {
		// findViewById searches rootView and all its descendants, so a matching id anywhere in the
		// tree satisfies each lookup. The checks run in order and stop at the first miss, so if
		// both change_screen and divider are absent, only changeScreen is reported.
		int id = R.id.back;
		ImageView back = rootView.findViewById(id);
		if (back == null) {
			// The message carries the Java field name, not the resource name, for example
			// "changeScreen" for R.id.change_screen, so a failure has to be mapped back to its
			// layout id.
			throw new NullPointerException("Missing required view with ID: ".concat("back"));
		}

		id = R.id.change_screen;
		ImageView changeScreen = rootView.findViewById(id);
		if (changeScreen == null) {
			throw new NullPointerException("Missing required view with ID: ".concat("changeScreen"));
		}

		id = R.id.current;
		TextView current = rootView.findViewById(id);
		if (current == null) {
			throw new NullPointerException("Missing required view with ID: ".concat("current"));
		}

		id = R.id.divider;
		TextView divider = rootView.findViewById(id);
		if (divider == null) {
			throw new NullPointerException("Missing required view with ID: ".concat("divider"));
		}

		id = R.id.layout_bottom;
		ConstraintLayout layoutBottom = rootView.findViewById(id);
		if (layoutBottom == null) {
			throw new NullPointerException("Missing required view with ID: ".concat("layoutBottom"));
		}

		id = R.id.layout_top;
		LinearLayout layoutTop = rootView.findViewById(id);
		if (layoutTop == null) {
			throw new NullPointerException("Missing required view with ID: ".concat("layoutTop"));
		}

		id = R.id.loading;
		ENDownloadView loading = rootView.findViewById(id);
		if (loading == null) {
			throw new NullPointerException("Missing required view with ID: ".concat("loading"));
		}

		id = R.id.lock_screen;
		ImageView lockScreen = rootView.findViewById(id);
		if (lockScreen == null) {
			throw new NullPointerException("Missing required view with ID: ".concat("lockScreen"));
		}

		id = R.id.play_control;
		LinearLayout playControl = rootView.findViewById(id);
		if (playControl == null) {
			throw new NullPointerException("Missing required view with ID: ".concat("playControl"));
		}

		id = R.id.progress;
		SeekBar progress = rootView.findViewById(id);
		if (progress == null) {
			throw new NullPointerException("Missing required view with ID: ".concat("progress"));
		}

		id = R.id.screen_mode_view;
		AppCompatImageView screenModeView = rootView.findViewById(id);
		if (screenModeView == null) {
			throw new NullPointerException("Missing required view with ID: ".concat("screenModeView"));
		}

		id = R.id.speed_mode_view;
		AppCompatImageView speedModeView = rootView.findViewById(id);
		if (speedModeView == null) {
			throw new NullPointerException("Missing required view with ID: ".concat("speedModeView"));
		}

		// this id lives in the other module's resources
		id = com.valvatec.hide.R.id.start;
		ImageView start = rootView.findViewById(id);
		if (start == null) {
			throw new NullPointerException("Missing required view with ID: ".concat("start"));
		}

		id = R.id.surface_container;
		RelativeLayout surfaceContainer = rootView.findViewById(id);
		if (surfaceContainer == null) {
			throw new NullPointerException("Missing required view with ID: ".concat("surfaceContainer"));
		}

		id = R.id.thumb;
		RelativeLayout thumb = rootView.findViewById(id);
		if (thumb == null) {
			throw new NullPointerException("Missing required view with ID: ".concat("thumb"));
		}

		id = R.id.total;
		TextView total = rootView.findViewById(id);
		if (total == null) {
			throw new NullPointerException("Missing required view with ID: ".concat("total"));
		}

		id = R.id.tv_private_message_app_counter;
		TextView tvPrivateMessageAppCounter = rootView.findViewById(id);
		if (tvPrivateMessageAppCounter == null) {
			throw new NullPointerException("Missing required view with ID: ".concat("tvPrivateMessageAppCounter"));
		}

		id = R.id.video_last;
		ImageView videoLast = rootView.findViewById(id);
		if (videoLast == null) {
			throw new NullPointerException("Missing required view with ID: ".concat("videoLast"));
		}

		id = R.id.video_next;
		ImageView videoNext = rootView.findViewById(id);
		if (videoNext == null) {
			throw new NullPointerException("Missing required view with ID: ".concat("videoNext"));
		}

		id = R.id.voice_control;
		// voiceControl is typed as a CheckBox, so the view with this id must be a CheckBox or a
		// subclass, or the assignment fails with a ClassCastException rather than the null check.
		CheckBox voiceControl = rootView.findViewById(id);
		if (voiceControl == null) {
			throw new NullPointerException("Missing required view with ID: ".concat("voiceControl"));
		}

		// The root cast happens only after all child lookups succeed. A tree whose root is not a
		// ConstraintLayout therefore passes every check and still throws a ClassCastException
		// here.
		return new VideoPlayerBinding((ConstraintLayout) rootView, back, changeScreen, current, divider, layoutBottom,
				layoutTop, loading, lockScreen, playControl, progress, screenModeView, speedModeView, start,
				surfaceContainer, thumb, total, tvPrivateMessageAppCounter, videoLast, videoNext, voiceControl);
	}
}
