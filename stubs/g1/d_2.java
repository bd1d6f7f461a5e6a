// Stands in for androidx.room.util.StringUtil under the name the generated code uses.
package g1;

import androidx.room.util.StringUtil;

public final class d_2 {
    public static void a(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
