/*
 * Loads every music entry from the external MediaStore into the shared PlayerConstants.SONGS_LIST
 * once, when the screen is created. On each resume it rebuilds a plain title list from that shared
 * list, in the same order. A long press stores the row position in LONG_SONG_NUMBER and then
 * offers a choice, and the chosen screen finds the song by that index. Row positions match
 * SONGS_LIST indexes only because the adapter is built from the list in order.
 */
package com.bralavio.jmplayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bralavio.jmplayer.util.MediaItem;
import com.bralavio.jmplayer.util.PlayerConstants;

import java.util.ArrayList;

/**
 * Player screen: lists the device's songs and hands a long-pressed one to the edit-tag and delete
 * screens through PlayerConstants.LONG_SONG_NUMBER.
 */
public class MainActivity extends Activity implements AdapterView.OnItemLongClickListener {

	ListView SongList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		SongList = findViewById(R.id.SongList);
		SongList.setOnItemLongClickListener(this);

		// Filled once here, not on every resume, so tags edited in EditTagActivity are kept.
		PlayerConstants.SONGS_LIST.clear();
		// The column order here fixes the indexes 0 to 3 read below, so reordering one without the
		// other would put values in the wrong tags.
		String[] projection = { MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
				MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DATA };
		// Only rows flagged as music are kept; a null cursor leaves the list empty, and the screen
		// then shows no rows.
		Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
				projection, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				MediaItem item = new MediaItem();
				item.setTitle(cursor.getString(0));
				item.setArtist(cursor.getString(1));
				item.setAlbum(cursor.getString(2));
				item.setPath(cursor.getString(3));
				PlayerConstants.SONGS_LIST.add(item);
			}
			// The cursor is closed only after every row has been copied into MediaItem objects,
			// which hold their own strings.
			cursor.close();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Built again on each return, so a title edited in EditTagActivity shows.
		ArrayList<String> titles = new ArrayList<String>();
		for (MediaItem item : PlayerConstants.SONGS_LIST) {
			titles.add(item.getTitle());
		}
		// Item n of this adapter is SONGS_LIST index n, which the long-press position relies on.
		SongList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Set before the dialog opens, so either started screen reads this song; for example,
		// pressing the second row stores 1.
		PlayerConstants.LONG_SONG_NUMBER = position;

		AlertDialog.Builder builder1 = new AlertDialog.Builder(MainActivity.this);
		builder1.setTitle(PlayerConstants.SONGS_LIST.get(position).getTitle());
		builder1.setItems(new String[] { "Edit tag", "Delete" }, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Item 0, Edit tag, opens EditTagActivity, and any other item, Delete, opens
				// DialogActivity.
				startActivity(new Intent(MainActivity.this,
						which == 0 ? EditTagActivity.class : DialogActivity.class));
			}
		});
		AlertDialog alert11 = builder1.create();
		alert11.show();
		// Returning true consumes the long press, so no ordinary click follows it.
		return true;
	}
}
