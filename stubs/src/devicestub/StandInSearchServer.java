package devicestub;

import com.dravoro.view.crosssearchwin.tools.FontConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for the online search server, which can't be had: an HTTP server on loopback that
 * answers api.php and api_cn.php for entryword (GET query or POST form) with the HTML it holds for
 * the word, and an empty page for a word it doesn't hold. start() points FontConfig's setting at it.
 */
public class StandInSearchServer {
	private final HttpServer server;

	/** pages: each page's name (api.php, api_cn.php) to its words' HTML. */
	public StandInSearchServer(Map<String, Map<String, String>> pages) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		for (Map.Entry<String, Map<String, String>> page : pages.entrySet()) {
			server.createContext("/" + page.getKey(), exchange -> answer(exchange, page.getValue()));
		}
	}

	public void start() {
		server.start();
		System.setProperty(FontConfig.QUERY_KEYWORD_RESULT_URL_SETTING,
				"http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}

	public void stop() {
		server.stop(0);
		System.clearProperty(FontConfig.QUERY_KEYWORD_RESULT_URL_SETTING);
	}

	private static void answer(HttpExchange exchange, Map<String, String> words) throws IOException {
		String form = "GET".equals(exchange.getRequestMethod()) ? exchange.getRequestURI().getRawQuery()
				: new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		String word = "";
		for (String pair : form == null ? new String[0] : form.split("&")) {
			if (pair.startsWith(FontConfig.QUERY_KEYWORD_RESULT_URL_KEY + "=")) {
				word = URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8);
			}
		}
		byte[] body = words.getOrDefault(word, "").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
		exchange.sendResponseHeaders(200, 0);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
