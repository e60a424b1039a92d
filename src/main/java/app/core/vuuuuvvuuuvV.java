package app.core;

public class vuuuuvvuuuvV extends vvuvuVuVVvvuv<vvVVuuuvvV.View> implements vvVVuuuvvV.Presenter{
    @Override
    public String getOptionName(int index) {
        // 拿到option数据
        String optionName = null;
        // Only index 1 or 2 gives an option name; any other index returns null.
        if (index == 2) {
            optionName =VVvuvuuvVuVvv.getInstance().getSecondOption();
        } else if (index == 1) {
            optionName =VVvuvuuvVuVvv.getInstance().getFirstOption();
        }
        return optionName;
    }

    @Override
    public int getOptionCount() {
        // The count comes from the same singleton that supplies the option names.
        return  VVvuvuuvVuVvv.getInstance().getCount();
    }
}
