package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

import android.content.Context;

@KotlinMetadata(
        bv = {1, 0, 3}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u000b\u0018\u00002\u00020\u0001:\u0001\u000fB%\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0005\u0012\u0006\u0010\u0007\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\bR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\u0007\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\fR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\f\u00a8\u0006\u0010",
        d2 = {"Lcom/valvatec/hide/Configuration;", "", "context", "Landroid/content/Context;", "internalSd", "", "externalSd", "hideDirectory", "(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "getContext", "()Landroid/content/Context;", "getExternalSd", "()Ljava/lang/String;", "getHideDirectory", "getInternalSd", "Builder", "hidefile_release"},
        k = 1, mv = {1, 4, 0}
)
public final class StorageConfig {
    @NonNull
    public final Context context;
    @NonNull
    public final String internalSd;
    @NonNull
    public final String externalSd;
    @NonNull
    public final String hideDirectory;

    @NonNull
    public final String getInternalSd() {
        return this.internalSd;
    }

    @NonNull
    public final String getExternalSd() {
        return this.externalSd;
    }

    @NonNull
    public final Context getContext() {
        return this.context;
    }

    @NonNull
    public final String getHideDirectory() {
        return this.hideDirectory;
    }

    public StorageConfig(@NonNull Context context, @NonNull String internalSd, @NonNull String externalSd, @NonNull String hideDirectory) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(internalSd, "internalSd");
        Intrinsics.checkNotNullParameter(externalSd, "externalSd");
        Intrinsics.checkNotNullParameter(hideDirectory, "hideDirectory");
        this.context = context;
        this.internalSd = internalSd;
        this.externalSd = externalSd;
        this.hideDirectory = hideDirectory;
    }

    public static final class Builder {
        public final String hideDirectory;
        public final String internalSd;
        public final String externalSd;
        public final Context context;

        @NonNull
        public final StorageConfig build() {
            Context context = this.context;
            Intrinsics.checkNotNullExpressionValue(context, "mContext");
            return new StorageConfig(context, this.internalSd, this.externalSd, this.hideDirectory);
        }

        public Builder(@NonNull Context context, @NonNull String hideDirectory, @NonNull String internalSd,
                       @NonNull String externalSd) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(hideDirectory, "hideDirectory");
            Intrinsics.checkNotNullParameter(internalSd, "internalSd");
            Intrinsics.checkNotNullParameter(externalSd, "externalSd");
            this.hideDirectory = hideDirectory;
            this.internalSd = internalSd;
            this.externalSd = externalSd;
            this.context = context.getApplicationContext();
        }

        // Default-argument constructor: bit 8 of the mask leaves externalSd empty.
        public Builder(Context context, String hideDirectory, String internalSd, String externalSd, int mask,
                       DefaultConstructorMarker marker) {
            this(context, hideDirectory, internalSd, (mask & 8) != 0 ? "" : externalSd);
        }
    }
}
