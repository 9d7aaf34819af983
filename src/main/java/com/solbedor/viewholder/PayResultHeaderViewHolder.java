/*
 * Inflates the pay-result header without a parent and binds its two buttons and progress bar. The
 * caller attaches rootView to a container and reaches the widgets through the public fields.
 */
package com.solbedor.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class PayResultHeaderViewHolder {

    public View rootView;

    public PayResultHeaderViewHolder(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.header_pay_result, null);
        ButterKnife.bind(this, rootView);
    }

    @Bind(R.id.continueBtn)
    public Button continueBtn;

    @Bind(R.id.viewRecordBtn)
    public Button viewRecordBtn;

    @Bind(R.id.progressBar)
    public ProgressBar progressBar;

}
