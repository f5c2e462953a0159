/*
 * Forwards the URL in the "http" extra to any app that handles ACTION_VIEW and finishes at once;
 * the back key leads to MainActivity.
 */
package com.cyvevio.myzoo.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

public class DetailActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getExtras().getString("http")));
		startActivity(intent);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// After starting MainActivity, the key event still goes to the default handling.
		if (keyCode == event.KEYCODE_BACK) {
			System.out.println("Backbutton captured");
			startActivity(new Intent(getApplicationContext(), MainActivity.class));
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

}
