package app.core;

import java.lang.reflect.Type;

/**
 * Adapts a tree-style serializer and/or deserializer as a streaming adapter. Since the
 * tree adapter may be serialization-only or deserialization-only, this class
 * looks up a delegate type adapter on demand.
 */
public final class VVvVVVvVuuVuv<T> extends vvuVuuvvVuV<T> {
    /**
     * Each role is null when the wrapped object does not implement it. A null role falls back to
     * the delegate adapter.
     */
    public final vuvvVvvuvVu<T> vuVvVuvvvuvuv;
    public final VVVVVVVuvvvVv<T> vVVVVvVvuVvvV;
    public final VuuvuuVuuvv vVvVvuuV;
    public final VuVuuVVuVuv<T> vuuVuvvu;
    public final VvVvvVVVuvuvu vvVVvvuVvVuV;
    public final vVVVVvVvuVvvV vVVuuvVuuV = new vVVVVvVvuVvvV();
    public vvuVuuvvVuV<T> vuvVVvvVVv;

    public VVvVVVvVuuVuv(vuvvVvvuvVu<T> serializer, VVVVVVVuvvvVv<T> deserializer,
                         VuuvuuVuuvv gson, VuVuuVVuVuv<T> typeToken, VvVvvVVVuvuvu skipPast) {
        this.vuVvVuvvvuvuv = serializer;
        this.vVVVVvVvuVvvV = deserializer;
        this.vVvVvuuV = gson;
        this.vuuVuvvu = typeToken;
        this.vvVVvvuVvVuV = skipPast;
    }
//根据类型从gson获取委托的适配器，跳过当前工厂
    private vvuVuuvvVuV<T> vVVVVvVvuVvvV() {
        // Looked up on first use and then cached in vuvVVvvVVv. The field is not synchronized, so
        // concurrent first calls may each do the lookup.
        vvuVuuvvVuV<T> d = vuvVVvvVVv;
        return d != null
                ? d
                : (vuvVVvvVVv = vVvVvuuV.vuVvVuvvvuvuv(vvVVvvuVvVuV, vuuVuvvu));
    }

    /**
     * With no deserializer, the delegate reads. Otherwise the input is parsed into a tree first,
     * and a tree for which VuuvuvvuVu() holds returns null without reaching the deserializer.
     */
    @Override
    public T vuVvVuvvvuvuv(vvvVuVVu in) {
        //如果没注册反序列化的，就使用这里，否则还是用反序列化来读
        if (vVVVVvVvuVvvV == null) {
            return vVVVVvVvuVvvV().vuVvVuvvvuvuv(in);
        }
        VVVuuvvVuVv value = vuuVVuVVvuuv.vuVvVuvvvuvuv(in);
        if (value.VuuvuvvuVu()) {
            return null;
        }
        return vVVVVvVvuVvvV.vuVvVuvvvuvuv(value, vuuVuvvu.vVVVVvVvuVvvV(), vVVuuvVuuV);
    }


    /**
     * The registered serializer never sees null: nulls are written with out.vuvVuuuvuuv(). Without
     * a serializer, nulls and non-nulls both go to the delegate.
     */
    @Override
    public void vuVvVuvvvuvuv(vuVVVvvVuvuuV out, T value) {
        //如果没注册序列化的，用这
        //否则用注册序列化的
        if (vuVvVuvvvuvuv == null) {
                vVVVVvVvuVvvV().vuVvVuvvvuvuv(out, value);
        } else if (value == null) {
            out.vuvVuuuvuuv();
        } else {
            VVVuuvvVuVv tree = vuVvVuvvvuvuv.vuVvVuvvvuvuv(value, vuuVuvvu.vVVVVvVvuVvvV(), vVVuuvVuuV);
            vuuVVuVVvuuv.vuVvVuvvvuvuv(tree, out);
        }
    }

    /**
     * Context handed to the serializer and deserializer. Every call forwards to the gson instance
     * held by the enclosing adapter.
     */
    public final class vVVVVvVvuVvvV implements VVVuVvuVvVV, VvuvuuVvVuV {
        @Override
        public VVVuuvvVuVv vuVvVuvvvuvuv(Object src) {
            return VVvVVVvVuuVuv.this.vVvVvuuV.vVVVVvVvuVvvV(src);
        }

