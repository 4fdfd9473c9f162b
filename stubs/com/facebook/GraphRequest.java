// Stand-in for the Facebook SDK GraphRequest: only the Callback type, so signatures compile.
package com.facebook;

public class GraphRequest {
    public interface Callback {
    }
}
