// Stands in for the androidx.room.CoroutinesRoom helpers under the names the generated code uses.
package cd;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class o {
    public static <R> Flow<R> q0(RoomDatabase database, String[] tableNames, Callable<R> callable) {
        return CoroutinesRoom.createFlow(database, true, tableNames, callable);
    }

    public static <R> Object s0(RoomDatabase database, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
}
