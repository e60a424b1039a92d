/*
 * Detects two-finger rotation from MotionEvents. On ACTION_POINTER_DOWN or ACTION_POINTER_UP (5 or
 * 6) with exactly two pointers, it stores the slope of the line between the first two pointers as
 * a baseline. On ACTION_MOVE (2) with more than one pointer, it compares the new slope's angle
 * with the baseline's angle. It passes the degree change and the midpoint to the listener, then
 * makes the new slope the baseline.
 */
package app.core;

import android.view.MotionEvent;

public class vVVuvVvuvVVu {
    public static final int VuVuvvVVvVVvv = 120;
    public float vVvVvuuV;
    public float vuuVuvvu;
    public float vvVVvvuVvVuV;
    public vVuVvuVvVvVu vuVvVuvvvuvuv;
    public float vVVVVvVvuVvvV;
    public float vVVuuvVuuV;
    public float vuvVVvvVVv;
    
    private float vVVVVvVvuVvvV(MotionEvent motionEvent){
        this.vuuVuvvu = motionEvent.getX(0);
        this.vvVVvvuVvVuV = motionEvent.getY(0);
        this.vVVuuvVuuV = motionEvent.getX(1);
        float y = motionEvent.getY(1);
        this.vuvVVvvVVv = y;
        // Slope dy/dx between pointer 0 and pointer 1. Equal x values give an infinite or NaN
        // float.
        return (y - this.vvVVvvuVvVuV) / (this.vVVuuvVuuV - this.vuuVuvvu);
    }
    
    public vVVuvVvuvVVu(vVuVvuVvVvVu rotationListener){
        this.vuVvVuvvvuvuv = rotationListener;
    }
    
    public void vuVvVuvvvuvuv(MotionEvent motionEvent){
        int actionMasked = motionEvent.getActionMasked();
        if(actionMasked != 2){
            if((actionMasked == 5 || actionMasked == 6) && motionEvent.getPointerCount() == 2){
                this.vVVVVvVvuVvvV = vVVVVvVvuVvvV(motionEvent);
            }
        }else if(motionEvent.getPointerCount() > 1){
            this.vVvVvuuV = vVVVVvVvuVvvV(motionEvent);
            double degrees = Math.toDegrees(Math.atan((double) this.vVvVvuuV)) - Math.toDegrees(Math.atan((double) this.vVVVVvVvuVvvV));
            // Each atan angle lies in (-90, 90), so a change can reach nearly ±180. For example, a
            // slope moving from 1 (45°) to 0 (0°) reports -45. Crossing vertical jumps from about
            // +89 to -89, a change of about -178, so it is dropped.
            if(Math.abs(degrees) <= 120.0d){
                this.vuVvVuvvvuvuv.vuVvVuvvvuvuv((float) degrees, (this.vVVuuvVuuV + this.vuuVuvvu) / 2.0f, (this.vuvVVvvVVv + this.vvVVvvuVvVuV) / 2.0f);
            }
            this.vVVVVvVvuVvvV = this.vVvVvuuV;
        }
    }
}
