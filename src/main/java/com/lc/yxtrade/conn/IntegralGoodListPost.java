package com.lc.yxtrade.conn;

/** The points-goods list (Conn.INTEGRAL_GOOD_LIST); only its Info type is named here (InvitationActivity's unused field). */
public class IntegralGoodListPost {

    public static class Info {
    }
}
