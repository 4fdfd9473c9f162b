package c.b.a.result;

import app.core.common.util.callback.Callback;
import c.e.a.d.k.i;
import c.e.d.s.o;

public class ResultHandler implements ResultMarker {

    /**
     * Exactly one callback runs, chosen by task.i(); onSuccess is never reached when it is false.
     */
    public static void handleTask(Callback<Exception> onFail, Callback<String> onSuccess, i task) {

        if (!task.i()) {
            onFail.accept(task.f());
        } else {
            onSuccess.accept(((o) task.g()).a());
        }

    }

}
