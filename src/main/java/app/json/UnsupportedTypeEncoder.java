/*
 * Rejects any value passed to it by throwing b_2 with the value's canonical class name.
 */
package app.json;

import d8.b_2;
import d8.d_2;
import d8.e_2;

public final class UnsupportedTypeEncoder implements d_2 {
    @Override
    public final void a(Object value, Object context) {
        e_2 objectEncoderContext = (e_2) context;
        throw new b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
