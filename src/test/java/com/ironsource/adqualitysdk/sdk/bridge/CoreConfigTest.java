/*
 * Tests the configuration parsers without knowing the JSON key names they read: AnyKey answers
 * every string, boolean and array lookup with fixed values, so each getter's result can be traced
 * to one input. It covers ConfigSection and AdEntry on full and empty objects, the JsonMapper
 * helpers with their element readers, ConfigList and SettingsConfig.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server's configuration objects are parsed as far as their keys are known to the code. */
@RunWith(RobolectricTestRunner.class)
public class CoreConfigTest {

    /**
     * A JSON object answering every key with the same values, so the parsers' own keys (which this test does not
     * know) are served without naming them.
     */
    private static final class AnyKey extends JSONObject {
        private final String text;
        private final JSONArray array;

        AnyKey(String text, JSONArray array) {
            this.text = text;
            this.array = array;
        }

        @Override
        public String optString(String key) {
            return text;
        }

        @Override
        public boolean optBoolean(String key) {
            return true;
        }

        @Override
        public JSONArray optJSONArray(String key) {
            return array;
        }

        /**
         * Returns null for every nested object, so any nested section reads as absent.
         */
        @Override
        public JSONObject optJSONObject(String key) {
            return null;
        }
    }

    @Test
    public void aSectionReadsItsTitleFlagTokensAndAdEntries() {
        JSONArray tags = new JSONArray().put("a").put("b");
        // Each unit answers every string lookup with its own text, "2" or "0", which is why the
        // first entry's title and the second entry's URL equal those texts.
        JSONArray units = new JSONArray().put(new AnyKey("2", tags)).put(new AnyKey("0", tags));
        // The outer object answers every string with "title" and every array with the two units,
        // so both the tags and the status items are built from that one two-element array.
        ConfigSection section = new ConfigSection("key", "name", new AnyKey("title", units));

        assertEquals("name", section.getDescription());
        assertEquals("title", section.getTitle());
        assertTrue(section.isEnabled());
        assertEquals(2, section.getTags().size());
        List<AdEntry> entries = section.getStatusItems();
        assertEquals(2, entries.size());
        assertEquals("2", entries.get(0).getTitle());
        assertEquals(ISAdQualityAdType.UNKNOWN, entries.get(0).getAdType());
        assertEquals(List.of("a", "b"), entries.get(1).getTags());
        assertEquals("0", entries.get(1).getUrl());
        assertTrue(section.getValue().isEmpty());
        assertTrue(section.getCode().isEmpty());
    }

    @Test
    public void missingEntriesGiveEmptyValuesNotNulls() {
        // An empty object has no keys, so the getters fall back to an empty string, false or empty
        // lists rather than null.
        ConfigSection section = new ConfigSection("key", "name", new JSONObject());
        assertEquals("", section.getTitle());
        assertFalse(section.isEnabled());
        assertTrue(section.getTags().isEmpty());
        assertTrue(section.getStatusItems().isEmpty());
        assertTrue(section.getCode().isEmpty());

        AdEntry entry = new AdEntry(new JSONObject());
        assertEquals(ISAdQualityAdType.UNKNOWN, entry.getAdType());
        assertTrue(entry.getTags().isEmpty());
    }

    @Test
    public void mappersTurnArraysAndObjectsIntoValues() throws Exception {
        List<?> types = JsonMapper.mapArray(new JSONArray().put(0).put(7), new JsonAdTypeParser());
        assertEquals(List.of(ISAdQualityAdType.UNKNOWN, ISAdQualityAdType.UNKNOWN), types);

        // This factory turns the text "FALSE" into Boolean.FALSE but keeps "x" as its string.
        Map<?, ?> gates = JsonMapper.mapObject(new JSONObject().put("a.Main", "FALSE").put("a.Other", "x"),
                new FeatureGateJsonFactory());
        assertEquals(Boolean.FALSE, gates.get("a.Main"));
        assertEquals("x", gates.get("a.Other"));

        // The key "one" becomes a section whose description is that key.
        ConfigList list = new ConfigList("source", new JSONObject().put("one", new JSONObject()));
        assertEquals("one", list.getSections().get("one").getDescription());
        // A null array maps to null, not to an empty list.
        assertEquals(null, JsonMapper.mapArray(null, new ArrayStringReader()));
    }

    @Test
    public void settingsComeFromTheirSource() {
        // The lists and numbers given to ConfigSource come back unchanged through SettingsConfig's
        // getters, 3 as the count and 9 as the size.
        SettingsConfig settings = new SettingsConfig(
                new ConfigSource(new JSONObject(), List.of("n1", "n2"), 3, List.of("i1"), 9));
        assertEquals(List.of("n1", "n2"), settings.getNames());
        assertEquals(3, settings.getCount());
        assertEquals(List.of("i1"), settings.getItems());
        assertEquals(9, settings.getSize());
    }
}
