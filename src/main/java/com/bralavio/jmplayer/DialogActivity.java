/*
 * Asks the user to confirm deleting the song at PlayerConstants.LONG_SONG_NUMBER in
 * PlayerConstants.SONGS_LIST, naming its title in the prompt. GoBack closes the screen; Prosid
 * calls DeleteFile, which removes the file at the song's path and either closes on success or
 * stays open with an error area shown.
 */
package com.bralavio.jmplayer;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bralavio.jmplayer.util.MediaItem;
import com.bralavio.jmplayer.util.PlayerConstants;

import java.io.File;

public class DialogActivity extends Activity implements View.OnClickListener {

	TextView DeleteText;
	TextView DialogName;
	ImageView GoBack;
	ImageView Prosid;
	
	MediaItem data;
	LinearLayout ErrorTextAlartLayout;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dialog);
		
		DeleteText = findViewById(R.id.DeleteText);
		DialogName = findViewById(R.id.DialogName);
		GoBack = findViewById(R.id.GoBack);
		Prosid = findViewById(R.id.Prosid);
		
		ErrorTextAlartLayout = findViewById(R.id.ErrorTextAlartLayout); 
		
		// First Parameter - Context
		// Second Parameter - Font Path (with respect to
		// 'assets' folder)
		// For TextView
		Typeface tf1 = Typeface.createFromAsset(getAssets(),
		        "fonts/alger.TTF");
		
		Typeface tf2 = Typeface.createFromAsset(getAssets(),
		        "fonts/bitstrim.TTF");
		
		DialogName.setTypeface(tf1);
		DeleteText.setTypeface(tf2);
		
		
		
		
		// LONG_SONG_NUMBER must point at an existing entry before this screen starts; the item is
		// read once here and kept in data for DeleteFile.
		data = PlayerConstants.SONGS_LIST.get(PlayerConstants.LONG_SONG_NUMBER);
		
		DeleteText.setText("Really you want to delete ( "+data.getTitle()+" ) . This action cannot be undone. Do you want to continue?");
		
		
		
		GoBack.setOnClickListener(this);
		Prosid.setOnClickListener(this);
		
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.GoBack:
			finish();
			break;
		case R.id.Prosid:
			DeleteFile();
			break;
		default:
			break;
		}
		
	}

	
	
	public void DeleteFile(){
      // File.delete returns false rather than throwing when the path is missing or can't be
      // removed, and that result picks the branch below.
      File file = new File(data.getPath());
      boolean deleted = file.delete();
      if(deleted){
          Toast.makeText(getApplicationContext(), "File successfully Delete from SD card", Toast.LENGTH_SHORT).show();
           finish();
      }else{
          Toast.makeText(getApplicationContext(), "File Not Delete", Toast.LENGTH_SHORT).show();
          // The screen stays open on failure so the error area can be seen; only the file on disk
          // is touched, the SONGS_LIST entry is left as is.
          ErrorTextAlartLayout.setVisibility(View.VISIBLE);
          
          
         
      }


	}
	
	
	
}
