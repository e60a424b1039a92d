/*
 * Offers email domain completion: as the user types a name, the dropdown lists that name joined to
 * each fixed domain suffix. performFiltering filters the adapter by the "@" part of the text.
 * EmailAdapter builds each row from the view's current text, and replaceText rebuilds the address
 * from the part before "@". The focus and click handlers re-run the filter so the list reappears
 * without new typing.
 */
package com.valvatec.xspace.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.valvatec.xspace.R;

public class AutoCompleteEmailTextView extends AppCompatAutoCompleteTextView {

    /**
     * Field initializers run after the superclass constructor but before init(), so the adapter
     * built there already sees these suffixes.
     */
    public String[] emailSuffixes = {"@gmail.com", "@yahoo.com", "@hotmail.com"};

    public AutoCompleteEmailTextView(Context context) {
        super(context);
        init(context);
    }

    public AutoCompleteEmailTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AutoCompleteEmailTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        ArrayAdapter<String> adapter = new EmailAdapter(context, R.layout.item_email_auto_complete, emailSuffixes);
        setAdapter(adapter);
        // A threshold of 1 lets the dropdown open after a single typed character.
        setThreshold(1);

        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String currentText = getText().toString();
                    if (!TextUtils.isEmpty(currentText)) {
                        // 获得焦点且已有输入时显示后缀列表
                        performFiltering(currentText, 0);
                    }
                }
            }
        });

        // 监听点击事件
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 当用户点击时强制显示后缀列表
                String currentText = ((AutoCompleteEmailTextView) v).getText().toString();
                // Re-filters on each tap, so a dismissed list comes back for text already typed.
                performFiltering(currentText, 0);
            }
        });
    }

    @Override
    public void performFiltering(CharSequence text, int keyCode) {
        String filterText = text.toString();
        int atIndex = filterText.indexOf("@");
        if (atIndex == -1) {
            // 如果没有 "@"，则添加 "@" 进行过滤，以显示所有邮箱后缀
            super.performFiltering("@", keyCode);
        } else {
            // 否则按 "@" 及其后的部分过滤
            super.performFiltering(filterText.substring(atIndex), keyCode);
        }
    }

    @Override
    public void replaceText(CharSequence text) {
        String currentText = getText().toString();
        int atIndex = currentText.indexOf("@");
        if (atIndex != -1) {
            // 如果当前文本已经包含 "@"，则在 "@" 之前的部分进行替换
            currentText = currentText.substring(0, atIndex);
        }
        super.replaceText(currentText + text);
    }

    public class EmailAdapter extends ArrayAdapter<String> {

        public EmailAdapter(Context context, int resource, String[] objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                view = inflater.inflate(R.layout.item_email_auto_complete, null);
            }
            TextView textView = (TextView) view;
            String currentText = getText().toString();
            int atIndex = currentText.indexOf("@");
            String baseText = (atIndex != -1) ? currentText.substring(0, atIndex) : currentText;
            textView.setText(String.format("%s%s", baseText, getItem(position)));
            return view;
        }
    }

}
