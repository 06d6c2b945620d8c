/* Stand-in for China Mobile's game billing SDK: it logs each call under "GameInterface".
 * A payment answers on the main looper after the call has returned: cancelled (3),
 * unless a test has set another code for it with setNextResult. */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class GameInterface {
	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	private static final String TAG = "GameInterface";
	private static int nextResult = 3;

	/** For tests only: the code that the next payment answers with (1 paid, 2 failed, 3 cancelled). */
	public static void setNextResult(int resultCode) {
		nextResult = resultCode;
	}

	public static void initializeApp(Activity activity) {
		Log.i(TAG, "initializeApp");
	}

	public static void doBilling(Context context, boolean useSms, boolean repeated,
			final String billingIndex, String cpParam, final IPayCallback callback) {
		Log.i(TAG, "doBilling " + billingIndex + " " + useSms + " " + repeated + " " + cpParam);
		final int resultCode = nextResult;
		nextResult = 3;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.onResult(resultCode, billingIndex, null);
			}
		});
	}

	public static void viewMoreGames(Context context) {
		Log.i(TAG, "viewMoreGames");
	}
}
