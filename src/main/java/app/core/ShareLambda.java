/*
 * Callback the share listener hands to the low-space dialog when the file is larger than the free
 * space. It hides the listener's shared loading dialog, so an abandoned share doesn't leave it
 * showing.
 */
package app.core;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareLambda extends Lambda implements Function0 {
    public final Context $context;
    public final ShareClickListener this$0;

    public ShareLambda(Context context, ShareClickListener shareClickListener) {
        super(0);
        this.$context = context;
        this.this$0 = shareClickListener;
    }

    @Override
    public Object invoke() {
        // Function0 needs an Object result, so the typed body runs first and then Unit is
        // returned.
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        FileOperationHelper.Instance.hideLoadingDialog(this.$context, this.this$0.$loadingDialog);
    }
}
