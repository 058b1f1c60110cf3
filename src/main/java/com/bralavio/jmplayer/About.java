/*
 * Shows an about screen whose text views get fonts loaded from the app's assets, and whose taps
 * lead to the radio screen, the player screen or out. A TextToSpeech engine is built in onCreate
 * with this activity as its init listener. onInit checks the engine's language, onClick uses the
 * engine to read the offline warning aloud, onPause stops speech and onDestroy shuts the engine
 * down. The radio link first asks AppStatus whether the phone is online and, if not, shows a
 * dialog instead of leaving.
 */
package com.bralavio.jmplayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

public class About extends Activity implements TextToSpeech.OnInitListener, View.OnClickListener {

	ImageView exit;
	ImageView about;
	TextView radioPlayer;
	TextView player;
	TextView caption;
	TextView myName;
	TextView education;
	TextView text;
	TextView contact;
	TextView textViewVersion;
	/**
	 * Speech engine shared by onClick, onInit, onPause and onDestroy; assigned in onCreate before
	 * any of them can run.
	 */
	TextToSpeech ts;
    /**
     * Text spoken when the radio link is tapped while offline.
     */
    private String ERROR_MESSAGE = "Your phone is offline. Please confirm your internet or wifi connection and try again.";

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		
		exit = findViewById(R.id.exit);
		
		about = findViewById(R.id.about);
		
		radioPlayer = findViewById(R.id.Radio1);
		player = findViewById(R.id.Player);
		
		caption = findViewById(R.id.caption);
		myName = findViewById(R.id.myName);
		education = findViewById(R.id.education);
		text = findViewById(R.id.text);
		contact = findViewById(R.id.contact);
		textViewVersion = findViewById(R.id.textViewVersion);

		
		// First Parameter - Context
		// Second Parameter - Font Path (with respect to
		// 'assets' folder)
		Typeface tf1 = Typeface.createFromAsset(getAssets(),
		        "fonts/Monotypecorciva.TTF");
		Typeface tf2 = Typeface.createFromAsset(getAssets(),
		        "fonts/bookman_itc.TTF");
		Typeface tf3 = Typeface.createFromAsset(getAssets(),
		        "fonts/bookman_bold_itc.TTF");
		
		Typeface tf4 = Typeface.createFromAsset(getAssets(),
		        "fonts/SEGOEPRB.TTF");
		
		Typeface tf5 = Typeface.createFromAsset(getAssets(),
		        "fonts/28 Days Later.ttf");
		
		// Each face is loaded once and shared: tf1 serves myName, text and contact, tf3 serves
		// both title views.
		player.setTypeface(tf3);
		radioPlayer.setTypeface(tf3);
		caption.setTypeface(tf5);
		myName.setTypeface(tf1);
		education.setTypeface(tf2);
		text.setTypeface(tf1);
		contact.setTypeface(tf1);
		textViewVersion.setTypeface(tf4);
		
		
		// Passing this as listener makes the engine call onInit once it has finished starting.
		ts = new TextToSpeech(this, this);

		
		exit.setOnClickListener(this);

		radioPlayer.setOnClickListener(this);
		player.setOnClickListener(this);
        

		
		}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.Radio1:
			// The online check picks the path: online goes to RadioActivity, offline stays here
			// with a dialog and the spoken warning.
			if (AppStatus.getInstance(this).isOnline()) {

					Toast.makeText(getApplicationContext(),
							"Thanks For click about me", Toast.LENGTH_LONG)
							.show();
					Intent radioIntent = new Intent(this, RadioActivity.class);
					// finish only asks for this screen to close, so startActivity below still runs
					// and back won't return to About.
					finish();
					startActivity(radioIntent);
				}else{
					
				
	            AlertDialog.Builder builder1 = new AlertDialog.Builder(About.this);
	            builder1.setTitle("Attention !");
	            builder1.setIcon(R.drawable.discard3);
	            builder1.setMessage("Your phone is offline. Please chake your internet or wifi connection and try again.");
	            // Not cancelable, so back or an outside tap won't dismiss it; only OK closes it.
	            builder1.setCancelable(false);
	            builder1.setNegativeButton("OK", new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int id) {
	                     dialog.cancel();
	                }
	            });
	        
	            AlertDialog alert11 = builder1.create();
	            alert11.show();
	            // QUEUE_FLUSH drops anything already queued so the warning is heard at once.
	            ts.speak(ERROR_MESSAGE, TextToSpeech.QUEUE_FLUSH, null);
	            Log.v("Home", "You are not online!!!!");					
				}
			    break;
		case R.id.exit:
		     finish();
		     break;
		case R.id.Player:
			Toast.makeText(getApplicationContext(),
					"Going To Player", Toast.LENGTH_LONG)
					.show();
			Intent playerIntent = new Intent(this, MainActivity.class);
			finish();
			startActivity(playerIntent);
			break;
		default:
			break;
		}

	}

	@Override
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {

			// Re-applying the engine's current locale reports whether voice data for it is
			// present; the outcome is only logged.
			Locale bahasa = ts.getLanguage();

			int result = ts.setLanguage(bahasa);

			
			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				Log.e("TTS", "This Language is not supported");
			}

		} else {
			Log.e("TTS", "initialization faild");
		}

	}
	@Override
	public void onPause() {
		// Stopping cuts off any message still being spoken when the screen pauses; the engine is
		// kept for when the screen resumes.
		if (ts != null) {
			ts.stop();
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (ts != null) {
			// shutdown releases the engine, so ts must not be used after this.
			ts.shutdown();
		}
		super.onDestroy();
	}

	

}
