/*
 * Splits the raw answer on ";" and keeps the values of resultStatus and result. memo and any other
 * part are dropped, and a getter returns null when the input is empty or its part is missing.
 */
package com.solbedor.pay;

import android.text.TextUtils;

/**
 * Alipay's answer, a string such as "resultStatus={9000};memo={...};result={...}", read into its
 * parts. "9000" means paid, "8000" that the payment is still being confirmed.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus must be tested first: it also starts with "result", so the other order
            // would store it under result.
            if (part.startsWith("resultStatus")) {
                resultStatus = getValue(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = getValue(part, "result");
            }
        }
    }

    private String getValue(String content, String key) {
        String prefix = key + "={";
        // Takes the text between "key={" and the last "}"; for example, "resultStatus={9000}"
        // gives "9000".
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
