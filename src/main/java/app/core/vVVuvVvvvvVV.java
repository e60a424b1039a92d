package app.core;

import android.content.Intent;
import android.os.Bundle;

/**
 * Implementers supply all ten methods. The vararg overload can be called with zero items.
 */
public interface vVVuvVvvvvVV {
    void vVVVVvVvuVvvV();
    
    void vVVVVvVvuVvvV(Bundle bundle);
    
    void vVvVvuuV();
    
    void vuVvVuvvvuvuv();
    
    void vuVvVuvvvuvuv(int requestCode, int resultCode, Intent data);
    
    void vuVvVuvvvuvuv(Intent intent);
    
    void vuVvVuvvvuvuv(Bundle bundle);
    
    void vuVvVuvvvuvuv(vuvuVVVuvvv result);
    
    void vuVvVuvvvuvuv(vvuvuVuVVvvuv... items);
    
    void vuuVuvvu();
    
    void vvVVvvuVvVuV();
}
