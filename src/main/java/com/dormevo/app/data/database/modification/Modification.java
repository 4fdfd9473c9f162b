/*
 * An address and a time; the implicit constructor lets DataSnapshot.getValue build it.
 */
package com.dormevo.app.data.database.modification;

public class Modification {

    public String address;
    public Long time;
}
