/*
 * Lazily created singleton that reads string settings from a properties file named config in the
 * app's private config directory. get reloads the whole file on each call, so changes show up at
 * once, and a missing key or any read error yields null.
 */
package app.settings;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class ConfigStore {

	public static volatile ConfigStore INSTANCE = null;

	public Context context;

	/**
	 * Double-checked lock: only the first caller's context is kept, and later arguments are
	 * ignored. The instance is published only once its context is set.
	 */
	public static ConfigStore getInstance(Context context) {
		if (INSTANCE == null) {
			synchronized (ConfigStore.class) {
				if (INSTANCE == null) {
					ConfigStore store = new ConfigStore();
					// The application context is kept, so no activity is held by the singleton.
					store.context = context.getApplicationContext();
					INSTANCE = store;
				}
			}
		}
		return INSTANCE;
	}

	public String get(String key) {
		String value = null;
		Properties properties = loadConfig();
		if (properties != null) {
			value = properties.getProperty(key);
		}

		return value;
	}

	public final Properties loadConfig() {
		FileInputStream fileInputStream = null;
		Properties properties = new Properties();
		try {
			File dir = context.getDir("config", Context.MODE_PRIVATE);
			File conf = new File(dir.getPath(), "config");
			if (!conf.exists()) {
				// A missing file is created empty, so a first run reads no keys instead of
				// failing.
				conf.createNewFile();
			}
			fileInputStream = new FileInputStream(conf);
			properties.load(fileInputStream);
		} catch (Exception ignored) {
		} finally {
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (Exception ignored) {
				}
			}
		}
		return properties;
	}


}
