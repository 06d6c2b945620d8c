/* Stand-in for the SMS pay SDK: a successful payment's answer. */
package cn.uc.paysdk.face.commons;

import android.util.Log;

public class Response {
	private final int type;
	private final String data;

	public Response(int type, String data) {
		this.type = type;
		this.data = data;
	}

	public int getType() {
		return type;
	}

	public String getData() {
		return data;
	}

	/** The game's reply to the SDK, logged under "SDKCore". */
	public void setMessage(String message) {
		Log.i("SDKCore", "setMessage " + message);
	}
}
