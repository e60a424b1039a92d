package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.valvatec.xspace.R;

@VVvuuuuVvu(
   bv = {1, 0, 3},
   d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0005\u0018\0 \f2\u00020\u0001:\u0001\fB#\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007\u00a2\u0006\u0002\u0010\tJ\u0018\u0010\n\u001a\u00020\b2\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\u0002J\b\u0010\u000b\u001a\u00020\bH\u0016R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r",
   d2 = {"Lcom/valvatec/xspace/hidefile/operation/dialog/LoadSdPermissionsDialog;", "Lcom/valvatec/xspace/hidefile/operation/dialog/BaseCommonDialog;", "context", "Landroid/content/Context;", "actionType", "", "clickItemListener", "Lkotlin/Function0;", "", "(Landroid/content/Context;Ljava/lang/String;Lkotlin/jvm/functions/Function0;)V", "init", "show", "Companion", "app_xspaceRelease"},
   k = 1,
   mv = {1, 4, 0}
)
public final class LoadSdPermissionsDialog extends BaseDialog {
   public static boolean VVuVVuuvVuuV;
   public static final int VuuvuuvVVuVVV = 1050;
   public static final LoadSdPermissionsDialog.vuVvVuvvvuvuv vVvVuvvvVVv = new LoadSdPermissionsDialog.vuVvVuvvvuvuv(null);
   public final kotlin.jvm.functions.Function0<kotlin.Unit> vuuVuuVuu;

   public LoadSdPermissionsDialog(@VVVVuVVuvuuuv Context context, @VVVVuVVuvuuuv String actionType, @VVVVuVVuvuuuv kotlin.jvm.functions.Function0<kotlin.Unit> clickItemListener) {
      super(context);
      this.vuuVuuVuu = clickItemListener;
      this.vuVvVuvvvuvuv(context, actionType);
   }

   public static final kotlin.jvm.functions.Function0 vuVvVuvvvuvuv(LoadSdPermissionsDialog dialog) {
      return dialog.vuuVuuVuu;
   }

   public static final boolean vuuVuvvu() {
      return VVuVVuuvVuuV;
   }

   @Override
   public void show() {
      if (!VVuVVuuvVuuV) {
         super.show();
         VVuVVuuvVuuV = true;
      }

   }

   public static final void vuVvVuvvvuvuv(boolean value) {
      VVuVVuuvVuuV = value;
   }

   private final void vuVvVuvvvuvuv(final Context context, final String actionType) {
      this.setContentView(R.layout.dialog_sd_file_permission);
      Window window = this.getWindow();
      WindowManager.LayoutParams attr = window.getAttributes();
      attr.width = -1;
      attr.height = -2;
      this.getWindow().setAttributes(attr);
      this.getWindow().setGravity(17);
      this.setCanceledOnTouchOutside(false);
      this.setCancelable(true);
      ((Button)this.findViewById(R.id.textConfirm)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            LoadSdPermissionsDialog.this.dismiss();
            if (TextUtils.equals("setting", actionType)) {
               LoadSdPermissionsDialog.vuVvVuvvvuvuv(LoadSdPermissionsDialog.this).invoke();
            } else {
               VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("permission_open_rate", "sd_card_permission_request", "from_privacy_photo", false);
            }

            DocumentsUtils.INSTANCE.requestSafAccess(context, HiddenFileUtils.VuvuuvVVVvvuv.vuvVVvvVVv());
         }
      });
      VVuVVuuvVuuV = false;
      this.setOnDismissListener(LoadSdPermissionsDialog.vVvVvuuV.VuVuvuuuVuv);
   }

   public static final class vuVvVuvvvuvuv {
      public final boolean vuVvVuvvvuvuv() {
         return LoadSdPermissionsDialog.vuuVuvvu();
      }

      public final void vuVvVuvvvuvuv(boolean value) {
         LoadSdPermissionsDialog.vuVvVuvvvuvuv(value);
      }

      public vuVvVuvvvuvuv() {
      }

      public vuVvVuvvvuvuv(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }

   // Clears the shown flag whenever the dialog is dismissed.
   public static final class vVvVvuuV implements DialogInterface.OnDismissListener {
      public static final LoadSdPermissionsDialog.vVvVvuuV VuVuvuuuVuv = new LoadSdPermissionsDialog.vVvVvuuV();

      @Override
      public final void onDismiss(DialogInterface it) {
         LoadSdPermissionsDialog.vVvVuvvvVVv.vuVvVuvvvuvuv(false);
      }
   }
}
