/*
 * Holds one log line's text, such as "log: hello" in DatabaseTest.
 */
package com.dormevo.app.data.database.log;

public class LogData {

    public String log;

    public LogData(String log) {
        this.log = log;
    }
}
