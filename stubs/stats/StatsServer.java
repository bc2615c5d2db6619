package stats;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the SDK's stats server, which can't be had here: on a loopback port it takes
 * each POST, un-gzips the body when GType is GZIP, prints and keeps it, and answers the status
 * that it was started with.
 */
public class StatsServer {

	public final List<String> bodies = new CopyOnWriteArrayList<String>();
	private final HttpServer server;

	public StatsServer(final int status) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			boolean gzip = "GZIP".equals(exchange.getRequestHeaders().getFirst("GType"));
			InputStream in = gzip ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody();
			String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			bodies.add(body);
			System.out.println("stats server " + url() + " got " + (gzip ? "gzipped" : "plain") + " \"" + body + "\", answers " + status);
			exchange.sendResponseHeaders(status, -1);
			exchange.close();
		});
		server.start();
	}

	public String url() {
		return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}
}
