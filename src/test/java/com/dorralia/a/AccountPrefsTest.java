/*
 * Checks that AccountPrefs keeps values as strings in a preference file per player, rereads
 * XGGame.playerID on each call, and refuses puts made before init, logging an error instead.
 */
package com.dorralia.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dorralia.XGGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class AccountPrefsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void reset() {
		// The XGGame state is static, so it is cleared before each test; otherwise a context left
		// by another test would make getPrefs non-null.
		XGGame.init(null, null, null, null);
	}

	@Test
	public void valuesAreKeptAsTextInThePlayersOwnFile() {
		assertNull(AccountPrefs.getPrefs());
		XGGame.init(context, "p1", null, null);
		AccountPrefs.put("level", 3);
		HashMap values = new HashMap();
		values.put("vip", true);
		AccountPrefs.putAll(values);
		// The file name is the player ID, a bar and account_file; the integer 3 is stored as the
		// string "3".
		assertEquals("3", context.getSharedPreferences("p1|account_file", 0).getString("level", null));
		assertEquals("true", AccountPrefs.getPrefs().getString("vip", null));
		// Setting playerID directly, with no init, moves getPrefs to p2's empty file, so the name
		// is worked out on every call.
		XGGame.playerID = "p2";
		assertTrue(AccountPrefs.getPrefs().getAll().isEmpty());
	}

	@Test
	public void putBeforeInitStoresNothing() {
		AccountPrefs.put("level", 3);
		assertEquals("dorralia init fail! ", ShadowLog.getLogsForTag("error").get(0).msg);
		XGGame.init(context, "p1", null, null);
		// The file is still empty after init, so the refused put was dropped, not kept for later.
		assertTrue(AccountPrefs.getPrefs().getAll().isEmpty());
	}
}
