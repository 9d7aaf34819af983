/*
 * Billing stand-in for Alipay's PayTask (com.alipay.sdk.app.PayTask), written for this project: the
 * Alipay service can't be reached here, so every payment answers unpaid, as a user who cancels:
 * resultStatus={6001};memo={用户中途取消};result={}
 * Only a test's own call to answerNextPayForTest may set another answer, for the next pay() alone.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    static final String UNPAID = "resultStatus={6001};memo={用户中途取消};result={}";

    private static String nextAnswer;

    /** The real SDK shows its pages over activity; there are none here. */
    public PayTask(Activity activity) {
    }

    /** Answers the payment's result text; the real SDK blocks, so callers run it off the main thread. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        synchronized (PayTask.class) {
            // Unlike Alipay's PayTask, which blocks while the user pays, this ignores orderInfo
            // and isShowPayLoading and returns at once.
            String answer = nextAnswer != null ? nextAnswer : UNPAID;
            nextAnswer = null;
            return answer;
        }
    }

    /** For tests only: the answer of the next pay() call, e.g. "resultStatus={9000};memo={};result={...}"; null: unpaid. */
    public static synchronized void answerNextPayForTest(String answer) {
        nextAnswer = answer;
    }
}
