/*
 * The app's copies of kotlinx.serialization serializers, run through the real Json format:
 * durations as ISO-8601 text, JSON arrays and objects as JSON elements, quoted JSON literals; the
 * char array pool of the JSON writer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Proxy;
import java.util.List;

import kotlin.time.Duration;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

import org.junit.Test;

public class LibSerialTest {
    private static final Json JSON = Json.Default;

    private static String roundTrip(String iso) {
        Object duration = JSON.decodeFromString(DurationSerializer.instance, "\"" + iso + "\"");
        assertTrue(duration instanceof Duration);
        // The real library reads the same duration from the text the copy writes.
        String written = JSON.encodeToString(DurationSerializer.instance, duration);
        assertEquals(duration, JSON.decodeFromString(BuiltinSerializersKt.serializer(Duration.Companion), written));
        return written;
    }

    @Test
    public void durationsRoundTripAsIso8601() {
        assertEquals("\"PT1H30M\"", roundTrip("PT1H30M"));
        assertEquals("\"-PT1H30M\"", roundTrip("-PT90M"));
        assertEquals("\"PT1H0M5S\"", roundTrip("PT1H5S"));
        assertEquals("\"PT0.500S\"", roundTrip("PT0.5S"));
        assertEquals("\"PT0S\"", roundTrip("PT0S"));
        assertEquals("\"PT9999999999999H\"", roundTrip("PT9999999999999H"));
        assertEquals("\"kotlin.time.Duration\"", "\"" + DurationSerializer.descriptor.getSerialName() + "\"");
        try {
            JSON.decodeFromString(DurationSerializer.instance, "\"1h 30m\"");
            fail("not ISO text");
        } catch (IllegalArgumentException e) {
            assertEquals("Invalid ISO duration string format: '1h 30m'.", e.getMessage());
        }
    }

    @Test
    public void jsonArraysAndObjectsRoundTrip() {
        String arrayText = "[1,\"a\",null,{\"k\":[true]}]";
        Object array = JSON.decodeFromString(JsonArraySerializer.instance, arrayText);
        assertEquals(JSON.parseToJsonElement(arrayText), array);
        assertEquals(arrayText, JSON.encodeToString(JsonArraySerializer.instance, array));
        assertEquals("[]", JSON.encodeToString(JsonArraySerializer.instance, new JsonArray(java.util.List.of())));

        String objectText = "{\"b\":\"x\",\"a\":[1,2.5],\"n\":{}}";
        Object object = JSON.decodeFromString(JsonObjectSerializer.instance, objectText);
        assertTrue(object instanceof JsonObject);
        assertEquals(JSON.parseToJsonElement(objectText), object);
        assertEquals(objectText, JSON.encodeToString(JsonObjectSerializer.instance, object));
        try {
            JSON.decodeFromString(JsonObjectSerializer.instance, "[1]");
            fail("an array is not an object");
        } catch (IllegalArgumentException expected) {
        }
        // Any other format is refused before anything is written.
        AbstractEncoder otherFormat = new AbstractEncoder() {
            @Override
            public SerializersModule getSerializersModule() {
                return SerializersModuleKt.getEmptySerializersModule();
            }
        };
        try {
            JsonObjectSerializer.instance.serialize(otherFormat, object);
            fail("JSON elements need the Json format");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("This serializer can be used only with Json format."));
        }
    }

    @Test
    public void quotedTextIsEscapedLikeJsonStrings() {
        String raw = "say \"hi\"\\ \n\t\u0001";
        QuotedText quoted = new QuotedText(raw, true);
        assertEquals(JsonElementKt.JsonPrimitive(raw).toString(), quoted.toString());
        StringBuilder sb = new StringBuilder("x=");
        quoted.appendTo(sb);
        assertEquals("x=" + quoted, sb.toString());
        assertEquals(raw, quoted.text());
        // Unquoted text (a number, true) is written as it is.
        assertEquals("12.5", new QuotedText("12.5", false).toString());
        assertTrue(!quoted.equals(new QuotedText(raw, false)));
        assertEquals(quoted, new QuotedText(raw, true));
    }

    @Test
    public void charPoolKeepsArraysBelowItsLimitAndHandsThemBackLastFirst() {
        CharArrayCache pool = new CharArrayCache() {
            @Override
            public ld4 process(to4 context, ld4 block) {
                return block;
            }

            @Override
            public np4 transform(np4 block, List items) {
                return block;
            }
        };
        char[] big = new char[wk.a - 10];
        char[] small = new char[9];
        pool.recycle(big);
        // One more char would reach the limit, so that array is dropped.
        pool.recycle(new char[10]);
        pool.recycle(small);
        assertEquals(wk.a - 1, pool.pooledSize);
        assertSame(small, pool.obtain(100));
        assertSame(big, pool.obtain(5));
        assertEquals(0, pool.pooledSize);
        assertEquals(7, pool.obtain(7).length);
    }

    private static PathNode node(SerialDescriptor d) {
        return (PathNode) Proxy.newProxyInstance(PathNode.class.getClassLoader(), new Class[] {PathNode.class},
                (p, m, a) -> m.getName().equals("getName") ? d.getElementName((Integer) a[0]) : m.invoke(d, a));
    }

    @Test
    public void pathTrackerWritesTheJsonPathOfTheVisitedLevels() {
        SerialDescriptor item = SerialDescriptorsKt.buildClassSerialDescriptor("Item", new SerialDescriptor[0], b -> {
            b.element("id", StringSerializer.INSTANCE.getDescriptor(), List.of(), false);
            b.element("title", StringSerializer.INSTANCE.getDescriptor(), List.of(), false);
            return kotlin.Unit.INSTANCE;
        });
        PathTracker path = new PathTracker(new ItemOptions((short) 0, false));
        assertEquals("$", path.getPath());
        path.stack[0] = node(item);
        path.indices[0] = 1;
        path.stack[1] = node(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE).getDescriptor());
        path.indices[1] = 3;
        path.stack[2] = "key";
        path.stack[3] = WindowBoundsType.BOUNDS_TYPE_28;
        path.stack[4] = WindowBoundsType.BOUNDS_TYPE_29;
        // A level with no element visited yet (-1) adds nothing.
        path.stack[5] = node(item);
        path.depth = 5;
        assertEquals("$.title[3]['key'][<debug info disabled>]", path.toString());
        path.depth = 8;
        path.growStack();
        assertEquals(16, path.stack.length);
        assertEquals(3, path.indices[1]);
        assertEquals(-1, path.indices[15]);
    }
}