        @Override
        public VVVuuvvVuVv vuVvVuvvvuvuv(Object src, Type typeOfSrc) {
            return VVvVVVvVuuVuv.this.vVvVvuuV.vVVVVvVvuVvvV(src, typeOfSrc);
        }

        @Override
        public <R> R vuVvVuvvvuvuv(VVVuuvvVuVv json, Type typeOfT) {
            return VVvVVVvVuuVuv.this.vVvVvuuV.vuVvVuvvvuvuv(json, typeOfT);
        }
    }

    public static final class vVvVvuuV implements VvVvvVVVuvuvu {
        public final VuVuuVVuVuv<?> VuVuvuuuVuv;
        public final boolean vuuVuuVuu;
        public final Class<?> VVuVVuuvVuuV;
        public final vuvvVvvuvVu<?> VuuvuuvVVuVVV;
        public final VVVVVVVuvvvVv<?> vVvVuvvvVVv;

        public vVvVvuuV(Object typeAdapter, VuVuuVVuVuv<?> exactType,
                        boolean matchRawType, Class<?> hierarchyType) {
            // typeAdapter may implement either role or both. Each field keeps it only for the role
            // it implements.
            VuuvuuvVVuVVV = typeAdapter instanceof vuvvVvvuvVu
                    ? (vuvvVvvuvVu<?>) typeAdapter
                    : null;
            vVvVuvvvVVv = typeAdapter instanceof VVVVVVVuvvvVv
                    ? (VVVVVVVuvvvVv<?>) typeAdapter
                    : null;
            // Receives whether at least one role was found.
            vVVuuvvvvuvV.vuVvVuvvvuvuv(VuuvuuvVVuVVV != null || vVvVuvvvVVv != null);
            this.VuVuvuuuVuv = exactType;
            this.vuuVuuVuu = matchRawType;
            this.VVuVVuuvVuuV = hierarchyType;
        }

        @Override
        public <T> vvuVuuvvVuV<T> vuVvVuvvvuvuv(VuuvuuVuuvv gson, VuVuuVVuVuv<T> type) {
            // With an exact type, a type matches if equal, or by raw type when vuuVuuVuu is set.
            // Otherwise hierarchyType must be non-null and assignable from the raw type.
            boolean matches = VuVuvuuuVuv != null
                    ? VuVuvuuuVuv.equals(type) || vuuVuuVuu && VuVuvuuuVuv.vVVVVvVvuVvvV() == type.vuVvVuvvvuvuv()
                    : VVuVVuuvVuuV.isAssignableFrom(type.vuVvVuvvvuvuv());
            // Each match builds a new adapter and passes this factory as skipPast for its delegate
            // lookup.
            return matches
                    ? new VVvVVVvVuuVuv<T>((vuvvVvvuvVu<T>) VuuvuuvVVuVVV, (VVVVVVVuvvvVv<T>) vVvVuvvvVVv, gson, type, this)
                    : null;
        }
    }

    /**
     * Returns a new factory that will match each type against {@code exactType}.
     */
    public static VvVvvVVVuvuvu vuVvVuvvvuvuv(VuVuuVVuVuv<?> exactType, Object typeAdapter) {
        // Raw-type matching is off, so a parameterized exactType matches only itself.
        return new vVvVvuuV(typeAdapter, exactType, false, null);
    }

    /**
     * Returns a new factory that will match each type's raw type for assignability
     * to {@code hierarchyType}.
     */
    public static VvVvvVVVuvuvu vuVvVuvvvuvuv(Class<?> hierarchyType, Object typeAdapter) {
        // A null exactType selects the assignability branch, so subtypes of hierarchyType match
        // too.
        return new vVvVvuuV(typeAdapter, null, false, hierarchyType);
    }

    /**
     * Returns a new factory that will match each type against {@code exactType},
     * and against its raw type when {@code exactType} is itself a raw type.
     */
    public static VvVvvVVVuvuvu vVVVVvVvuVvvV(
            VuVuuVVuVuv<?> exactType, Object typeAdapter) {
        // only bother matching raw types if exact type is a raw type
        boolean matchRawType = exactType.vVVVVvVvuVvvV() == exactType.vuVvVuvvvuvuv();
        return new vVvVvuuV(typeAdapter, exactType, matchRawType, null);
    }
}
