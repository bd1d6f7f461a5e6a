/*
 * Streams Java values as JSON through an Android JsonWriter, choosing a format by each value's
 * runtime type. The field writers a, b, c and f write a name and then a value, while d and e write
 * bare values. writeField and writeValue recurse into arrays, collections and maps, and hand other
 * objects to encoders looked up by exact class in two maps. Most writes call ensureOpen first, so
 * they throw once active is false, and an object with no match that is not an enum goes to the
 * fallback encoder.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import d8.b_2;
import d8.c_2;
import d8.d_2;
import d8.e_2;
import d8.f_2;
import d8.g_2;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements e_2, g_2 {
    public final JsonWriter jsonWriter;
    public final Map<Class<?>, d_2<?>> objectEncoders;
    public final Map<Class<?>, f_2<?>> valueEncoders;
    public final d_2<Object> fallbackEncoder;
    /**
     * When true, a field whose value is null is left out entirely instead of being written as
     * null.
     */
    public final boolean ignoreNullValues;
    /**
     * Checked by ensureOpen before most writes; it starts out true.
     */
    public boolean active = true;

    public JsonValueWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, UnsupportedTypeEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final e_2 a(c_2 field, boolean value) throws IOException {
        // field.a is written as the JSON name before the value.
        String name = field.a;
        ensureOpen();
        this.jsonWriter.name(name);
        ensureOpen();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final e_2 b(c_2 field, long value) throws IOException {
        String name = field.a;
        ensureOpen();
        this.jsonWriter.name(name);
        ensureOpen();
        this.jsonWriter.value(value);
        return this;
    }

    /**
     * Throws once active is false, so writes that check it stop from that point on.
     */
    public final void ensureOpen() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    @Override
    public final e_2 c(c_2 field, Object obj) throws IOException {
        // Objects go through writeField so that the null-skipping rule applies to them as well.
        return writeField(obj, field.a);
    }

    @Override
    public final e_2 f(c_2 field, int value) throws IOException {
        String name = field.a;
        ensureOpen();
        this.jsonWriter.name(name);
        ensureOpen();
        this.jsonWriter.value(value);
        return this;
    }

    public final JsonValueWriter writeField(Object obj, String str) throws IOException {
        // With ignoreNullValues, a null writes neither name nor value; without it, the name is
        // still written, followed by a JSON null.
        if (this.ignoreNullValues) {
            if (obj == null) {
                return this;
            }
            ensureOpen();
            this.jsonWriter.name(str);
            return writeValue(obj);
        }
        ensureOpen();
        this.jsonWriter.name(str);
        if (obj == null) {
            this.jsonWriter.nullValue();
            return this;
        }
        return writeValue(obj);
    }

    @Override
    public final g_2 d(String value) throws IOException {
        ensureOpen();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final g_2 e(boolean value) throws IOException {
        ensureOpen();
        this.jsonWriter.value(value);
        return this;
    }

    /**
     * Types are checked in a fixed order: null, Number, arrays, Collection, Map, object encoders,
     * value encoders, Enum, then the fallback. Number, Collection and Map come first, so encoders
     * registered for those classes are never consulted.
     */
    public final JsonValueWriter writeValue(Object obj) throws IOException {
        int index = 0;
        JsonWriter jsonWriter = this.jsonWriter;
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        }
        if (obj.getClass().isArray()) {
            // A byte array becomes a single Base64 string, not a JSON array of numbers.
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                ensureOpen();
                jsonWriter.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int value : (int[]) obj) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof long[]) {
                for (long value : (long[]) obj) {
                    ensureOpen();
                    this.jsonWriter.value(value);
                }
            } else if (obj instanceof double[]) {
                for (double value : (double[]) obj) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean value : (boolean[]) obj) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof Number[]) {
                // Boxed and object arrays recurse element by element, so nested arrays,
                // collections and null elements follow the same rules.
                Number[] numbers = (Number[]) obj;
                int length = numbers.length;
                while (index < length) {
                    writeValue(numbers[index]);
                    index++;
                }
            } else {
                Object[] objects = (Object[]) obj;
                int length = objects.length;
                while (index < length) {
                    writeValue(objects[index]);
                    index++;
                }
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Collection) {
            Collection collection = (Collection) obj;
            jsonWriter.beginArray();
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                writeValue(it.next());
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Map) {
            Map map = (Map) obj;
            jsonWriter.beginObject();
            // Each entry is written as a field, so ignoreNullValues also drops map entries whose
            // value is null.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    writeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    // A non-String key fails the cast and is reported along with its value and
                    // class.
                    throw new b_2(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        // The lookup uses the exact runtime class, so a subclass of a registered class finds no
        // encoder here.
        d_2 objectEncoder = this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            // Object encoders write fields, so their output is wrapped in braces here; value
            // encoders below write a bare value with no wrapper.
            jsonWriter.beginObject();
            objectEncoder.a(obj, this);
            jsonWriter.endObject();
            return this;
        }
        f_2 valueEncoder = this.valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            valueEncoder.a(obj, this);
            return this;
        }
        // An enum with no registered encoder is written as its constant name.
        if (obj instanceof Enum) {
            String name = ((Enum) obj).name();
            ensureOpen();
            jsonWriter.value(name);
            return this;
        }
        // The fallback gets the same object wrapper; with UnsupportedTypeEncoder, the type the
        // constructor takes, it throws instead of writing.
        d_2<Object> fallbackEncoder = this.fallbackEncoder;
        jsonWriter.beginObject();
        fallbackEncoder.a(obj, this);
        jsonWriter.endObject();
        return this;
    }
}
