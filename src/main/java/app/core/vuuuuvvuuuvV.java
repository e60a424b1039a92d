/*
 * Supplies the names of the lock kinds offered as options, reading each label from the app's
 * string resources.
 */
package app.core;

import com.valvatec.xspace.R;

public class vuuuuvvuuuvV extends vvuvuVuVVvvuv<vvVVuuuvvV.View> implements vvVVuuuvvV.Presenter{
    @Override
    public String getOptionName(int index) {
        // 拿到option数据
        String optionName = null;
        // Index 2 maps to the pattern label and 1 to the number label; any other index, including
        // 0, returns null.
        if (index == 2) {
            optionName = vVVuVVvuv.vVVVVvVvuVvvV().getString(R.string.txt_password_type_pattern);
        } else if (index == 1) {
            optionName = vVVuVVvuv.vVVVVvVvuVvvV().getString(R.string.txt_password_type_number);
        }
        return optionName;
    }

    @Override
    public int getOptionCount() {
        // The two lock kinds that have a secret: PIN and pattern.
        return 2;
    }
}
