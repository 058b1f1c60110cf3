/*
 * Robolectric tests of the About screen. Each test starts the screen through a full lifecycle,
 * clicks its public view fields, and then checks toasts, the next started activity, whether the
 * screen is finishing, and the spoken output. The launcher test also checks that the package's
 * launch intent targets About. Cases that expect the device to be online rely on the emulated
 * default network, and the offline case clears that network before building the screen.
 */
package com.bralavio.jmplayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	/**
	 * setup() runs create, start and resume, so views and listeners exist before any click.
	 */
	private About start() {
		return Robolectric.buildActivity(About.class).setup().get();
	}

	@Test
	public void launcherStartsAboutWithItsFonts() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.bralavio.jmplayer");
		assertEquals(About.class.getName(), launch.getComponent().getClassName());
		About about = start();
		assertNotNull(about.caption.getTypeface());
		assertNotNull(about.ts);
	}

	@Test
	public void playerLinkOpensPlayerAndCloses() {
		About about = start();
		about.player.performClick();
		// The exact toast text is checked, so changing the message breaks this test.
		assertEquals("Going To Player", ShadowToast.getTextOfLatestToast());
		assertTrue(about.isFinishing());
		assertEquals(MainActivity.class.getName(),
				shadowOf(about).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void radioLinkOpensRadioWhenOnline() {
		About about = start();
		about.radioPlayer.performClick();
		assertTrue(about.isFinishing());
		assertEquals(RadioActivity.class.getName(),
				shadowOf(about).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void radioLinkWarnsWhenOffline() {
		// A null active network makes the device look offline; it is set before the activity is
		// built so the screen sees it from the start.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
				.setActiveNetworkInfo(null);
		About about = Robolectric.buildActivity(About.class).setup().pause().resume().get();
		about.radioPlayer.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Attention !", shadowOf(dialog).getTitle());
		assertTrue(shadowOf(about.ts).getLastSpokenText().contains("offline"));
		assertFalse(about.isFinishing());
		// A null next activity means nothing was started while offline.
		assertNull(shadowOf(about).getNextStartedActivity());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs the queued dismissal, so the dialog is closed before it is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void exitCloses() {
		About about = start();
		about.exit.performClick();
		assertTrue(about.isFinishing());
	}
}
