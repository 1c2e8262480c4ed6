/* Stand-in for the Domob offer wall (an ad service, not rebuilt): a points ledger per publisher
   id for the process, and a plain dialog for the wall. Only earnPoints, called by a test or a run,
   adds points. */
package cn.domob.data;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class OManager {
	private static final String TAG = "OManager";
	/** Earned and consumed points for each publisher id. */
	private static final Map<String, int[]> LEDGERS = new HashMap<String, int[]>();

	public enum ConsumeStatus { SUCCEED, OUT_OF_POINTS }

	public interface AddWallListener {
		void onAddWallSucess();
		void onAddWallFailed(OErrorInfo errorInfo);
		void onAddWallClose();
	}

	public interface CheckPointsListener {
		void onCheckPointsSucess(int point, int consumed);
		void onCheckPointsFailed(OErrorInfo errorInfo);
	}

	public interface ConsumeListener {
		void onConsumeSucess(int point, int consumed, ConsumeStatus cs);
		void onConsumeFailed(OErrorInfo errorInfo);
	}

	private final Context context;
	private final String publisherId;
	private AddWallListener addWallListener;
	private CheckPointsListener checkPointsListener;
	private ConsumeListener consumeListener;

	public OManager(Context context, String publisherId) {
		this.context = context;
		this.publisherId = publisherId;
	}

	public static void earnPoints(String publisherId, int points) {
		ledger(publisherId)[0] += points;
		Log.i(TAG, "earnPoints " + publisherId + " " + points);
	}

	private static int[] ledger(String publisherId) {
		if (!LEDGERS.containsKey(publisherId)) {
			LEDGERS.put(publisherId, new int[2]);
		}
		return LEDGERS.get(publisherId);
	}

	public void setAddWallListener(AddWallListener listener) {
		addWallListener = listener;
	}

	public void setCheckPointsListener(CheckPointsListener listener) {
		checkPointsListener = listener;
	}

	public void setConsumeListener(ConsumeListener listener) {
		consumeListener = listener;
	}

	public void loadOfferWall() {
		showWall("Offer wall");
	}

	public void presentVideoWall() {
		showWall("Video wall");
	}

	private void showWall(String title) {
		Log.i(TAG, title + " " + publisherId);
		AlertDialog wall = new AlertDialog.Builder(context).setTitle(title).setMessage(publisherId)
				.setPositiveButton("Close", null).create();
		wall.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				addWallListener.onAddWallClose();
			}
		});
		wall.show();
		addWallListener.onAddWallSucess();
	}

	public void checkPoints() {
		int[] points = ledger(publisherId);
		Log.i(TAG, "checkPoints " + publisherId + " " + points[0] + " " + points[1]);
		checkPointsListener.onCheckPointsSucess(points[0], points[1]);
	}

	public void consumePoints(int n) {
		int[] points = ledger(publisherId);
		ConsumeStatus status = ConsumeStatus.OUT_OF_POINTS;
		if (n <= points[0] - points[1]) {
			points[1] += n;
			status = ConsumeStatus.SUCCEED;
		}
		Log.i(TAG, "consumePoints " + publisherId + " " + n + " " + status);
		consumeListener.onConsumeSucess(points[0], points[1], status);
	}
}
