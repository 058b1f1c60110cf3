/*
 * Lets the user edit the title, artist and album of the song at PlayerConstants.LONG_SONG_NUMBER
 * in PlayerConstants.SONGS_LIST. onCreate reads that item once into data and fills the three edit
 * boxes with its current values. Each clear label empties one box, and Prosid runs prosidEditTag,
 * which copies the box contents back onto the same item and closes. exit and GoBack both close
 * without saving anything.
 */
package com.bralavio.jmplayer;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralavio.jmplayer.util.MediaItem;
import com.bralavio.jmplayer.util.PlayerConstants;

public class EditTagActivity extends Activity implements View.OnClickListener {
	
	EditText EditTextName;
	EditText EditTextArtist;
	EditText EditTextAlbum;
	TextView PlayerName2;
	TextView TextName;
	TextView TextNameClear;
	TextView TextArtistClear;
	TextView TextAlbumClear;
	
	TextView TextArtist;
	TextView TextAlbum;
	
	
	
	ImageView GoBack;
	ImageView Prosid;
	ImageView exit;
	
	MediaItem data;
	/**
	 * Values as loaded in onCreate; they only seed the edit boxes and are not read again.
	 */
	private String name;
	private String artist;
	private String album;
	/**
	 * Values taken from the boxes in prosidEditTag, held only until they are passed to data's
	 * setters.
	 */
	private String Newname;
	private String newartist;
	private String newalbum;
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_tag);
		
		EditTextName = findViewById(R.id.EditTextName);
		EditTextArtist = findViewById(R.id.EditTextArtist);
		EditTextAlbum = findViewById(R.id.EditTextAlbum);
		PlayerName2 = findViewById(R.id.PlayerName2);
		TextName = findViewById(R.id.TextName);
		TextArtist = findViewById(R.id.TextArtist);
		TextAlbum = findViewById(R.id.TextAlbum);
		
		TextNameClear = findViewById(R.id.TextNameClear);
		TextArtistClear = findViewById(R.id.TextArtistClear);
		TextAlbumClear = findViewById(R.id.TextAlbumClear);
		
		GoBack = findViewById(R.id.GoBack);
		Prosid = findViewById(R.id.Prosid);
		exit = findViewById(R.id.exit);
		
		
		
		
		Typeface tf2 = Typeface.createFromAsset(getAssets(),
		        "fonts/bookman_bold_itc.TTF");
		
		Typeface tf3 = Typeface.createFromAsset(getAssets(),
		        "fonts/Monotypecorciva.TTF");
		
		PlayerName2.setTypeface(tf2);
		TextName.setTypeface(tf3);
		TextArtist.setTypeface(tf3);
		TextAlbum.setTypeface(tf3);
		
		// The index must name an existing entry before this screen starts; the item fetched here
		// is the one prosidEditTag later changes.
		data = PlayerConstants.SONGS_LIST.get(PlayerConstants.LONG_SONG_NUMBER);
		
		name = data.getTitle();
		artist = data.getArtist();
		album = data.getAlbum();
		
		EditTextName.setText(name);
		EditTextArtist.setText(artist);
		EditTextAlbum.setText(album);
		
		
		
		GoBack.setOnClickListener(this);
		Prosid.setOnClickListener(this);
		exit.setOnClickListener(this);
		
		TextNameClear.setOnClickListener(this);
		TextArtistClear.setOnClickListener(this);
		TextAlbumClear.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.exit:
			 finish();
			break;
		case R.id.GoBack:
			finish();
			break;
		case R.id.Prosid:
			  prosidEditTag();
			break;
		case R.id.TextNameClear:
			EditTextName.setText("");
			break;
			
		case R.id.TextArtistClear:
			EditTextArtist.setText("");
			break;
			
		case R.id.TextAlbumClear:
			EditTextAlbum.setText("");
			break;

		default:
			break;
		}
		
	}
	
	public void prosidEditTag(){
		// Text is taken as typed with no trimming or checks, so a cleared box sets an empty string
		// on the item.
		Newname = EditTextName.getText().toString();
		newartist = EditTextArtist.getText().toString();
		newalbum = EditTextAlbum.getText().toString();
		
		data.setTitle(Newname);
		data.setArtist(newartist);
		data.setAlbum(newalbum);
		
		finish();
		
		
	}
	
	
	
	
}
