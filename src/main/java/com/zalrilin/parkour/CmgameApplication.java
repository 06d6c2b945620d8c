/*
 * Prepares process-wide billing before any activity starts: loads two native libraries,
 * initializes the Utils pay SDK with a listener that only logs the init result, then registers the
 * SDKCore environment.
 */
package com.zalrilin.parkour;

import android.app.Application;
import android.util.Log;

import cn.uc.paysdk.SDKCore;

import com.unicom.dcLoader.Utils;

public class CmgameApplication extends Application {
	@Override
	public void onCreate() {
		try {
			System.loadLibrary("megjb");
			System.loadLibrary("smsprotocol");
		} catch (Exception e) {
			e.printStackTrace();
		}

		Log.e("unipaysdk", "unipaysdk MyApplication onCreate "
				+ android.os.Process.myPid());

		Utils.getInstances().initSDK(this, new Utils.UnipayPayResultListener() {
			@Override
			public void PayResult(String paycode, int resultCode, int flag, String message) {
				Log.e("unipaysdk", "initSDK " + resultCode + " " + message);
			}
		});

		SDKCore.registerEnvironment(this);
	}
}
