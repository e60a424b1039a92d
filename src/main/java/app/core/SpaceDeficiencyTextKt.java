/*
 * Builds a SpannableString from the file-space text and colors the deficiency phrase inside it
 * with color_7fb7fe. The phrase is located with indexOf, and the span covers it from its start to
 * its start plus its length. If the phrase is absent or the range does not fit, the plain text is
 * returned. Both builders do the same steps and check spaceSize only for null.
 */
package app.core;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.valvatec.xspace.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 空间不足文本
 * 将相应位置设置蓝色
 */
public final class SpaceDeficiencyTextKt {

    /**
     * 构建空间不足文本
     * @param context 上下文
     * @param spaceSize 空间大小（仅做非空检查）
     * @return 带颜色样式的文本
     */
    @Nullable
    public static final SpannableString buildDeficiencyText(@NotNull Context context, @NotNull String spaceSize) {
        //容错
        Intrinsics.checkNotNullParameter(context, "context");
        // spaceSize is only null-checked here; it never appears in the text.
        Intrinsics.checkNotNullParameter(spaceSize, "spaceSize");
        //获取文件空间文字
        String hideSucceed2 = context.getString(R.string.txt_main_file_space);
        //空间不足文字
        String txtSpaceDeficiency = context.getResources().getString(R.string.txt_space_deficiency);
        //获取"不足"文字的位置
        int lastIndexOfDeficiency = StringsKt.indexOf((CharSequence) hideSucceed2, txtSpaceDeficiency, 0, false);
        //设置文字
        SpannableString spannableString = new SpannableString(hideSucceed2);
        //结束位置
        int end = txtSpaceDeficiency.length() + lastIndexOfDeficiency;
        //未找到或越界
        if (isOutOfRange(lastIndexOfDeficiency, hideSucceed2, end)) {
            //直接返回
            return spannableString;
        }
        // 设置前景色蓝色样式
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_7fb7fe)), lastIndexOfDeficiency, end, 17);
        // Both paths return the same non-null SpannableString, whether or not a span was set.
        return spannableString;
    }

    //是否未找到或越界
    public static final boolean isOutOfRange(int lastIndexOfDeficiency, String hideSucceed2, int end) {
        // For text of length 10, a match at 7 with a 3-character phrase gives end 10, which is
        // accepted; an end of 11 would be rejected. A missing phrase gives -1 and is rejected
        // first.
        return lastIndexOfDeficiency == -1 || lastIndexOfDeficiency > hideSucceed2.length() || end > hideSucceed2.length();
    }

    /**
     * Repeats buildDeficiencyText step for step.
     */
    @Nullable
    public static final SpannableString buildDeficiencyTextSpan(@NotNull Context context, @NotNull String spaceSize) {
        //容错
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(spaceSize, "spaceSize");
        //获取文件空间文字
        String hideSucceed2 = context.getString(R.string.txt_main_file_space);
        //空间不足文字
        String txtSpaceDeficiency = context.getResources().getString(R.string.txt_space_deficiency);
        //获取"不足"文字的位置
        int lastIndexOfDeficiency = StringsKt.indexOf((CharSequence) hideSucceed2, txtSpaceDeficiency, 0, false);
        //设置文字
        SpannableString spannableString = new SpannableString(hideSucceed2);
        //结束位置
        int end = txtSpaceDeficiency.length() + lastIndexOfDeficiency;
        //未找到或越界
        if (isOutOfRange(lastIndexOfDeficiency, hideSucceed2, end)) {
            //直接返回
            return spannableString;
        }
        // 设置前景色蓝色样式
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_7fb7fe)), lastIndexOfDeficiency, end, 17);
        return spannableString;
    }

}
