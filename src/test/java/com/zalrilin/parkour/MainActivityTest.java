/*
 * Calls MainActivity's entry points as the game would, on an activity from LaunchTest.launch, then
 * reads what the SDK stubs and UnityPlayer logged. The stubs post their answers to the main
 * looper, so each step idles the looper before reading. Counts cover the whole test's log,
 * including startup and every earlier launch.
 */
package com.zalrilin.parkour;

import static com.zalrilin.parkour.LaunchTest.launch;
import static com.zalrilin.parkour.LaunchTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.IntConsumer;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.paysdk.SDKCore;

import com.unicom.dcLoader.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Each call that the Unity game makes, from the launched MainActivity through the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static final String PAID = "IAPController.onPayResult 10003&12312313&order7&1&支付成功\n";
	static final String UNPAID = "IAPController.onPayResult 10003&12312313&order7&0&支付失败\n";
	static final String MOBILE = "460001234567890", UNICOM = "460011234567890", TELECOM = "460031234567890";

	@Before
	public void singlePayments() {
		// These flags are static, so they are reset before each test instead of keeping what an
		// earlier test set.
		MainActivity.isDoublePay = 0;
		MainActivity.issmspay = 0;
	}

	/** Buys item 10003 and lets the stand-in answer; gives what reached the game. */
	static String buy(MainActivity activity) {
		// Only Unity lines added from here on are returned; idling the looper runs the answer the
		// stub posted, and without it nothing would have arrived yet.
		int before = logged("Unity").length();
		activity.pay("10003", "20能量瓶", "order7");
		shadowOf(Looper.getMainLooper()).idle();
		return logged("Unity").substring(before);
	}

	/** How many calls the stand-in with this tag logged that begin so. */
	static int calls(String tag, String call) {
		int count = 0;
		for (String line : logged(tag).split("\n")) {
			if (line.startsWith(call)) {
				count++;
			}
		}
		return count;
	}

	/** Paid, failed, then cancelled (the stand-in's default), as the game hears them. */
	static void assertCarrierPays(String imsi, IntConsumer nextResult) {
		// Each stub falls back to cancelled after a payment, so the setter shapes only one buy.
		// Results 1, 2 and then the default give paid, failed and cancelled, and the last two both
		// reach the game as UNPAID.
		MainActivity activity = launch(imsi).get();
		nextResult.accept(1);
		assertEquals(PAID, buy(activity));
		nextResult.accept(2);
		assertEquals(UNPAID, buy(activity));
		assertEquals(UNPAID, buy(activity));
	}

	@Test
	public void chinaMobilePays() {
		assertCarrierPays(MOBILE, GameInterface::setNextResult);
		// There are three buys, each logged with pay code 001, useSms and repeated both true, and
		// no cpParam.
		assertEquals(3, calls("GameInterface", "doBilling 001 true true null"));
		assertTrue(ShadowToast.showedToast("购买道具：[001] 成功！"));
	}

	@Test
	public void unicomPays() {
		assertCarrierPays(UNICOM, Utils::setNextResult);
		assertEquals(3, calls("Unipay", "pay 001"));
	}

	@Test
	public void telecomPays() {
		assertCarrierPays(TELECOM, EgamePay::setNextResult);
		assertTrue(logged("EgamePay").contains("toolsAlias=TOOL1"));
		assertTrue(logged("EgamePay").contains("priority=道具"));
	}

	@Test
	public void smsPaysOnAnySim() {
		MainActivity activity = launch(UNICOM).get();
		activity.isSmsPay(1);
		// With SMS pay on, SDKCore takes the payment even on this carrier-2 SIM. Only the first
		// buy gets a Response; the second falls to onErrorResponse.
		SDKCore.setNextResponse(101, "{}");
		assertEquals(PAID, buy(activity));
		assertEquals(UNPAID, buy(activity));
		String call = logged("SDKCore");
		assertTrue(call.contains("app_name=动漫英雄大作战"));
		assertTrue(call.contains("product_name=20能量瓶"));
		// (?s) lets .* span the joined lines, and requiring ',' or '}' after the 2 keeps a value
		// such as 20 from matching.
		assertTrue(call.matches("(?s).*order_amount=2[,}].*"));
		assertTrue(call.contains("pay_code=001"));
		assertTrue(call.contains("setMessage 00"));
	}

	@Test
	public void doublePayTriesOnceMoreAfterCancel() throws InterruptedException {
		MainActivity activity = launch(MOBILE).get();
		activity.isDoublePay(1);
		// A cancelled payment is tried once more, so there are two doBilling calls, yet the game
		// hears of it only once.
		assertEquals(UNPAID, buy(activity));
		assertEquals(2, calls("GameInterface", "doBilling"));

		activity = launch(UNICOM).get();
		activity.isDoublePay(1);
		assertEquals(UNPAID, buy(activity));
		assertEquals(2, calls("Unipay", "pay "));

		activity = launch(TELECOM).get();
		activity.isDoublePay(1);
		int before = logged("Unity").length();
		buy(activity);
		// On this carrier the second try comes after buy's idle, so doublepay is polled up to 500
		// times at 10 ms each, about five seconds. The looper is then idled again to deliver the
		// answer.
		for (int wait = 0; activity.doublepay != 1 && wait < 500; wait++) {
			Thread.sleep(10);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, calls("EgamePay", "pay "));
		assertEquals(UNPAID, logged("Unity").substring(before));
	}

	@Test
	public void exitReachesGameOnlyWhenConfirmed() {
		MainActivity activity = launch(MOBILE).get();
		// The first exit answers 10, the stub's default, and must reach the game. The second
		// answers 11 and must send nothing, since the whole Unity log must hold exactly one line.
		activity.onExit();
		shadowOf(Looper.getMainLooper()).idle();
		UCGameSdk.setNextExitCode(11);
		activity.onExit();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, calls("UCGameSdk", "exit"));
		assertEquals("IAPController.onExitResult true\n", logged("Unity"));
	}

	@Test
	public void showsMoreGames() {
		launch(MOBILE).get().showMoreGames();
		assertEquals(1, calls("GameInterface", "viewMoreGames"));
	}

	@Test
	public void readsManifest() {
		MainActivity activity = launch(MOBILE).get();
		assertEquals("YOUR_UMENG_APPKEY", activity.getUmengKey());
		assertEquals("egame", activity.getUmengChannel());
		assertEquals(3, activity.getVersionCode());
		assertEquals(3, activity.getBundleID());
	}

	@Test
	public void isSmsStartsPayServiceOnlyWhenOn() {
		MainActivity activity = launch(MOBILE).get();
		activity.isSms(0);
		// Startup already started the service once, so isSms(0) must add no call and isSms(1) must
		// add exactly one.
		assertEquals(1, calls("ServiceUtil", "startService"));
		activity.isSms(1);
		assertEquals(2, calls("ServiceUtil", "startService"));
	}

	@Test
	public void lifecycleReachesUcSdk() {
		launch(MOBILE).pause().stop().restart().resume().pause().stop().destroy();
		// The first replace drops every line not beginning with lifeCycle; the second turns
		// 'lifeCycle LIFE_ON_PAUSE\n' into 'PAUSE ', leaving the states in order.
		assertEquals("CREATE RESUME PAUSE STOP RESTART RESUME PAUSE STOP DESTROY ",
				logged("UCGameSdk").replaceAll("(?m)^(?!lifeCycle).*\n", "").replaceAll("lifeCycle LIFE_ON_(\\w+)\n", "$1 "));
	}
}
