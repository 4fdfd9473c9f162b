package com.dormevo.app.data.config.antiFraud;

import c.e.e.b0.b_2;

/**
 * The status is a free string and no set of values is enforced.
 */
public class AntiFraud {

    /**
     * May be null.
     */
    @b_2("status")
    public String status;

}
