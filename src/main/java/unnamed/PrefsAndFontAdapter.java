/*
 * Bundles unrelated helpers on one class: a piecewise-linear table interpolation, a model provider
 * builder that falls back to an owner's defaults, a typeface resolver, and a DataStore preferences
 * serializer that stores the whole map as one JSON object. Instances differ only in the integer
 * passed to the constructor, and the shared constants below are such instances. The serializer
 * methods read no instance state. Reading decodes the stream as UTF-8 JSON and freezes the result,
 * while writing emits the same shape with string sets as arrays.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.Serializer;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsAndFontAdapter implements FlagProvider, ListClearer, HitTestDelegate, LoaderFactory, Serializer<Preferences>, SettingsTransform, TypefaceLoader, ElapsedClock, IntMapper, AdapterRole, ServiceRole, CallbackRole {

	public static final ErrorHelper SCHEMA = new ErrorHelper(7);

	public static final PrefsAndFontAdapter TYPE_2 = new PrefsAndFontAdapter(2);

	public static final PrefsAndFontAdapter TYPE_3 = new PrefsAndFontAdapter(3);

	public static final PrefsAndFontAdapter TYPE_4 = new PrefsAndFontAdapter(4);

	public static final PrefsAndFontAdapter PREFERENCES_SERIALIZER = new PrefsAndFontAdapter(5);

	public static final PrefsAndFontAdapter TYPE_6 = new PrefsAndFontAdapter(6);

	public static final PrefsAndFontAdapter TYPE_7 = new PrefsAndFontAdapter(7);

	public static final PrefsAndFontAdapter TYPE_8 = new PrefsAndFontAdapter(8);

	public static final PrefsAndFontAdapter TYPE_29 = new PrefsAndFontAdapter(29);

	/**
	 * The only instance state; every constant above differs only in this value.
	 */
	public final int type;

	public PrefsAndFontAdapter(int type) {
		this.type = type;
	}

	/**
	 * Interpolates on the magnitude of f and restores its sign. keys must be sorted ascending for
	 * binarySearch, and values must be at least as long. Example: keys {1,2}, values {10,30},
	 * f=-1.5 gives -(10+0.5*20) = -20.
	 */
	public static final float interpolate(float f, float[] keys, float[] values) {
		float absF = Math.abs(f);
		float sign = Math.signum(f);
		int idx = Arrays.binarySearch(keys, absF);
		if (idx >= 0) {
			return sign * values[idx];
		}
		int insertionPoint = -(idx + 1);
		int i = insertionPoint - 1;
		// At or past the last key, the result extrapolates through the origin with the last key's
		// ratio, and multiplying by f keeps the sign. With keys {1,2}, values {10,30}, f=4 gives
		// 15*4 = 60.
		if (i >= keys.length - 1) {
			float k = keys[keys.length - 1];
			float v = values[keys.length - 1];
			if (k == 0f) return 0f;
			return (v / k) * f;
		}
		float fFrom, vFrom, kTo, vTo;
		// Below keys[0], the segment starts at (0,0).
		if (i == -1) {
			fFrom = 0f; vFrom = 0f;
			kTo = keys[0]; vTo = values[0];
		} else {
			fFrom = keys[i]; vFrom = values[i];
			kTo = keys[insertionPoint]; vTo = values[insertionPoint];
		}
		// Equal neighbouring keys would divide by zero, so the fraction falls back to 0. The clamp
		// keeps the result between the two neighbouring values.
		float fraction = kTo == fFrom ? 0f : (absF - fFrom) / (kTo - fFrom);
		return sign * (vFrom + Math.max(0f, Math.min(1f, fraction)) * (vTo - vFrom));
	}

	public static ModelProvider create(ModelStoreOwner owner, ModelFactory factory, int mask) {
		// bit 1 (0x2) of the mask means no factory was passed: use the owner's default
		if ((mask & 0x2) != 0) {
			if (owner instanceof DefaultsOwner) factory = ((DefaultsOwner) owner).getDefaultFactory();
			else factory = DefaultModelFactory.INSTANCE;
		}
		ModelExtras extras;
		// Extras come from a DefaultsOwner whenever the owner is one, whatever the mask says.
		if (owner instanceof DefaultsOwner) extras = ((DefaultsOwner) owner).getDefaultExtras();
		else extras = EmptyModelExtras.INSTANCE;
		// getClass() throws NullPointerException on a null factory or extras before the provider
		// is built.
		factory.getClass();
		extras.getClass();
		return new ModelProvider(owner.getModelStore(), factory, extras);
	}

	/**
	 * The shared default is returned only for style 0, normal weight and no family name. Otherwise
	 * weight and style merge into one Android style, applied to the default family or to the named
	 * one.
	 */
	public static Typeface createTypeface(String familyName, TextWeight weight, int style) {
		if (style == 0 && Intrinsics.areEqual(weight, TextWeight.NORMAL) && (familyName == null || familyName.length() == 0)) {
			return Typeface.DEFAULT;
		}
		int androidStyle = GraphicsUtils.toTypefaceStyle(weight, style);
		if (familyName == null || familyName.length() == 0) {
			return Typeface.defaultFromStyle(androidStyle);
		}
		return Typeface.create(familyName, androidStyle);
	}

	/**
	 * The store's serializer: empty preferences by default, and the whole preferences as one JSON
	 * object, a string set as an array. A file that does not parse is corrupt.
	 */
	@Override
	public Preferences getDefaultValue() {
		return new MutablePreferences(true);
	}

	@Override
	public Preferences readFrom(InputStream input) throws IOException {
		MutablePreferences preferences = new MutablePreferences(false);
		try {
			// The whole stream is read into memory before parsing.
			JSONObject json = new JSONObject(new String(input.readAllBytes(), StandardCharsets.UTF_8));
			Iterator<String> keys = json.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				Object value = json.get(key);
				if (value instanceof JSONArray) {
					JSONArray array = (JSONArray) value;
					// LinkedHashSet keeps the array's order and holds a repeated string once.
					Set<String> strings = new LinkedHashSet<>();
					for (int i = 0; i < array.length(); i++) {
						strings.add(array.getString(i));
					}
					value = strings;
				} else if (value instanceof Integer) {
					// Widening makes small whole numbers read back as Long, the same type as large
					// ones, so 5 becomes 5L.
					value = ((Integer) value).longValue();
				}
				preferences.set(key, value);
			}
		} catch (JSONException e) {
			// Only JSON errors are wrapped, and stream I/O errors propagate unchanged.
			throw new CorruptionException("Unable to parse preferences proto.", e);
		}
		preferences.freeze();
		return preferences;
	}

	@Override
	public void writeTo(Preferences preferences, OutputStream output) throws IOException {
		JSONObject json = new JSONObject();
		try {
			for (Map.Entry<String, Object> entry : preferences.asMap().entrySet()) {
				Object value = entry.getValue();
				// readFrom turns these arrays back into string sets.
				json.put(entry.getKey(), value instanceof Set ? new JSONArray((Set<?>) value) : value);
			}
		} catch (JSONException e) {
			// JSON errors surface as IOException, the only checked type this method declares.
			throw new IOException(e);
		}
		// Nothing is written until every entry is converted, so a failing value leaves the output
		// untouched.
		output.write(json.toString().getBytes(StandardCharsets.UTF_8));
	}

	public static sz2Placeholder createDefaultConfig(PrefsAndFontAdapter companion) {
		throw null;
	}
}
