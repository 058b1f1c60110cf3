package com.bralavio.jmplayer;

import android.app.Activity;

/**
 * Radio screen that About opens when the device is online; it has no content of its own yet.
 */
public class RadioActivity extends Activity {
}
