/*
 * Plays the packaged logo video full screen and, once it ends, closes the activity and tells
 * native code through logoVideoComplete.
 */
package com.zalriro.teacher.uc;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;

public class VideoActivity extends Activity implements MediaPlayer.OnCompletionListener {
	
	private VideoView view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.vediolayout);
		view = findViewById(R.id.videoview);
		view.setOnCompletionListener(this);
		// Builds an android.resource URI from the package name and the raw resource id, so the
		// video plays from the APK without copying it to a file.
		Uri uri = Uri.parse("android.resource://com.zalriro.teacher.uc/"+R.raw.logo);
		view.setVideoURI(uri);
		view.start();
    }
	
	@Override
	public void onCompletion(MediaPlayer mp) 
	{
		finish();
		if(view != null)
		{
			view.stopPlayback();
			// Dropping the view after stopPlayback makes a second completion skip the stop, but
			// logoVideoComplete still runs on every completion.
			view = null;
		}
		
		logoVideoComplete();
	}
	
	private static native void logoVideoComplete();
    
}
