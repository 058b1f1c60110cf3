/*
 * Robolectric tests of the song list, delete and edit-tag screens, all sharing the static
 * PlayerConstants.SONGS_LIST and LONG_SONG_NUMBER. Before each test the list is reset to one song
 * at index 0, with a path inside a fresh temporary folder, and the delete and edit screens act on
 * that song. The list test instead registers a fake audio provider, and MainActivity replaces the
 * list with the provider's two rows.
 */
package com.bralavio.jmplayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.ListAdapter;

import com.bralavio.jmplayer.util.MediaItem;
import com.bralavio.jmplayer.util.PlayerConstants;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

	/**
	 * A new folder is made for each test and removed afterwards, so a song file from one test
	 * never exists in the next.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** The device's audio library: two songs, columns in the order asked for. */
	public static class Songs extends ContentProvider {
		@Override public boolean onCreate() { return true; }
		/**
		 * Row values follow title, artist, album and path, matching the projection MainActivity
		 * asks for; the selection is ignored, so both rows always come back.
		 */
		@Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(projection);
			cursor.addRow(new Object[] { "First", "Artist 1", "Album 1", "/music/first.mp3" });
			cursor.addRow(new Object[] { "Second", "Artist 2", "Album 2", "/music/second.mp3" });
			return cursor;
		}
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String selection, String[] args) { return 0; }
		@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	/**
	 * This is the same object as SONGS_LIST index 0, so assertions on it see what the screens
	 * wrote into the list.
	 */
	private MediaItem song;

	@Before
	public void oneSong() {
		song = new MediaItem();
		song.setTitle("Title");
		song.setArtist("Artist");
		song.setAlbum("Album");
		song.setPath(new File(folder.getRoot(), "song.mp3").getPath());
		// Clearing is needed because SONGS_LIST is static and would otherwise keep songs from an
		// earlier test.
		PlayerConstants.SONGS_LIST.clear();
		PlayerConstants.SONGS_LIST.add(song);
		// Index 0 points the delete and edit screens at song.
		PlayerConstants.LONG_SONG_NUMBER = 0;
	}

	@Test
	public void songListHandsLongPressedSongOnAndShowsEditedTitles() {
		// Registered under the authority media, which MediaStore's external audio URI uses, so the
		// query in onCreate reaches Songs.
		Robolectric.setupContentProvider(Songs.class, "media");
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		ListAdapter adapter = main.SongList.getAdapter();
		// There are two rows because onCreate cleared the song added in oneSong before loading.
		assertEquals(2, adapter.getCount());
		assertEquals("First", adapter.getItem(0));
		assertEquals("/music/second.mp3", PlayerConstants.SONGS_LIST.get(1).getPath());

		// The listener is called directly with position 1; it never reads the view, so null is
		// passed.
		main.SongList.getOnItemLongClickListener().onItemLongClick(main.SongList, null, 1, 1);
		assertEquals(1, PlayerConstants.LONG_SONG_NUMBER);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals(EditTagActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.SongList.getOnItemLongClickListener().onItemLongClick(main.SongList, null, 0, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals(DialogActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// Editing the shared item and then pausing and resuming shows that onResume rebuilds
		// titles from the list; onCreate does not run again, so the edit survives.
		PlayerConstants.SONGS_LIST.get(1).setTitle("Edited");
		controller.pause().resume();
		assertEquals("Edited", main.SongList.getAdapter().getItem(1));
	}

	@Test
	public void deleteRemovesTheFileAndCloses() throws Exception {
		// createNewFile returns true only if the file did not exist, so the delete screen then
		// finds a real file.
		assertTrue(new File(song.getPath()).createNewFile());
		DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class).setup().get();
		// The confirmation text must name the chosen song's title.
		assertTrue(dialog.DeleteText.getText().toString().contains("Title"));
		dialog.Prosid.performClick();
		assertFalse(new File(song.getPath()).exists());
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void deleteOfMissingFileShowsTheErrorAndStays() {
		// No file is created here, so the delete fails: the error layout starts hidden, shows only
		// after the failed attempt, and the screen stays open until GoBack.
		DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class).setup().get();
		assertEquals(View.GONE, dialog.ErrorTextAlartLayout.getVisibility());
		dialog.Prosid.performClick();
		assertEquals("File Not Delete", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, dialog.ErrorTextAlartLayout.getVisibility());
		assertFalse(dialog.isFinishing());
		dialog.GoBack.performClick();
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void editTagSavesTheFieldsOnProceed() {
		EditTagActivity edit = Robolectric.buildActivity(EditTagActivity.class).setup().get();
		assertEquals("Title", edit.EditTextName.getText().toString());
		assertEquals("Album", edit.EditTextAlbum.getText().toString());
		edit.EditTextName.setText("New title");
		// Clearing the artist must empty only that field and leave the typed name as it is.
		edit.TextArtistClear.performClick();
		assertEquals("", edit.EditTextArtist.getText().toString());
		assertEquals("New title", edit.EditTextName.getText().toString());
		// Proceed writes all three fields back into the shared song, including the empty artist,
		// and then closes the screen.
		edit.Prosid.performClick();
		assertEquals("New title", song.getTitle());
		assertEquals("", song.getArtist());
		assertEquals("Album", song.getAlbum());
		assertTrue(edit.isFinishing());
	}

	@Test
	public void editTagGoBackKeepsTheSong() {
		EditTagActivity edit = Robolectric.buildActivity(EditTagActivity.class).setup().get();
		edit.EditTextName.setText("Changed");
		// GoBack drops the typed title and leaves the song as it was set up.
		edit.GoBack.performClick();
		assertEquals("Title", song.getTitle());
		assertTrue(edit.isFinishing());
	}
}
