/*
 * Tests TunnelWar's bridge between the Android host and native code. Native calls are seen as log
 * lines under the cocos2dcpp tag. They are written by work that runOnGLThread queues on the main
 * looper, so nothing appears until that looper is idled. Payments go to BillInterface, whose stub
 * always reports failure, and the outcome reaches native as payResult.
 */
package qwe.fgh.TunnelWar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TunnelWarTest {

	private TunnelWar activity;

	@Before
	public void start() {
		ActivityController<TunnelWar> controller = Robolectric.buildActivity(TunnelWar.class);
		// dev-1 then shows up as the uid in every native call.
		shadowOf(controller.get().getSystemService(TelephonyManager.class)).setDeviceId("dev-1");
		// setup runs create, start and resume, so the GL view exists before each test.
		activity = controller.setup().get();
	}

	/** What native code got, once the GL-thread queue has run. */
	private List<String> nativeLog() {
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowLog.getLogsForTag("cocos2dcpp").stream().map(log -> log.msg).collect(Collectors.toList());
	}

	@Test
	public void startShowsTheGlViewAndHandsOverTheActivity() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		// The static getJavaActivity returns this same instance.
		assertSame(activity, TunnelWar.getJavaActivity());
	}

	@Test
	public void sendUidHandsDeviceIdAndChannelToNative() {
		activity.sendUid();
		assertEquals(List.of("nativeUid uid=dev-1 channel=2935"), nativeLog());
	}

	@Test
	public void unpaidPaymentReportsFailureOnTheGlThread() {
		// The stub calls onBillingFailed at once, but the result reaches native only after the
		// looper runs.
		activity.doSdkPay(false, 6, 1, "user");
		assertEquals("billing asked for 600", ShadowLog.getLogsForTag("BillInterface").get(0).msg);
		// This check comes before nativeLog idles the looper, which proves the report was queued
		// and not made directly.
		assertTrue(ShadowLog.getLogsForTag("cocos2dcpp").isEmpty());
		assertEquals(List.of("nativePayResult payResult=1 uid=dev-1 channel=2935"), nativeLog());
	}

	@Test
	public void payFromAThreadWithNoLooper() throws InterruptedException {
		// A plain thread has no Looper, yet the call must still work there and route its result
		// through the main looper.
		Thread thread = new Thread(() -> activity.doSdkPay(true, 3, 2, "user"));
		thread.start();
		thread.join();
		assertTrue(ShadowLog.getLogsForTag("cocos2dcpp").isEmpty());
		assertEquals(List.of("nativePayResult payResult=1 uid=dev-1 channel=2935"), nativeLog());
	}

	@Test
	public void successReportsZeroWhileErrorAndTimeoutReportNothing() {
		// bcb is the activity's BillCallBack, called directly here to cover outcomes the stub
		// never produces.
		activity.bcb.onBillingSuccess();
		activity.bcb.onBillingError("error");
		activity.bcb.onBillingTimeOut();
		// Only success reaches native, with payResult 0, while failure gives 1 as the other tests
		// show.
		assertEquals(List.of("nativePayResult payResult=0 uid=dev-1 channel=2935"), nativeLog());
		assertEquals("支付异常", ShadowLog.getLogsForTag("提示").get(1).msg);
	}
}
