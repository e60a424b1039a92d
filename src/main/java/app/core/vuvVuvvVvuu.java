/*
 * Immutable description of a named shape path, made of a name, an index, a path object and a
 * hidden flag. Its factory method hands the record itself to a new vuuVVVVuvuvvV, together with
 * the given owner and canvas paint.
 */
package app.core;

public class vuvVuvvVvuu implements VvvuVuVuVvv {

    public final String vuVvVuvvvuvuv;
    public final int vVVVVvVvuVvvV;

    public final vuVvvvvvVvuv vVvVvuuV;
    public final boolean vuuVuvvu;

    public vuvVuvvVvuu(String name, int index, vuVvvvvvVvuv path, boolean hidden) {
        this.vuVvVuvvvuvuv = name;
        this.vVVVVvVvuVvvV = index;
        this.vVvVvuuV = path;
        this.vuuVuvvu = hidden;
    }



    @Override
    public String toString() {
        // The builder starts from the "ShapePath{name=" prefix, and the output lists only the name
        // and index. For example, name "a" with index 2 gives ShapePath{name=a, index=2}.
        StringBuilder sb = vvVVuvVvuVv.vuVvVuvvvuvuv("ShapePath{name=");
        sb.append(vuVvVuvvvuvuv);
        sb.append(", index=").append(vVVVVvVvuVvvV);
        sb.append('}');
        return sb.toString();
    }

    public vuVvvvvvVvuv vVVVVvVvuVvvV() {
        return vVvVvuuV;
    }

    public boolean vVvVvuuV() {
        return vuuVuvvu;
    }

    public String vuVvVuvvvuvuv() {
        return vuVvVuvvvuvuv;
    }

    /**
     * Each call builds a new object, and this record is passed to it as the third argument.
     */
    @Override
    public VVVvVvvvvVV vuVvVuvvvuvuv(vvvvVVuuvVv self, VVuVVVuvvuu canvasPaint) {
        return new vuuVVVVuvuvvV(self,canvasPaint,this);
    }
}
