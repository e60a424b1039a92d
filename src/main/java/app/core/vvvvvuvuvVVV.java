package app.core;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

@VVvuuuuVvu(
   bv = {1, 0, 3},
   d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0011\n\u0002\b\u0003\u0018\0 \t2\u00020\u0001:\u0001\tB%\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u0007\u00a2\u0006\u0002\u0010\b\u00a8\u0006\n"},
   d2 = {"Lcom/xingin/hey/heygallery/loader/AlbumMediaLoader;", "Landroidx/loader/content/CursorLoader;", "context", "Landroid/content/Context;", "selection", "", "selectionArgs", "", "(Landroid/content/Context;Ljava/lang/String;[Ljava/lang/String;)V", "Companion", "app_xspaceRelease"},
   k = 1,
   mv = {1, 4, 0}
)
public final class vvvvvuvuvVVV extends androidx.loader.content.CursorLoader {
   @VVVVuVVuvuuuv
   public static final String vuvVuuuvuuv = "(media_type=?) AND  bucket_id=? AND _size>0";
   @VVVVuVVuvuuuv
   public static final String[] vVuVvVVuv;
   @VVVVuVVuvuuuv
   public static final String VuuVuvuvVvvuv = "media_type=? AND _size>0";
   @VVVVuVVuvuuuv
   public static final String[] vVVVvuVVuu;
   @VVVVuVVuvuuuv
   public static final String VuVuuvuVvvvv = "date_modified DESC";
   @VVVVuVVuvuuuv
   public static final String[] VuvuVuuvvu;
   public static final vuVvVuvvvuvuv VuuVvVVuVuvu = new vuVvVuvvvuvuv(null);
   public static final Uri VVuuvvvuVuv = MediaStore.Files.getContentUri("external");

   static {
      vVVVvuVVuu = new String[]{"_data", "mime_type"};
      // Media type 1 is images, 3 is videos.
      vVuVvVVuv = new String[]{String.valueOf(1)};
      VuvuVuuvvu = new String[]{String.valueOf(3)};
   }

   public vvvvvuvuvVVV(Context context, String selection, String[] selectionArgs) {
      super(context, VVuuvvvuVuv, vVVVvuVVuu, selection, selectionArgs, "date_modified DESC");
   }

   public static final class vuVvVuvvvuvuv {
      public vuVvVuvvvuvuv() {
      }

      public vuVvVuvvvuvuv(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      public final Uri vVVVVvVvuVvvV() {
         return vvvvvuvuvVVV.VVuuvvvuVuv;
      }

      @VVVVuVVuvuuuv
      public final String[] vVvVvuuV() {
         return vvvvvuvuvVVV.vVuVvVVuv;
      }

      @VVVVuVVuvuuuv
      public final String[] vuVvVuvvvuvuv() {
         return vvvvvuvuvVVV.vVVVvuVVuu;
      }

      @VVVVuVVuvuuuv
      public final String[] vuuVuvvu() {
         return vvvvvuvuvVVV.VuvuVuuvvu;
      }
   }
}
