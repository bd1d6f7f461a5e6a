// Stands in for SQLCipher's SQLiteDatabase: only getBytes, which turns a passphrase into its UTF-8 bytes.
package net.sqlcipher.database;

import java.nio.charset.StandardCharsets;

public final class SQLiteDatabase {
    public static byte[] getBytes(char[] passphrase) {
        return new String(passphrase).getBytes(StandardCharsets.UTF_8);
    }
}
