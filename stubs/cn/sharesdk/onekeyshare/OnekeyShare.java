/* Stand-in for ShareSDK's one-key share page (a sharing service, not rebuilt): a plain page with
   Share and Cancel. Share tells the game instance the share is done, unless the image path names
   no file, when the share fails; Cancel reports nothing. */
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.zalriro.teacher.uc.teacher;

import java.io.File;

public class OnekeyShare {
	private static final String TAG = "OnekeyShare";
	private teacher instance;
	private int icon;
	private String title;
	private String text;
	private String imagePath;
	private String url;

	public void setInstance(teacher instance) {
		this.instance = instance;
	}

	public void setNotification(int icon, String title) {
		this.icon = icon;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setSilent(boolean silent) {
		// This stand-in always shows the page.
	}

	public void show(Context context) {
		new AlertDialog.Builder(context).setIcon(icon).setTitle(title)
				.setMessage(text + "\n" + imagePath + "\n" + url)
				.setPositiveButton("Share", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						share();
					}
				})
				.setNegativeButton("Cancel", null)
				.show();
	}

	private void share() {
		if (imagePath == null || !new File(imagePath).isFile()) {
			Log.i(TAG, "share failed: no image at " + imagePath);
			return;
		}
		Log.i(TAG, "shared " + text);
		instance.ShareCompeleted();
	}
}
