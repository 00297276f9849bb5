package com.elroto.biblialatinoamericana;

import android.app.Activity;

/**
 * A screen that the dispatcher and the reminder screen open; its title is set in the manifest.
 */
public class ListActivity extends Activity {
}
