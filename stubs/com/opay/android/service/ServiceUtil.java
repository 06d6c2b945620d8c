/* Stand-in for the SMS pay service: starting it is only logged, under "ServiceUtil". */
package com.opay.android.service;

import android.content.Context;
import android.util.Log;

public class ServiceUtil {
	public static void startService(Context context) {
		Log.i("ServiceUtil", "startService");
	}
}
