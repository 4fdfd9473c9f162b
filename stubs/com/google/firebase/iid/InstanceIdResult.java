// Stand-in for Firebase Instance ID results.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
