/*
 * Runs a fake fingerprint scan. While a finger rests on button_touch, a scan line sweeps up and
 * down, the phone vibrates in a repeating pattern and a worker thread fills the progress bar
 * toward a random target. If the finger stays for five seconds, Activity_DisplayStat opens.
 * Lifting the finger or a cancelled gesture undoes that setup, using the thread, anim and mHandler
 * that ACTION_DOWN created, so the two branches must alternate. An interstitial ad loads on
 * creation and is shown as soon as it loads.
 */
package com.zennotia.body_temperature;

import ad.funlab.adapters.Data;
import ad.funlab.more_app_library.Activity_More_Apps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends Activity {

	public Handler mHandler;

	public Context c;

	public TranslateAnimation anim;

	int dot = 200; // Length of a Morse Code "dot" in milliseconds
	int dash = 300; // Length of a Morse Code "dash" in milliseconds
	int short_gap = 200; // Length of Gap Between dots/dashes
	int medium_gap = 500; // Length of Gap Between Letters
	int long_gap = 1000; // Length of Gap Between Words

	/**
	 * Passed to vibrate with repeat index 0: wait 0 ms, vibrate 200, pause 300, vibrate 200, pause
	 * 300, then loop from the start until cancel is called.
	 */
	public long[] pattern = {0, dot, dash, dot, dash};

	RelativeLayout button_touch;
	LinearLayout line_horizontal;

	TextView txt_instruction;
	ImageView button_info,button_more_apps;

	int ran_number;
	Random rand;
	int Low,High;

	public ProgressBar probar;

	public static Vibrator viberator;
	
	 private InterstitialAd interstitial;
	AdRequest adRequest ;
	 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_home);
		
		interstitial = new InterstitialAd(MainActivity.this);
			interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener(){
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});
		
		viberator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);


		button_touch = (RelativeLayout) findViewById(R.id.button_touch);
		line_horizontal = (LinearLayout) findViewById(R.id.line_dropdonw);
		probar = (ProgressBar) findViewById(R.id.progresB);
		txt_instruction = (TextView) findViewById(R.id.text_instruction);

		button_info = (ImageView) findViewById(R.id.button_info);
		button_more_apps = (ImageView) findViewById(R.id.button_more_apps);
		probar.setProgress(0);

		// line_horizontal starts detached. ACTION_DOWN adds it and ACTION_UP or ACTION_CANCEL removes it again, and
		// this pairing matters because adding a view that already has a parent throws.
		button_touch.removeView(line_horizontal);


		button_info.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				intent = new Intent(MainActivity.this, systronic_information.class);
				startActivity(intent);

			}
		});

		button_more_apps.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Show_More_Apps(MainActivity.this);

			}
		});


			button_touch.setOnTouchListener(new View.OnTouchListener() {
			
			@SuppressWarnings("deprecation")
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					
				    
					
					txt_instruction.setText("جاري المسح...");
					button_touch.addView(line_horizontal);
					

					// The line moves from its start down by the container's height minus 70 px and
					// reverses at each end forever; getHeight is read at touch time, when the
					// layout has already been measured.
					anim = new TranslateAnimation(0,0, 0, button_touch.getHeight()-70);
					anim.setDuration(2000);
					anim.setRepeatCount(TranslateAnimation.INFINITE);
					anim.setRepeatMode(TranslateAnimation.REVERSE);
					line_horizontal.startAnimation(anim);

					 viberator.vibrate(pattern,0);
					
					 rand = new Random();
					 Low = 30;
					 High = 70;
					 // The target for the bar is in 30..69; at one step per 60 ms, even 69 steps
					 // take about 4.1 s, so the bar normally stops before the 5 s launch below.
					 ran_number = rand.nextInt(High-Low)+Low;	
					 dasti_check = false;
					 
					  thread = new Thread(new Runnable() {
					    	
							
							
							@Override
							public void run() {
								
							
								// Advance the progress bar until the target is reached or the finger is lifted
								while(progressStatus < ran_number && !dasti_check){
									
									
						    		
						    	
						    		progressStatus +=1;
									
									// The bar is updated through handler, which was created on the
									// main thread together with the activity, rather than from
									// this worker thread.
									handler.post(new Runnable() {
										@Override
										public void run() {
											
											probar.setProgress(progressStatus);
											
										}
									});
									try{
										// When the up branch interrupts the worker, sleep throws,
										// the exception is printed, and the loop ends because
										// dasti_check is already true.
										Thread.sleep(60);
									}catch(InterruptedException e){
										e.printStackTrace();
									}
									
								}
							
							
							}
							
								
							
							
						});
						 
						thread.start();

		          
					
					 mHandler = new Handler();   
					    // Opens the result screen after 5 s of unbroken touch; the up branch
					    // removes this callback, so lifting the finger earlier never opens it.
					    mHandler.postDelayed(new Runnable() {
							
							@Override
							public void run() {
								
						
								intent = new Intent(MainActivity.this, Activity_DisplayStat.class);
								viberator.cancel();
								startActivity(intent);
								
							
								
							}
						},5000);
					
					break;
					case MotionEvent.ACTION_CANCEL:
					case MotionEvent.ACTION_UP:

					    // Drops the pending 5 s launch, so lifting the finger early keeps the user
					    // on this screen.
					    mHandler.removeCallbacksAndMessages(null);
						 dasti_check = true;
						  thread.interrupt();
						  // Waits for the worker to end, so it counts no further after the reset below.
						  try{
							  thread.join();
						  }catch(InterruptedException e){
							  e.printStackTrace();
						  }
					       // Discards progress updates that the worker posted but that have not
					       // run yet, so none of them can overwrite the zero set just below.
					       handler.removeCallbacksAndMessages(null);
					       txt_instruction.setText("يرجى وضع إصبعك على الماسح الضوئي أدناه");
					       probar.setProgress(0);
						  progressStatus = 0;
						  viberator.cancel();
						 
						line_horizontal.clearAnimation();
						anim.reset();
						button_touch.removeView(line_horizontal);
						break;
				}
					// Returning true claims the gesture, which is what makes this listener receive
					// the later ACTION_UP or ACTION_CANCEL.
					return true;
			}

			});
}
	int progressStatus = 0;
	private Handler progressBarHandler= new Handler();
	private Thread thread;
	private Handler handler = new Handler();
	/**
	 * Set to true on lift to stop the worker loop, and cleared on each ACTION_DOWN before a new
	 * worker starts.
	 */
	boolean dasti_check = false;
private synchronized void stopThread(Thread theThread){
	
	}
	public void displayInterstitial() {
	    if (interstitial.isLoaded()) {
	     interstitial.show();
	    }
	   }

	
	/**
	 * Shows list of more apps
	 * 
	 * @param activity the activity that opens the list
	 */
	public static void Show_More_Apps(Activity activity) {
		ArrayList<Data> data_list = new ArrayList<Data>();
		data_list.add(new Data(R.drawable.icon_fun_n_play, "جهاز كشف الاشباح", "Entertainment", "Free","zennotia.detector.pro"));
		data_list.add(new Data(R.drawable.icon_flash_light, "تغيير صوت عند المحادثة", "Tools", "Free","com.instaps.smartvoicechangercall"));
		data_list.add(new Data(R.drawable.icon_body, "قياس درجة حرارة الجسم", "Entertainment", "Free","com.zennotia.fingerprintbloodpressureprank"));
		// The list reaches Activity_More_Apps through its static field, so it must be assigned
		// before that activity is started.
		Activity_More_Apps.data_list = data_list;
		Intent intent = new Intent();
		intent.setClass(activity, Activity_More_Apps.class);
		activity.startActivity(intent);
	}
	
	public Intent intent;
	
}
