package app.core;

public class vVVuvVVuvvV {
    public VuuvVvuuVvV.vuVvVuvvvuvuv<vuvVuVuuvuuVV> vuVvVuvvvuvuv = new VuuvVvuuVvV.vVVVVvVvuVvvV<>(256);
    public VuuvVvuuVvV.vuVvVuvvvuvuv<vuvVuVuuvuuVV> vVVVVvVvuVvvV = new VuuvVvuuVvV.vVVVVvVvuVvvV<>(256);
    public VuuvVvuuVvV.vuVvVuvvvuvuv<vvVVvVuVVvVV> vVvVvuuV = new VuuvVvuuVvV.vVVVVvVvuVvvV<>(256);

    /**
     * 0x20 gives 32 slots, all null until assigned.
     */
    public vvVVvVuVVvVV[] vuuVuvvu = new vvVVvVuVVvVV[0x20];
}
