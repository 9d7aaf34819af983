/*
 * Acts on the server's check of a phone number in LoginDialogActivity. A signup flag of 1 opens
 * CouponRegisterActivity with the number. Otherwise a confirm dialog offers to log in, and
 * PhoneCheckDialogListener handles its action using the same number. A failed check goes to
 * showError.
 */
package com.solbedor.hetao;

import android.content.Intent;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class PhoneCheckCallback extends FunctionCallback<HashMap<String, Object>>
{
    final LoginDialogActivity activity;
    /**
     * The phone number that was checked, handed on as the phoneNumber extra to whichever screen
     * opens next.
     */
    final String phoneNumber;
    
    PhoneCheckCallback(LoginDialogActivity activity, String phoneNumber)
    {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }
    
    @Override
    public void done(HashMap<String, Object> data, AVException t)
    {
        onPhoneChecked((HashMap<String, Object>) data, t);
    }

    public void onPhoneChecked(HashMap<String, Object> result, AVException t)
    {
        if (t == null && result != null)
        {
            // signup defaults to 0 when absent, so a reply without it takes the confirm branch.
            // For example, signup 1 opens registration, while 0 or a missing key asks to log in.
            if (ObjectConverter.toInt(result.get("signup"), 0) == 1)
            {
                Intent intent = new Intent(
                        activity, 
                        CouponRegisterActivity.class);
                intent.putExtra("phoneNumber", phoneNumber);
                activity.startActivity(intent);
            }
            else
            {
                // The message says the account is already registered and asks whether to log in
                // now; the buttons read "cancel" and "log in".
                DialogUtils.showConfirm(
                        activity, 
                        "该账号已注册，是否立即登录？", 
                        "取消", 
                        "登录", 
                        new PhoneCheckDialogListener(this));
            }
        }
        else
        {
            activity.showError(t);
        }
    }
}
