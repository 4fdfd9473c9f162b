/*
 * One log record: a user id, a boxed time and its payload.
 */
package com.dormevo.app.data.database.log;

public class Log {

    public String idUser;
    public Long time;
    public LogData logData;


    /**
     * Leaves every field null until it is set directly.
     */
    public Log() {
    }

    public Log(String idUser,
               Long time,
               LogData logData) {
        this.idUser = idUser;
        this.time = time;
        this.logData = logData;
    }
}
