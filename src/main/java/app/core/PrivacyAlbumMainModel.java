/*
 * Holds one immutable album entry: an action type, a type name and description, the path of the
 * latest file, and two optional cover drawables. It follows the Kotlin data class shape. Getters
 * and componentN return the fields, copy builds a new instance, and copy$default lets a caller
 * replace only some fields. The four strings are checked for non-null in both the constructor and
 * copy, while both drawables may be null. equals and hashCode cover all six fields, so the
 * drawables take part through their own equals and hashCode.
 */
package app.core;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrivacyAlbumMainModel {
    @NotNull
    public final String actionType;
    @Nullable
    public final Drawable defaultCoverBackground;
    @Nullable
    public final Drawable defaultCoverDrawable;
    @NotNull
    public final String latestFilePath;
    @NotNull
    public final String typeDesc;
    @NotNull
    public final String typeName;

    // Kotlin default-argument copy: each set bit in mask keeps the current value of that property
    public static PrivacyAlbumMainModel copy$default(PrivacyAlbumMainModel model, String actionType, String typeName, String typeDesc, String latestFilePath, Drawable defaultCoverDrawable, Drawable defaultCoverBackground, int mask, Object obj) {
        // The mask bits follow parameter order: 1 actionType, 2 typeName, 4 typeDesc, 8
        // latestFilePath, 16 cover drawable, 32 cover background. For example, mask 6 keeps
        // typeName and typeDesc from model and takes the other four values from the arguments.
        if ((mask & 1) != 0) {
            actionType = model.actionType;
        }
        if ((mask & 2) != 0) {
            typeName = model.typeName;
        }
        if ((mask & 4) != 0) {
            typeDesc = model.typeDesc;
        }
        if ((mask & 8) != 0) {
            latestFilePath = model.latestFilePath;
        }
        if ((mask & 16) != 0) {
            defaultCoverDrawable = model.defaultCoverDrawable;
        }
        if ((mask & 32) != 0) {
            defaultCoverBackground = model.defaultCoverBackground;
        }
        // The merged values pass through copy, so a null string argument whose bit is clear still
        // fails the non-null check.
        return model.copy(actionType, typeName, typeDesc, latestFilePath, defaultCoverDrawable, defaultCoverBackground);
    }

    /**
     * component1 to component6 return the fields in constructor order, which is the order Kotlin
     * destructuring relies on.
     */
    @NotNull
    public final String component1() {
        return this.actionType;
    }

    @NotNull
    public final String component2() {
        return this.typeName;
    }

    @NotNull
    public final String component3() {
        return this.typeDesc;
    }

    @NotNull
    public final String component4() {
        return this.latestFilePath;
    }

    @Nullable
    public final Drawable component5() {
        return this.defaultCoverDrawable;
    }

    @Nullable
    public final Drawable component6() {
        return this.defaultCoverBackground;
    }

    @NotNull
    public final PrivacyAlbumMainModel copy(@NotNull String actionType, @NotNull String typeName, @NotNull String typeDesc, @NotNull String latestFilePath, @Nullable Drawable defaultCoverDrawable, @Nullable Drawable defaultCoverBackground) {
        // Each check throws before any instance is built, and the exception names the parameter
        // that was null.
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(typeName, "typeName");
        Intrinsics.checkNotNullParameter(typeDesc, "typeDesc");
        Intrinsics.checkNotNullParameter(latestFilePath, "latestFilePath");
        return new PrivacyAlbumMainModel(actionType, typeName, typeDesc, latestFilePath, defaultCoverDrawable, defaultCoverBackground);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The same reference returns true at once. Otherwise obj must be an instance of this final
        // class and all six fields must match under Intrinsics.areEqual, which treats two nulls as
        // equal.
        if (this != obj) {
            if (obj instanceof PrivacyAlbumMainModel) {
                PrivacyAlbumMainModel other = (PrivacyAlbumMainModel) obj;
                if (Intrinsics.areEqual((Object) this.actionType, (Object) other.actionType) && Intrinsics.areEqual((Object) this.typeName, (Object) other.typeName) && Intrinsics.areEqual((Object) this.typeDesc, (Object) other.typeDesc) && Intrinsics.areEqual((Object) this.latestFilePath, (Object) other.latestFilePath) && Intrinsics.areEqual((Object) this.defaultCoverDrawable, (Object) other.defaultCoverDrawable) && Intrinsics.areEqual((Object) this.defaultCoverBackground, (Object) other.defaultCoverBackground)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String actionType = this.actionType;
        int backgroundHash = 0;
        // Folds the six fields in declaration order with multiplier 31, with a null field adding
        // 0. For example, if only actionType hashes to 1 and every other field gives 0, the result
        // is 1 × 31^5 = 28629151. Larger values wrap in int arithmetic.
        int result = (actionType != null ? actionType.hashCode() : 0) * 31;
        String typeName = this.typeName;
        result = (result + (typeName != null ? typeName.hashCode() : 0)) * 31;
        String typeDesc = this.typeDesc;
        result = (result + (typeDesc != null ? typeDesc.hashCode() : 0)) * 31;
        String latestFilePath = this.latestFilePath;
        result = (result + (latestFilePath != null ? latestFilePath.hashCode() : 0)) * 31;
        Drawable coverDrawable = this.defaultCoverDrawable;
        result = (result + (coverDrawable != null ? coverDrawable.hashCode() : 0)) * 31;
        Drawable coverBackground = this.defaultCoverBackground;
        if (coverBackground != null) {
            backgroundHash = coverBackground.hashCode();
        }
        return result + backgroundHash;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints all six fields in constructor order. Drawables appear through their own toString,
        // and a null drawable prints as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("PrivacyAlbumMainModel(actionType=");
        sb.append(this.actionType);
        sb.append(", typeName=");
        sb.append(this.typeName);
        sb.append(", typeDesc=");
        sb.append(this.typeDesc);
        sb.append(", latestFilePath=");
        sb.append(this.latestFilePath);
        sb.append(", defaultCoverDrawable=");
        sb.append(this.defaultCoverDrawable);
        sb.append(", defaultCoverBackground=");
        sb.append(this.defaultCoverBackground);
        sb.append(")");
        return sb.toString();
    }

    /**
     * All four strings are checked before any field is assigned, so a failed check throws before
     * the object is filled in.
     */
    public PrivacyAlbumMainModel(@NotNull String actionType, @NotNull String typeName, @NotNull String typeDesc, @NotNull String latestFilePath, @Nullable Drawable defaultCoverDrawable, @Nullable Drawable defaultCoverBackground) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(typeName, "typeName");
        Intrinsics.checkNotNullParameter(typeDesc, "typeDesc");
        Intrinsics.checkNotNullParameter(latestFilePath, "latestFilePath");
        this.actionType = actionType;
        this.typeName = typeName;
        this.typeDesc = typeDesc;
        this.latestFilePath = latestFilePath;
        this.defaultCoverDrawable = defaultCoverDrawable;
        this.defaultCoverBackground = defaultCoverBackground;
    }

    @NotNull
    public final String getTypeName() {
        return this.typeName;
    }

    @NotNull
    public final String getTypeDesc() {
        return this.typeDesc;
    }

    @Nullable
    public final Drawable getDefaultCoverDrawable() {
        return this.defaultCoverDrawable;
    }

    @Nullable
    public final Drawable getDefaultCoverBackground() {
        return this.defaultCoverBackground;
    }

    @NotNull
    public final String getActionType() {
        return this.actionType;
    }

    @NotNull
    public final String getLatestFilePath() {
        return this.latestFilePath;
    }
}
