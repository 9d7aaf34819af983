/*
 * Obtains a device identifier string in two stages. It first reflectively calls getUtdid(Context)
 * on the class com.e.a.a. If that call throws for any reason, it reads an XML file under external
 * storage and pulls the value out with a regex. init stores the context and channel, then starts a
 * background thread running a UtdidFetchTask built around this instance. Each exception on the
 * file route ends in null rather than propagating.
 */
package com.solbedor.device;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UtdidProvider {
	/**
	 * Captures everything after the text UTDID"> up to the next '<'; for <string
	 * name="UTDID">abc123</string> group 1 is abc123.
	 */
	private static final Pattern utdidPattern = Pattern.compile("UTDID\">([^<]+)");

	/**
	 * Package-private and null until init assigns them.
	 */
	Context context = null;
	String channel = null;

	/**
	 * Built once with a reference to this provider; each init call starts a fresh thread over this
	 * same Runnable instance.
	 */
	private Runnable fetchTask = new UtdidFetchTask(this);

	public void init(Context context, String channel) {
		this.context = context;
		this.channel = channel;

		// The fields are assigned before start(), and Thread.start's happens-before guarantee
		// makes both visible to the new thread.
		new Thread(fetchTask).start();
	}

	String fetchUtdid(Context context) {
		String utdid = null;
		try {
			Class<?> cls = null;
			Method method = null;
			cls = Class.forName("com.e.a.a");
			method = cls.getMethod("getUtdid", new Class[]{Context.class});
			// Passing the Class object as receiver works only for a static method. Any exception,
			// including a missing class or method, drops to the file route. A successful null
			// return is handed back unchanged without trying the file.
			utdid = (String) method.invoke(cls, context);
		} catch (Exception e) {
			// when exception happens, means can not get from utdid sdk.

			// try go get from file
			utdid = readUtdidFromFile(context);
		}

		return utdid;
	}

	private String readUtdidFromFile(Context context) {
		String utdid = null;

		try {
			File file = getUtdidFile(context);

			// getUtdidFile builds a path without checking it, so existence is tested here; a
			// missing file yields null.
			if (file != null && file.exists()) {
				FileInputStream fis = new FileInputStream(file);
				try {
					// read content of Alvin2.xml from file
					String xmlContent = readStream(fis);

					// extract utdid from xml
					utdid = extractUtdid(xmlContent);
				} finally {
					// Closing in finally releases the stream even when reading or matching throws,
					// since readStream never closes it.
					closeStream(fis);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return utdid;
	}

	private String extractUtdid(String xmlContent) {
		String utdid = null;

		if (xmlContent == null) {
			return utdid;
		}

		Matcher matcher = utdidPattern.matcher(xmlContent);
		// Only the first match is taken; no match leaves null.
		if (matcher.find()) {
			utdid = matcher.group(1);
		}

		return utdid;
	}

	private File getUtdidFile(Context context) {
		File file = null;

		final String fileName = ".UTSystemConfig/Global/Alvin2.xml";

		// A result of 0 is PackageManager.PERMISSION_GRANTED; without the grant no path is built
		// and null is returned.
		boolean hasPermission =
				(context.getPackageManager()
						.checkPermission(
								"android.permission.WRITE_EXTERNAL_STORAGE",
								context.getPackageName()) == 0);
		if (hasPermission) {

			String sdDir = null;
			boolean sdCardExist = Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED);

			if (sdCardExist) {
				File f = Environment.getExternalStorageDirectory();
				try {
					// getCanonicalPath can throw IOException, which is swallowed below, leaving
					// file null.
					sdDir = f.getCanonicalPath();

					file = new File(sdDir, fileName);
				} catch (Exception e) {
				}
			}
		}

		return file;
	}

	private String readStream(InputStream in) throws IOException {
		// Decodes with the platform default charset in 1024-char chunks until read returns -1; the
		// caller owns closing the stream.
		InputStreamReader reader = new InputStreamReader(in);
		char buf[] = new char[1024];
		int count = 0;

		StringWriter writer = new StringWriter();

		while ((count = reader.read(buf)) != -1) {
			writer.write(buf, 0, count);
		}

		return writer.toString();
	}

	private void closeStream(InputStream in) {
		if (in != null) {
			try {
				in.close();
			} catch (Exception e) {
			}
		}
	}
}
