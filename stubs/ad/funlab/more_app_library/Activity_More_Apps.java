// Stand-in for the ad.funlab "more apps" library (not served here): lists data_list, each entry
// with its icon, name, category and price, and opens an entry's store page on a tap. Its views are
// built in code, with no resources of its own.
package ad.funlab.more_app_library;

import ad.funlab.adapters.Data;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

public class Activity_More_Apps extends Activity {
    public static ArrayList<Data> data_list = new ArrayList<Data>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (final Data data : data_list) {
            LinearLayout row = new LinearLayout(this);
            row.setPadding(16, 16, 16, 16);
            ImageView icon = new ImageView(this);
            icon.setImageResource(data.icon);
            TextView text = new TextView(this);
            text.setPadding(16, 0, 16, 0);
            text.setText(data.name + "\n" + data.category + " - " + data.price);
            row.addView(icon);
            row.addView(text);
            row.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + data.packageName))));
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }
}
