package app.core;

public class vVVuvuVvVvV extends VVuuVVVVvuv {
    public vVVuvuVvVvV(vuvVVvVVvuuvv memberProvider, String str, String str2){
        // Property reference with no receiver. The last argument is 0 for VuuuvvuuvuVV providers
        // and 1 otherwise.
        super(vuvuvvuVvVvV.NO_RECEIVER, ((vuVuvuVVvuvuv) memberProvider).VvuvVuVVV(), str, str2, !(memberProvider instanceof VuuuvvuuvuVV) ? 1 : 0);
    }
    
    @Override
    public Object get(){
        // With no receiver, the getter is called with no arguments.
        return getGetter().call();
    }
    
    @VVVuvVvuVu(version = "1.4")
    public vVVuvuVvVvV(Class cls, String str, String str2, int i){
        super(vuvuvvuVvVvV.NO_RECEIVER, cls, str, str2, i);
    }
    
    @VVVuvVvuVu(version = "1.4")
    public vVVuvuVvVvV(Object obj, Class cls, String str, String str2, int i){
        super(obj, cls, str, str2, i);
    }
}
