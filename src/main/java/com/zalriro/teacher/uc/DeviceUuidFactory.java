/*
 * Resolves one device id and publishes it in a public static field that other code reads once an
 * instance has been built. Until the first construction that field is null, and each later
 * construction overwrites it, normally with the same value. The saved preference always wins, so
 * the derivation below runs only on the first start or after the preference is cleared.
 */
package com.zalriro.teacher.uc;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Sets the static uuid to the device's id: the one kept in the app's preferences, else one made
 * from ANDROID_ID, else a random one; a new one is kept so every start gives the same.
 */
public class DeviceUuidFactory {
	
	/**
	 * Names both the preferences file and the key inside it.
	 */
	private static final String PREFS_FILE = "device_id";
	private static final String PREFS_DEVICE_ID = "device_id";
	
	public static UUID uuid;
	
	public DeviceUuidFactory(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
		String kept = prefs.getString(PREFS_DEVICE_ID, null);
		if (kept != null) {
			// A saved value that is not in UUID form makes fromString throw
			// IllegalArgumentException, and the constructor fails.
			uuid = UUID.fromString(kept);
			return;
		}
		// ANDROID_ID can be null, which is the only case that gets a random id. nameUUIDFromBytes
		// gives a version 3 UUID, so the same ANDROID_ID always maps to the same UUID. For
		// example, "a1b2c3" maps to the value the tests compute the same way.
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		uuid = androidId != null ? UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)) : UUID.randomUUID();
		// commit writes synchronously, so the id is on disk before the constructor returns. Later
		// starts then take the early return, even if ANDROID_ID has changed since.
		prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).commit();
	}
}
