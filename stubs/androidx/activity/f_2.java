// Stands in for Room's query-builder start (StringUtil.newStringBuilder().append(sql)) under the name the
// generated code uses.
package androidx.activity;

import androidx.room.util.StringUtil;

public final class f_2 {
    public static StringBuilder e(String sql) {
        return StringUtil.newStringBuilder().append(sql);
    }
}
