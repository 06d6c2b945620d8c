/* Stand-in for the SMS pay SDK: it logs each call under "SDKCore".
 * A payment answers on the main looper after the call has returned: onErrorResponse,
 * unless a test has set a successful Response for it with setNextResponse. */
package cn.uc.paysdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

public class SDKCore {
	private static final String TAG = "SDKCore";
	private static Response nextResponse;

	/** For tests only: the next payment succeeds with a Response of this type and data. */
	public static void setNextResponse(int type, String data) {
		nextResponse = new Response(type, data);
	}

	public static void registerEnvironment(Application application) {
		Log.i(TAG, "registerEnvironment");
	}

	public static void pay(Activity activity, Intent intent, final SDKCallbackListener listener) {
		Log.i(TAG, "pay " + intent.getExtras());
		final Response response = nextResponse;
		nextResponse = null;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (response != null) {
					listener.onSuccessful(0, response);
				} else {
					listener.onErrorResponse(new SDKError("cancelled"));
				}
			}
		});
	}
}
