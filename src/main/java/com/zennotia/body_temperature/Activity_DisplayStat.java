/*
 * Shows a made-up body temperature reading. onCreate picks a random whole number and maps it to a
 * vertical stretch factor. One second later it writes the number into text_temp and stretches
 * red_hot vertically by that factor over three seconds, while text_temp grows in from nothing over
 * four seconds. An interstitial ad is requested at creation and again when back is pressed, and it
 * is shown only if it has already finished loading at that moment.
 */
package com.zennotia.body_temperature;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class Activity_DisplayStat extends Activity {
    float minX = 25;
    float maxX = 26 ;

	RelativeLayout red_hot, img_body;

	LinearLayout layout_root;
	TextView text_temp;

	int ran_number;
	Random rand;
	int Low,High;

	float fill_body ;

	 private InterstitialAd interstitial;
		AdRequest adRequest ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_display_stats_on_body);

		interstitial = new InterstitialAd(Activity_DisplayStat.this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {
			         @Override
			         public void onAdLoaded() {
			         }
			        });


		  img_body = (RelativeLayout) findViewById(R.id.img_body);
		 layout_root = (LinearLayout) findViewById(R.id.layout_root);

		 red_hot = (RelativeLayout) findViewById(R.id.layout_red);
			text_temp =(TextView) findViewById(R.id.text_temperature);
		
		rand = new Random();
		 Low = 35;
		 High = 40;
		 // nextInt(High-Low) is nextInt(5), which returns 0 to 4, so ran_number lies in 35..39.
		 ran_number = rand.nextInt(High-Low)+Low;

				 // Maps the reading to red_hot's Y scale; for example 37 gives 13, so the bar ends
				 // up thirteen times its laid-out height.
				 if(ran_number == 35){
					 fill_body = 5;
				 }else if (ran_number == 36){
					 fill_body = 9;
				 }else if(ran_number == 37){
					fill_body = 13;
				 }else if(ran_number == 38){
					 fill_body = 18;
				 }else if(ran_number == 39){
					fill_body = 21;
				 }else if(ran_number == 40){
					fill_body = 25;
				 }


		 Handler mHandler = new Handler();
		    mHandler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					
					text_temp.setText("درجة حرارة جسمك هي "+ran_number+"'C");
					
					  // Width stays at 1 and height goes from 1 to fill_body; the Y pivot is an
					  // absolute 0.5 px from the view's top, so the bar grows downward from its
					  // top edge, and setFillAfter holds the stretched size once the 3 s end.
					  ScaleAnimation scale = new ScaleAnimation(1,1,1,fill_body,ScaleAnimation.RELATIVE_TO_SELF,.5f,ScaleAnimation.ABSOLUTE, .5f);
			            scale.setFillAfter(true);
			            scale.setDuration(3000);
			            red_hot.startAnimation(scale);
					
				}
			},1000);


		 // This starts at once, so the text is still scaling in when the reading replaces it after
		 // one second.
		 View_Click_Animator(text_temp);



	}


	@Override
	public  void onBackPressed() 
  { 
		 // loadAd is asynchronous, so this new request cannot be ready in time;
		 // displayInterstitial shows an ad only if an earlier load has already completed, and the
		 // activity then finishes as usual.
		 AdRequest adRequest = new AdRequest.Builder().build();
	      interstitial.loadAd(adRequest);
		      

		      displayInterstitial();
  super.onBackPressed(); 
  } 


	public void displayInterstitial() {
	    if (interstitial.isLoaded()) {
	     interstitial.show();
	    }
	   }

	public void View_Click_Animator(View view){

		ScaleAnimation scale_animation = new ScaleAnimation(0.0f, 1.0f,
				0.0f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF,
				0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);

		scale_animation.setDuration(4000);
		scale_animation.setFillAfter(true);

		view.startAnimation(scale_animation);
	}

	public void scaleView(View v, float startScale, float endScale) {
	    Animation anim = new ScaleAnimation(
	        1f, 1f, // Start and end values for the X axis scaling
	        startScale, endScale, // Start and end values for the Y axis scaling
	        Animation.RELATIVE_TO_SELF, 1f, // Pivot point of X scaling
	        Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
	    anim.setFillAfter(true); // Needed to keep the result of the animation
	    v.startAnimation(anim);
	  }
}
