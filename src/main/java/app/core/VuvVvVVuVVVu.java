package app.core;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooser of the mail app that sends the feedback: lists the apps FeedbackHelper found last and
 * hands the picked one to the listener, then closes.
 */
public class VuvVvVVuVVVu extends BaseDialog {
    public ListView listView;
    public vVVVVvVvuVvvV listener;

    public interface vVVVVvVvuVvvV {
        void vuVvVuvvvuvuv(MailAppInfo appInfo);
    }

    public VuvVvVVuVVVu(Context context) {
        super(context);
        listView = new ListView(context);
        listView.setBackgroundColor(0xFFFFFFFF);
        setContentView(listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MailAppInfo info = (MailAppInfo) view.getTag();
                dismiss();
                if (listener != null) {
                    listener.vuVvVuvvvuvuv(info);
                }
            }
        });
    }

    public void vuVvVuvvvuvuv(vVVVVvVvuVvvV listener) {
        this.listener = listener;
    }

    /**
     * Fills the list each time the chooser opens, so it shows the apps of the latest query.
     */
    @Override
    public void show() {
        final List<MailAppInfo> apps = new ArrayList<>(FeedbackHelper.getInstance().getMailApps());
        List<String> names = new ArrayList<>();
        for (MailAppInfo app : apps) {
            names.add(app.appName);
        }
        listView.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, names) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                view.setTag(apps.get(position));
                return view;
            }
        });
        super.show();
    }
}
