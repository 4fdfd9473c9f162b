package c.b.a.result;

import core.base.app.common.callback.Callback;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

public class ResultHandler implements ResultMarker {

    /**
     * Exactly one callback runs, chosen by task.isSuccessful(); onSuccess is never reached when it is false.
     */
    public static void handleTask(Callback<Exception> onFail, Callback<String> onSuccess, Task task) {

        if (!task.isSuccessful()) {
            onFail.accept(task.getException());
        } else {
            onSuccess.accept(((InstanceIdResult) task.getResult()).getToken());
        }

    }

}
