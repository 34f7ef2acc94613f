/*
 * Loads a JSON object from a location string by opening a file or classpath stream, reading it
 * fully, decoding it as UTF-8, optionally URL-decoding it, and parsing it. A location without a
 * scheme is read as a file path. The file, asset(s) and res schemes are supported; any other
 * scheme fails with IOException. The wrapper class itself only delegates to the wrapped context.
 */
package app.speech2;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResourceContext extends ContextWrapper {

	static {
		Logger.getLogger("EventContext");
	}

	public static JSONObject loadJson(String str, boolean isUrl) throws IOException, JSONException {
		InputStream inputStream = null;
		byte[] byteArray;
		try {
			if (!str.contains("://"))
				str = "file://".concat(str);

			// The lazy group stops at the first "://", so a later "://" in the path stays in the
			// rest.
			Matcher matcher = Pattern.compile("(.*?)://(.*)").matcher(str);
			if (matcher.find()) {
				String urlSchem = matcher.group(1);
				String rest = matcher.group(2);
				if (urlSchem.equalsIgnoreCase("file")) {
					inputStream = new FileInputStream(rest);
				} else if (!urlSchem.equalsIgnoreCase("asset") && !urlSchem.equalsIgnoreCase("assets")) {
					if (urlSchem.equalsIgnoreCase("res")) {
						String line1 = rest;
						// Class.getResourceAsStream resolves a path without a leading slash
						// relative to this class's package.
						inputStream = JsonResourceContext.class.getResourceAsStream(line1);
					}
				} else {
					String assetPath = "/assets" + (rest.startsWith("/") ? "" : "/") + rest;
					inputStream = JsonResourceContext.class.getResourceAsStream(assetPath);
				}
			}

			// Also reached for unknown schemes and missing resources.
			if (inputStream == null)
				throw new IOException("bad data source");

			byte[] buffer = new byte[1024];
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			int length;
			while ((length = inputStream.read(buffer, 0, buffer.length)) != -1)
				baos.write(buffer, 0, length);
			byteArray = baos.toByteArray();
		} finally {
			if (inputStream != null)
				inputStream.close();
		}

		String resultString = new String(byteArray, "UTF-8");
		if (isUrl)
			resultString = URLDecoder.decode(resultString, "UTF-8");
		// Throws JSONException unless the text is a JSON object.
		return new JSONObject(resultString);
	}



	public JsonResourceContext(Context context) {
		super(context);
	}
}
