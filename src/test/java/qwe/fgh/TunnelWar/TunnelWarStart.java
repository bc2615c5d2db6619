/*
 * Launches the TunnelWar activity under Robolectric, then makes the calls the native side would
 * make: sending the UID and asking for a payment. The device ID, the payment arguments and the
 * user come from system properties.
 */
package qwe.fgh.TunnelWar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the game as its Android host and its C++ side do; the README gives the command. */
@RunWith(RobolectricTestRunner.class)
public class TunnelWarStart {

	@Test
	public void start() {
		ActivityController<TunnelWar> controller = Robolectric.buildActivity(TunnelWar.class);
		// The device ID is set on the shadow before setup, so it is already in place whenever the
		// activity reads it.
		shadowOf(controller.get().getSystemService(TelephonyManager.class)).setDeviceId(System.getProperty("deviceId"));
		controller.setup();
		TunnelWar game = (TunnelWar) TunnelWar.getJavaActivity();
		game.sendUid();
		game.doSdkPay(Boolean.getBoolean("pauseResume"), Integer.getInteger("way", 1),
				Integer.getInteger("itemId", 1), System.getProperty("user", "player"));
		// Runs the work queued for the GL thread, which the stub posts to the main looper; without
		// this the native calls never happen.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
