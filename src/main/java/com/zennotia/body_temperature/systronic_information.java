/*
 * Shows an HTML string resource as styled text in systronic_about, with LinkMovementMethod making
 * its links tappable.
 */
package com.zennotia.body_temperature;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Window;
import android.widget.TextView;

public class systronic_information extends Activity {
    TextView  systronic_about;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        	this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.systronic_info);
            
     
        	systronic_about = (TextView) findViewById(R.id.systronic_about);
        	// Html.fromHtml turns the markup into spans, and setMovementMethod is what lets taps
        	// on those link spans open them.
        	systronic_about.setText(Html.fromHtml(getString(R.string.sys_html)));
        	systronic_about.setMovementMethod(LinkMovementMethod.getInstance());
   
         
        }

    }
