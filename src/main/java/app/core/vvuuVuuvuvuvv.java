package app.core;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer of the lock screen's GL layer. The layer is transparent; a started animation fades a
 * veil out over FRAME_COUNT frames and then tells its listener, on the main thread, that it ended.
 */
public class vvuuVuuvuvuvv implements GLSurfaceView.Renderer {
    public static final int FRAME_COUNT = 20;

    private final GLSurfaceView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ShatterAnimListener listener;
    private volatile boolean running;
    private int frame;

    public vvuuVuuvuvuvv(GLSurfaceView view) {
        this.view = view;
    }

    public void vuVvVuvvvuvuv(ShatterAnimListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the animation from its first frame.
     */
    public void vuVvVuvvvuvuv() {
        frame = 0;
        running = true;
        view.requestRender();
    }

    /**
     * Stops the animation where it is; the listener hears nothing.
     */
    public void vVVVVvVvuVvvV() {
        running = false;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 0f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (!running) {
            GLES20.glClearColor(0f, 0f, 0f, 0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            return;
        }
        float alpha = 1f - (float) frame / FRAME_COUNT;
        GLES20.glClearColor(0f, 0f, 0f, alpha);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (++frame <= FRAME_COUNT) {
            view.requestRender();
            return;
        }
        running = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.VuuVuvuvVvvuv();
                    listener.vvuVuuuVvvu();
                }
            }
        });
    }
}
