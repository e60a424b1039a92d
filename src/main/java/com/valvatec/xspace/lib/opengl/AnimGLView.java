/*
 * Sets up a GLSurfaceView to draw with OpenGL ES 2.0 over the rest of the window on a transparent
 * background, rendering only when a frame is requested. setupRenderer throws
 * UnsupportedOperationException if the device reports a version below ES 2.0.
 */
package com.valvatec.xspace.lib.opengl;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class AnimGLView extends GLSurfaceView {

    public AnimGLView(Context context) {
        super(context);
    }

    public AnimGLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupRenderer(Renderer renderer) {
        final ActivityManager activityManager
                = (ActivityManager) getContext().getSystemService(
                Context.ACTIVITY_SERVICE);
        final ConfigurationInfo configurationInfo =
                activityManager.getDeviceConfigurationInfo();
        // reqGlEsVersion keeps the major version in the upper 16 bits, so 0x20000 is ES 2.0.
        final boolean supportsEs2 =
                configurationInfo.reqGlEsVersion >= 0x20000;

        if (supportsEs2) {
            // The context version and config chooser must be set before setRenderer, and
            // setRenderMode must come after it, or GLSurfaceView fails.
            setEGLContextClientVersion(2);
            //set透明
            setEGLConfigChooser(8, 8, 8, 8, 16, 0);
            setRenderer(renderer);
            //设置屏幕透明
            getHolder().setFormat(PixelFormat.TRANSPARENT);
            setRenderMode(RENDERMODE_WHEN_DIRTY);

            setZOrderOnTop(true);
        } else {
            throw new UnsupportedOperationException();
        }
    }
}
