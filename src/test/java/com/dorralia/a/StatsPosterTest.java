/*
 * Tests StatsPoster against local StatsServer instances. The body goes to XGGame.url, and it is
 * sent again unchanged to backupUrl when the first answer is not 200. A refused connection is only
 * logged.
 */
package com.dorralia.a;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dorralia.XGGame;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import stats.StatsServer;

@RunWith(RobolectricTestRunner.class)
public class StatsPosterTest {

	/**
	 * Every server a test starts is kept here so reset can stop them all, even after an assertion
	 * fails.
	 */
	private final List<StatsServer> servers = new ArrayList<StatsServer>();

	private StatsServer server(int status) throws Exception {
		StatsServer server = new StatsServer(status);
		servers.add(server);
		return server;
	}

	/**
	 * The poster runs on its own thread, and join waits for it, so bodies is complete before the
	 * assertions run.
	 */
	private void post(String url, String backupUrl) throws InterruptedException {
		Context context = RuntimeEnvironment.getApplication();
		XGGame.init(context, "p1", url, backupUrl);
		StatsPoster poster = new StatsPoster(context, "level=3");
		poster.start();
		poster.join();
	}

	@After
	public void reset() {
		servers.forEach(StatsServer::stop);
		XGGame.init(null, null, null, null);
		// headers is static and init does not touch it, so it is cleared separately.
		XGGame.headers.clear();
	}

	@Test
	public void primaryGetsTheGzippedStats() throws Exception {
		StatsServer primary = server(200), secondary = server(200);
		post(primary.url(), secondary.url());
		assertEquals(List.of("level=3"), primary.bodies);
		assertEquals(List.of(), secondary.bodies);
	}

	@Test
	public void primaryNotAnswering200SendsTheSameBodyToTheSecondary() throws Exception {
		StatsServer primary = server(500), secondary = server(200);
		post(primary.url(), secondary.url());
		assertEquals(List.of("level=3"), primary.bodies);
		assertEquals(List.of("level=3"), secondary.bodies);
	}

	@Test
	public void nothingListeningIsOnlyLogged() throws Exception {
		// Stopping the server first leaves its port closed, so both URLs refuse the connection.
		StatsServer gone = new StatsServer(200);
		gone.stop();
		post(gone.url(), gone.url());
		// The test thread gets no exception; the failure shows up only as the first log entry
		// under the dorralia tag.
		assertEquals("POST统计信息出错。", ShadowLog.getLogsForTag("dorralia").get(0).msg);
	}
}
