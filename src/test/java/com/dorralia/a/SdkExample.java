/*
 * Runs the SDK the way a game would. It stores a level and a score for a player, prints the stored
 * entries with their runtime types, then posts the stats on a StatsPoster thread to a primary and
 * a secondary local server. The system properties primary, player, level and score set the
 * primary's answer status and the data.
 */
package com.dorralia.a;

import android.content.Context;

import com.dorralia.XGGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import stats.StatsServer;

/** A game's use of the SDK, against the stats-server stand-in; the README gives the command. */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {

	@Test
	public void run() throws Exception {
		StatsServer primary = new StatsServer(Integer.getInteger("primary", 200));
		StatsServer secondary = new StatsServer(200);
		Context context = RuntimeEnvironment.getApplication();
		XGGame.init(context, System.getProperty("player", "player1"), primary.url(), secondary.url());
		AccountPrefs.put("level", Integer.getInteger("level", 1));
		HashMap values = new HashMap();
		values.put("score", Integer.getInteger("score", 0));
		AccountPrefs.putAll(values);
		// Each value prints as a String because AccountPrefs stores text.
		for (Map.Entry<String, ?> entry : AccountPrefs.getPrefs().getAll().entrySet()) {
			System.out.println(XGGame.playerID + "|account_file: " + entry.getKey() + " = "
					+ entry.getValue().getClass().getSimpleName() + " \"" + entry.getValue() + "\"");
		}
		// With default properties the body is player=player1&level=1, since level is read back as
		// its stored string.
		StatsPoster poster = new StatsPoster(context, "player=" + XGGame.playerID + "&level=" + AccountPrefs.getPrefs().getString("level", ""));
		poster.start();
		// Waiting here means the servers are stopped only after the post has finished.
		poster.join();
		primary.stop();
		secondary.stop();
	}
}
