/* Stand-in for China Unicom's billing SDK: it logs each call under "Unipay".
 * A payment answers on the main looper after the call has returned: cancelled (3),
 * unless a test has set another code for it with setNextResult. */
package com.unicom.dcLoader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class Utils {
	public interface UnipayPayResultListener {
		void PayResult(String paycode, int resultCode, int flag, String message);
	}

	private static final String TAG = "Unipay";
	private static final Utils INSTANCE = new Utils();
	private static int nextResult = 3;

	/** For tests only: the code that the next payment answers with (1 paid, 2 failed, 3 cancelled). */
	public static void setNextResult(int resultCode) {
		nextResult = resultCode;
	}

	public static Utils getInstances() {
		return INSTANCE;
	}

	public void initSDK(Context context, UnipayPayResultListener listener) {
		Log.i(TAG, "initSDK");
	}

	public void pay(Context context, final String paycode, final UnipayPayResultListener listener) {
		Log.i(TAG, "pay " + paycode);
		final int resultCode = nextResult;
		nextResult = 3;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.PayResult(paycode, resultCode, 0, "result " + resultCode);
			}
		});
	}
}
