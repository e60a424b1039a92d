package app.core;

@VVVVVvvvVvuuu
@VVVuvVvuVu(version = "1.3")
@vvvvvuVvVVvvV
public interface VVuVVVvvV extends vVVVVvuVVuvu {
    @VVVVVvvvVvuuu
    @VVVVuVVuvuuuv
    @vvvvvuVvVVvvV
    VuuvuVvvvV vuVvVuvvvuvuv(boolean selected);

}
