package com.valvatec.xspace.hidefile.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvatec.xspace.R;

import java.util.HashMap;

import app.core.VVVVuVVuvuuuv;
import app.core.VVuVvVuvvvVvv;
import app.core.VVvuuuVVvvuv;
import app.core.VVvuuuuVvu;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.VvvVvVVVu;
import app.core.vVvuVvVvVuVv;
import app.core.vvuVvvuvvuVV;

@VVvuuuuVvu(bv = {1, 0, 3}, d1 = {"\u0000:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\r\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00A2\u0006\u0002\u0010\bJ\u000E\u0010\u0012\u001A\u00020\u00132\u0006\u0010\u0014\u001A\u00020\u0015J\u0010\u0010\u0016\u001A\u00020\u00002\b\b\u0001\u0010\u000F\u001A\u00020\u0007J\u000E\u0010\u0017\u001A\u00020\u00002\u0006\u0010\u0018\u001A\u00020\u0011R\u001A\u0010\t\u001A\u00020\nX\u0086\u000E\u00A2\u0006\u000E\n\u0000\u001A\u0004\b\u000B\u0010\f\"\u0004\b\r\u0010\u000ER\u0012\u0010\u000F\u001A\u00020\u00078\u0002@\u0002X\u0083\u000E\u00A2\u0006\u0002\n\u0000R\u000E\u0010\u0010\u001A\u00020\u0011X\u0082\u000E\u00A2\u0006\u0002\n\u0000\u00A8\u0006\u0019"}, d2 = {"Lcom/valvatec/xspace/hidefile/ui/widget/EmptyHintView;", "Landroid/widget/LinearLayout;", "context", "Landroid/content/Context;", "attrSet", "Landroid/util/AttributeSet;", "defStyle", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "binding", "Lcom/valvatec/xspace/databinding/LayoutEmptyBinding;", "getBinding", "()Lcom/valvatec/xspace/databinding/LayoutEmptyBinding;", "setBinding", "(Lcom/valvatec/xspace/databinding/LayoutEmptyBinding;)V", "iconResId", "textTips", "", "fillEmptyData", "", "actionType", "", "setIcon", "setTips", "tips", "app_xspaceRelease"}, k = 1, mv = {1, 4, 0})
public final class EmptyHintView extends LinearLayout {
    @VVVVuVVuvuuuv
    public VVvuuuVVvvuv binding;
    @vVvuVvVvVuVv
    public int iconResId;
    public CharSequence textTips;
    public HashMap _$_findViewCache;

    @VVuVvVuvvvVvv
    public EmptyHintView(@VVVVuVVuvuuuv Context context, @vvuVvvuvvuVV AttributeSet attrSet, int defStyle) {
        super(context, attrSet, defStyle);
        VvvVvVVVu.vvVVvvuVvVuV(context, "context");
        VVvuuuVVvvuv inflated = VVvuuuVVvvuv.vuVvVuvvvuvuv(LayoutInflater.from(context));
        VvvVvVVVu.vuuVuvvu(inflated, "LayoutEmptyBinding.infla\u2026utInflater.from(context))");
        this.binding = inflated;
        this.setOrientation(1);
        this.addView(this.binding.vuVvVuvvvuvuv());
        TypedArray typedArray = context.obtainStyledAttributes(attrSet, R.styleable.EmptyView);
        VvvVvVVVu.vuuVuvvu(typedArray, "context.obtainStyledAttr\u2026t, R.styleable.EmptyView)");
        int resourceId = typedArray.getResourceId(1, 0);
        if(resourceId != 0) {
            this.binding.vVvVvuuV.setImageResource(resourceId);
        }

        TextView textView = this.binding.vuuVuvvu;
        VvvVvVVVu.vuuVuvvu(textView, "binding.textViewEmptyDes");
        textView.setText(typedArray.getString(0));
        typedArray.recycle();
        this.textTips = "";
    }

    @VVuVvVuvvvVvv
    public EmptyHintView(@VVVVuVVuvuuuv Context context, @vvuVvvuvvuVV AttributeSet attrSet) {
        this(context, attrSet, 0, 4, null);
    }

    @VVuVvVuvvvVvv
    public EmptyHintView(@VVVVuVVuvuuuv Context context) {
        this(context, null, 0, 6, null);
    }

    // Default-argument bridge: bit 2 drops attrSet, bit 4 drops defStyle.
    public EmptyHintView(Context context, AttributeSet attrSet, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrSet, (mask & 4) != 0 ? 0 : defStyle);
    }

    @VVVVuVVuvuuuv
    public final VVvuuuVVvvuv getBinding() {
        return this.binding;
    }

    public final void setBinding(@VVVVuVVuvuuuv VVvuuuVVvvuv binding) {
        VvvVvVVVu.vvVVvvuVvVuV(binding, "<set-?>");
        this.binding = binding;
    }

    @VVVVuVVuvuuuv
    public final EmptyHintView setIcon(@vVvuVvVvVuVv int iconResId) {
        this.iconResId = iconResId;
        this.binding.vVvVvuuV.setImageResource(this.iconResId);
        return this;
    }

    @VVVVuVVuvuuuv
    public final EmptyHintView setTips(@VVVVuVVuvuuuv CharSequence tips) {
        VvvVvVVVu.vvVVvvuVvVuV(tips, "tips");
        this.textTips = tips;
        TextView textView = this.binding.vuuVuvvu;
        VvvVvVVVu.vuuVuvvu(textView, "binding.textViewEmptyDes");
        textView.setText(this.textTips);
        return this;
    }

    public final void fillEmptyData(@VVVVuVVuvuuuv String actionType) {
        String text;
        EmptyHintView view;
        VvvVvVVVu.vvVVvvuVvVuV(actionType, "actionType");
        switch(actionType.hashCode()) {
            case 106642994: {
                if(!actionType.equals("photo")) {
                    break;
                }

                view = this.setIcon(R.drawable.empty_state_photo);
                text = this.getContext().getString(R.string.txt_no_photo_add_now);
                VvvVvVVVu.vuuVuvvu(text, "context.getString(R.string.txt_no_photo_add_now)");
                view.setTips(((CharSequence)text));
                return;
            }
            case 112202875: {
                if(!actionType.equals("video")) {
                    break;
                }

                view = this.setIcon(R.drawable.empty_state_photo);
                text = this.getContext().getString(R.string.txt_no_video_add_now);
                VvvVvVVVu.vuuVuvvu(text, "context.getString(R.string.txt_no_video_add_now)");
                view.setTips(((CharSequence)text));
                return;
            }
            case 1082880659: {
                if(!actionType.equals("recycle")) {
                    break;
                }

                view = this.setIcon(R.drawable.empty_state_files);
                text = this.getContext().getString(R.string.txt_no_files);
                VvvVvVVVu.vuuVuvvu(text, "context.getString(R.string.txt_no_files)");
                view.setTips(((CharSequence)text));
                break;
            }
        }
    }

    public View findCachedView(int i) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if(view == null) {
            view = this.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }

        return view;
    }

    public void clearViewCache() {
        if(this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }
}
