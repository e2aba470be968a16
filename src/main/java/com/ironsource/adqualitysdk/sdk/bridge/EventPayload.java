/*
 * Holds a JSON object together with a string identifier, and can serialize both into a new
 * two-field JSON object. When no identifier is given, it generates a random UUID. The field names
 * that toJson uses come from decode, which rebuilds a string from the static character table under
 * a shared lock. It copies a slice of the table, optionally applies per-character bit flags,
 * rotates the result, optionally reverses it, and then subtracts an offset.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pairs a JSON object with an identifier.
 */
public final class EventPayload {
	private JSONObject data;
	private String id;

	/**
	 * Each payload created through this constructor gets a fresh random UUID string as its
	 * identifier.
	 */
	EventPayload(JSONObject data) {
		this(data, UUID.randomUUID().toString());
	}

	EventPayload(JSONObject data, String id) {
		this.data = data;
		this.id = id;
	}

	/**
	 * Serializes this payload to JSON.
	 *
	 * @return serialized payload
	 */
	public JSONObject toJson() throws JSONException {
		JSONObject ik = new JSONObject();
		// Both key strings are interned, so repeated calls share one String instance per key.
		ik.put(EventPayload.decode(new int[] { }, false, "").intern(), this.data);
		ik.put(EventPayload.decode(new int[] { }, true, "").intern(), this.id);
		return ik;
	}

	/**
	 * Returns the data of this payload.
	 *
	 * @return the data
	 */
	public JSONObject getData() {
		return this.data;
	}

	/**
	 * Returns the ID of this payload.
	 *
	 * @return the ID
	 */
	public String getId() {
		return this.id;
	}

	private static char[] charTable = {
	};

	private static String decode(int[] params, boolean mirror, String bits) {
		try {
			byte[] flags = bits != null ? bits.getBytes("") : null;
			String crypt;
			// The loop counter DecodeKeys.index is a shared static field, which is why every step
			// runs inside the DecodeKeys.lock block.
			synchronized (DecodeKeys.lock) {
				// params holds, in order, the table start offset, the output length, the value
				// subtracted from each character, and the rotation amount.
				int off1 = params[0];
				int len = params[1];
				int k1 = params[2];
				int k2 = params[3];
				char[] table = EventPayload.charTable;
				char[] result2 = new char[len];
				System.arraycopy(table, off1, result2, 0, len);
				// Apply the bit flags
				if (flags != null) {
					char[] temp2 = new char[len];
					DecodeKeys.index = 0;
					char lastResult = 0;
					// Each output character depends on the one before it: it is twice the input
					// character, plus one when its flag is 1, minus the previous output.
					while (DecodeKeys.index < len) {
						if (flags[DecodeKeys.index] == 1) {
							temp2[DecodeKeys.index] = (char) ((result2[DecodeKeys.index] << 1) + 1 - lastResult);
						} else {
							temp2[DecodeKeys.index] = (char) ((result2[DecodeKeys.index] << 1) - lastResult);
						}
						lastResult = temp2[DecodeKeys.index];
						DecodeKeys.index++;
					}
					result2 = temp2;
				}
				// Shift
				if (k2 > 0) {
					char[] temp1 = new char[len];
					System.arraycopy(result2, 0, temp1, 0, len);
					System.arraycopy(temp1, 0, result2, (len - k2), k2);
					System.arraycopy(temp1, k2, result2, 0, (len - k2));
				}
				// Mirror
				if (mirror) {
					char[] temp = new char[len];
					DecodeKeys.index = 0;
					while (DecodeKeys.index < len) {
						temp[DecodeKeys.index] = result2[len - DecodeKeys.index - 1];
						DecodeKeys.index++;
					}
					result2 = temp;
				}
				// Subtract the offset from every character
				if (k1 > 0) {
					DecodeKeys.index = 0;
					while (DecodeKeys.index < len) {
						result2[DecodeKeys.index] = (char) (result2[DecodeKeys.index] - params[2]);
						DecodeKeys.index++;
					}
				}

				crypt = new String(result2);
			}
			return crypt;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
