/*
 * Launches MainActivity as the launcher would, with a chosen IMSI on the shadowed
 * TelephonyManager, then checks startup through SDK log lines and MainActivity's static fields.
 * MainActivityTest reuses launch and logged. The log builds up over a whole test, so most checks
 * use contains rather than equality.
 */
package com.zalrilin.parkour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the game as a phone does: the application from the manifest, then the launcher's activity. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	/**
	 * The IMSI is set before setup(), which runs create, start, postCreate, resume and visible, so
	 * startup already sees it; null means a phone without SIM.
	 */
	static ActivityController<MainActivity> launch(String imsi) {
		System.out.println("--- launching on a SIM with IMSI " + imsi);
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Fails early if the manifest's launcher entry is no longer MainActivity.
		assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher);
		shadowOf(controller.get().getSystemService(TelephonyManager.class)).setSubscriberId(imsi);
		return controller.setup();
	}

	/** What the SDK stand-ins logged under this tag, a line a call. */
	static String logged(String tag) {
		StringBuilder lines = new StringBuilder();
		// Each log item becomes one line ending in a newline; a tag that nothing logged under
		// gives the empty string.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			lines.append(item.msg).append('\n');
		}
		return lines.toString();
	}

	private void assertLaunched(String imsi, int imsiType, String payCode) {
		launch(imsi);
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		assertTrue(logged("Unipay").contains("initSDK"));
		assertTrue(logged("SDKCore").contains("registerEnvironment"));
		assertTrue(logged("UCGameSdk").contains("app_id=YOUR_APP_ID"));
		assertTrue(logged("UCGameSdk").contains("lifeCycle LIFE_ON_CREATE\n"));
		assertTrue(logged("UCGameSdk").contains("lifeCycle LIFE_ON_RESUME\n"));
		assertTrue(logged("ServiceUtil").contains("startService"));
		assertEquals(imsiType, MainActivity.imsiType);
		assertEquals(payCode, MainActivity.payCodes.get("10003"));
		// Only carrier 1 initialises GameInterface and only carrier 3 initialises EgamePay; type 0
		// initialises neither.
		assertEquals(imsiType == 1, logged("GameInterface").contains("initializeApp"));
		assertEquals(imsiType == 3, logged("EgamePay").contains("init"));
	}

	@Test
	public void launchesOnChinaMobileSim() {
		assertLaunched("460001234567890", 1, "001");
	}

	@Test
	public void launchesOnTelecomSim() {
		assertLaunched("460031234567890", 3, "1");
	}

	@Test
	public void launchesWithoutSim() {
		assertLaunched(null, 0, "001");
	}

	@Test
	public void judgesCarrierByImsiPrefix() {
		// The IMSI changes after launch, so judgeIMSI must read the TelephonyManager again on each
		// call and store its answer in imsiType. For example, 460031234567890 has the prefix 46003
		// and must give 3.
		ActivityController<MainActivity> controller = launch(null);
		TelephonyManager phone = controller.get().getSystemService(TelephonyManager.class);
		String[] prefixes = {"46000", "46002", "46007", "46020", "46001", "46006",
				"46003", "46005", "46011", "20404", "31026"};
		int[] carriers = {1, 1, 1, 1, 2, 2, 3, 3, 3, 3, 1};
		for (int i = 0; i < prefixes.length; i++) {
			shadowOf(phone).setSubscriberId(prefixes[i] + "1234567890");
			// The prefix is the assertion message, so a failure names the prefix that went wrong.
			assertEquals(prefixes[i], carriers[i], MainActivity.judgeIMSI());
			assertEquals(carriers[i], MainActivity.imsiType);
		}
	}
}
