package com.lc.yxtrade.utils;

import com.zcx.helper.util.UtilToast;

public class PhoneUtils {

    /**
     * A mainland mobile number: 11 digits starting with 1. Tells the user when it is not.
     */
    public static boolean checkPhone(String phone) {
        if (TextUtil.isNull(phone)) {
            UtilToast.show("请输入手机号");
            return false;
        }
        if (!phone.matches("^1[3-9]\\d{9}$")) {
            UtilToast.show("请输入正确的手机号");
            return false;
        }
        return true;
    }
}
