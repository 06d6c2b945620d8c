/* Stand-in for the UC game SDK: it logs each call under "UCGameSdk".
 * exit answers on the main looper with the player's choice: 10, exit confirmed,
 * unless a test has set another code for it with setNextExitCode. */
package cn.uc.gamesdk.sa;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

public class UCGameSdk {
	private static final String TAG = "UCGameSdk";
	private static final UCGameSdk SDK = new UCGameSdk();
	private static int nextExitCode = 10;

	/** For tests only: the code that the next exit answers with. */
	public static void setNextExitCode(int code) {
		nextExitCode = code;
	}

	public static UCGameSdk defaultSdk() {
		return SDK;
	}

	public void lifeCycle(Activity activity, ActivityLifeCycle state) {
		Log.i(TAG, "lifeCycle " + state);
	}

	public void setCallback(int type, Object listener) {
		Log.i(TAG, "setCallback " + type);
	}

	public void init(Activity activity, Bundle params) {
		Log.i(TAG, "init " + params);
	}

	public void exit(Activity activity, final UCCallbackListener<String> listener) {
		Log.i(TAG, "exit");
		final int code = nextExitCode;
		nextExitCode = 10;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.callback(code, null);
			}
		});
	}
}
