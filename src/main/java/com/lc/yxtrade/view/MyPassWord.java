package com.lc.yxtrade.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import com.zcx.helper.util.UtilToast;

/**
 * A password field that can show its text.
 */
public class MyPassWord extends EditText {

    public MyPassWord(Context context, AttributeSet attrs) {
        super(context, attrs);
        isPassword(true);
    }

    public void isPassword(boolean password) {
        setInputType(InputType.TYPE_CLASS_TEXT | (password ? InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD));
        setSelection(getText().length());
    }

    /**
     * The text, or the toast (the hint when null) and an exception when it is empty.
     */
    public String getTextString(String toast) throws Exception {
        String text = getText().toString().trim();
        if (text.length() == 0) {
            String message = toast != null ? toast : String.valueOf(getHint());
            UtilToast.show(message);
            throw new Exception(message);
        }
        return text;
    }
}
