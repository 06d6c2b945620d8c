/* Stand-in for China Telecom's billing SDK: it logs each call under "EgamePay".
 * A payment answers on the main looper after the call has returned: payCancel,
 * unless a test has set another answer for it with setNextResult. */
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Map;

public class EgamePay {
	private static final String TAG = "EgamePay";
	private static int nextResult = 3;

	/** For tests only: how the next payment answers (1 paySuccess, 2 payFailed, 3 payCancel). */
	public static void setNextResult(int resultCode) {
		nextResult = resultCode;
	}

	public static void init(Activity activity) {
		Log.i(TAG, "init");
	}

	public static void pay(Activity activity, final Map<String, String> params, final EgamePayListener listener) {
		Log.i(TAG, "pay " + params);
		final int resultCode = nextResult;
		nextResult = 3;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (resultCode == 1) {
					listener.paySuccess(params);
				} else if (resultCode == 2) {
					listener.payFailed(params, resultCode);
				} else {
					listener.payCancel(params);
				}
			}
		});
	}
}
