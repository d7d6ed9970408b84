/*
 * Checks how ListResultConverter turns a list of beans into maps of their properties and lets each
 * ConverterCallback add a derived key. A callback names a source property, a target key and an
 * optional JSON parameter string. Its convert method receives the source value, and the result is
 * stored under the target key. The tests cover skipped inputs, absent or non-date source
 * properties, and date formatting with and without a pattern.
 */
package com.melvavio.base.common.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ListResultConverterTest {

    public static class Item {
        private final String name;
        private final Date created;

        public Item(String name, Date created) {
            this.name = name;
            this.created = created;
        }

        public String getName() {
            return name;
        }

        public Date getCreated() {
            return created;
        }
    }

    /**
     * Stores the upper-cased name under upperName, so "a" becomes "A".
     */
    private static final ConverterCallback UPPER = new ConverterCallback("name", "upperName", null) {
        @Override
        public String convert(Object targetFieldValue) {
            return targetFieldValue.toString().toUpperCase();
        }
    };

    private static Date created() throws Exception {
        // A fixed time with nonzero seconds, so the full default format can be told apart from the
        // date-only pattern.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-12-23 10:15:30");
    }

    @Test
    public void convertsBeansToMaps() throws Exception {
        Date created = created();
        // The plain Object yields no map, so three inputs give two maps; the second Item has a
        // null created date but still gets its upperName.
        List<Object> items = Arrays.asList(new Item("a", created), new Object(), new Item("b", null));
        List<Map<String, Object>> maps = ListResultConverter.converter(items,
                new ConverterCallback[] {UPPER, new DatetimeConverterCallback("missing", "missingText", null)});
        assertEquals(2, maps.size());
        assertEquals("a", maps.get(0).get("name"));
        assertEquals(created, maps.get(0).get("created"));
        assertEquals("A", maps.get(0).get("upperName"));
        assertEquals("B", maps.get(1).get("upperName"));
        // The getClass getter does not become a class key, and a callback whose source property is
        // absent adds no key at all.
        assertFalse(maps.get(0).containsKey("class"));
        assertFalse(maps.get(0).containsKey("missingText"));
        // A null list gives null rather than an empty list.
        assertNull(ListResultConverter.converter(null, new ConverterCallback[] {UPPER}));
    }

    @Test
    public void formatsDates() throws Exception {
        List<Object> items = Arrays.asList(new Item("a", created()));
        // Both created callbacks format the same Date: the JSON pattern gives the date only, and a
        // null parameter falls back to yyyy-MM-dd HH:mm:ss. The callback on name, a String, adds
        // no nameText key.
        Map<String, Object> map = ListResultConverter.converter(items, new ConverterCallback[] {
                new DatetimeConverterCallback("created", "day", "{\"pattern\":\"yyyy-MM-dd\"}"),
                new DatetimeConverterCallback("created", "time", null),
                new DatetimeConverterCallback("name", "nameText", null)}).get(0);
        assertEquals("2026-12-23", map.get("day"));
        assertEquals("2026-12-23 10:15:30", map.get("time"));
        assertFalse(map.containsKey("nameText"));
    }
}
