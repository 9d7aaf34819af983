/*
 * Shows how a game's result was calculated. initViews reads the "gameid" extra and asks
 * CloudApi.getBallotDetail for that game, passing a callback given this activity. Tapping
 * showAllTv toggles between two states: inflating one row per entry of resultList into
 * calculationDescLL, and removing all those rows. The label text decides which way the toggle
 * goes.
 */
package com.solbedor.hetao;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.api.CloudApi;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

public class CalculationDetailActivity extends BaseActivity {
    @Bind(R.id.formulaTitleTv)
    TextView formulaTitleTv;
    @Bind(R.id.formulaValueTv)
    TextView formulaValueTv;
    @Bind(R.id.numberATitleTv)
    TextView numberATitleTv;
    @Bind(R.id.numberADescTv)
    TextView numberADescTv;
    @Bind(R.id.numberAValueTv)
    TextView numberAValueTv;
    @Bind(R.id.showAllTv)
    TextView showAllTv;
    @Bind(R.id.numberBtitleTv)
    TextView numberBtitleTv;
    @Bind(R.id.numberBDescTv)
    TextView numberBDescTv;
    @Bind(R.id.numberBValueTv)
    TextView numberBValueTv;
    @Bind(R.id.calculationResultTitleTv)
    TextView calculationResultTitleTv;
    @Bind(R.id.calculationResultValueTv)
    TextView calculationResultValueTv;
    @Bind(R.id.calculationDescLL)
    LinearLayout calculationDescLL;
    @Bind(R.id.calculationProcessTitleTv)
    TextView calculationProcessTitleTv;
    @Bind(R.id.calculationProcessDescTv01)
    TextView calculationProcessDescTv01;
    @Bind(R.id.calculationProcessDescTv02)
    TextView calculationProcessDescTv02;
    @Bind(R.id.calculationProcessDescTv03)
    TextView calculationProcessDescTv03;
    @Bind(R.id.LotteryQueryTv)
    TextView LotteryQueryTv;
    private String gameId;
    /**
     * Entries are maps read by the keys "date", "num" and "nick". While the list is null,
     * expanding adds no rows, but the label still switches.
     */
    List<HashMap<String,Object>> resultList;
    @Override
    public int getLayoutId() {
        return R.layout.activity_calculation_detail;
    }

    @Override
    public void initViews() {
        gameId = getIntent().getStringExtra("gameid");
        loadCalculationDetail();
    }

    @Override
    @OnClick({R.id.backBtn, R.id.showAllTv, R.id.LotteryQueryTv})
    public void onClick(View view) {
        if(view.getId()==R.id.backBtn){
            onBackPressed();
        }
        else if (view.getId() == R.id.showAllTv) {
            // The state lives only in the label text, and comparing it with the expand label
            // decides whether to build rows or clear them. Collapsing removes all rows, so each
            // expand starts from an empty container and rows never double.
            if ("展开".equals(showAllTv.getText().toString())) {
                showAllTv.setText("收起");
                showCalculationDetail(resultList);
            } else {
                showAllTv.setText("展开");
                calculationDescLL.removeAllViews();
            }
        }
    }


    private void loadCalculationDetail() {
        CloudApi.getInstance().getBallotDetail(gameId,new CalculationDetailCallback(this));

    }

    // row 0 is the header, the following rows show the entries of the list
    private void showCalculationDetail(List<HashMap<String, Object>> resultList) {
       if(resultList!=null){
           // i runs from 0 to size inclusive. For 3 entries that gives 4 rows: the header at i=0,
           // then entries 0, 1 and 2, read as i-1.
           for(int i=0;i<=resultList.size();i++){
               // A fresh row is inflated on each pass with no parent, then attached to the
               // container by addView below.
               View view = getLayoutInflater().inflate(R.layout.item_calculation_detail, null);
               TextView timeTv = (TextView) view.findViewById(R.id.timeTv);
               TextView nickNameTv = (TextView) view.findViewById(R.id.nickNameTv);
               if(i==0){
                   timeTv.setText("夺宝时间");
                   nickNameTv.setText("用户账号");
               }else{
                   HashMap<String, Object> result = resultList.get(i-1);
                   String date = ObjectConverter.toText(result.get("date"));
                   String num = ObjectConverter.toText(result.get("num"));
                   String nick = ObjectConverter.toText(result.get("nick"));

                   // Example: date "A" and num "5" show "A" followed by " → 5" in the color
                   // #dc2d4e.
                   timeTv.setText(Html.fromHtml(date + "<font color='" + "#dc2d4e" + "'> → " + num + "</font>"));
                   nickNameTv.setText(nick);

               }
               calculationDescLL.addView(view);
           }
       }
    }
}
