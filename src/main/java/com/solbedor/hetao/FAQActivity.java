/*
 * Builds the FAQ screen from data fetched at runtime. initViews calls loadFaqList, which shows a
 * loading dialog and asks CloudApi for the question list with an FAQListCallback. The static
 * showFaqList is the hook through which a list reaches renderFaqs. renderFaqs appends one title
 * row per group and one tappable row per question to contentLL. Each question row carries its
 * action string into an FAQLinkClickListener.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.api.CloudApi;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.ObjectConverter;
import com.solbedor.util.ScreenUtils;

import java.util.HashMap;
import java.util.List;

public class FAQActivity extends BaseActivity {
    /**
     * Set by loadFaqList. It is package-private, so other classes in this package can reach it.
     */
    Dialog loadingDialog;

    // Entry point for the FAQ list callback
    static void showFaqList(FAQActivity activity, List list) {
        activity.renderFaqs(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_faq;
    }

    @Override
    public void initViews() {
        this.loadFaqList();
    }

    @Override
    @OnClick({R.id.customerServiceBtn,R.id.backBtn})
    public void onClick(View view) {
        if(view.getId() == R.id.customerServiceBtn) {
            this.startActivity(new Intent(this,CustomerServiceActivity.class));
        }else if(view.getId() == R.id.backBtn) {
            this.onBackPressed();
        }
    }

    private void loadFaqList() {
        this.loadingDialog = DialogUtils.showLoading(this);
        CloudApi.getInstance().getQaList(new FAQListCallback(this));
    }

    private void renderFaqs(List<HashMap<String, Object>> questionList) {
        // Rows are only appended, never cleared, so a second render duplicates the content.
        // Example: 2 groups with 3 and 1 questions add 2 title rows and 4 question rows.
        for(int index = 0;index < questionList.size();++index) {
            HashMap<String, Object> questionGroup = questionList.get(index);
            String questionTitle = ObjectConverter.toText(questionGroup.get("questionTitle"));
            List<HashMap<String, Object>> questions = ObjectConverter.toMapList(questionGroup.get("questions"));
            TextView titleTv = new TextView(this);
            // Title rows are full width and 45 dp tall, with a 10 dp top margin and 10 dp left
            // padding, each converted to pixels by ScreenUtils.dpToPx.
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(45.0F));
            titleParams.topMargin = ScreenUtils.dpToPx(10.0F);
            titleTv.setLayoutParams(titleParams);
            titleTv.setGravity(16);
            titleTv.setTextSize(15.0F);
            titleTv.setTextColor(this.getResources().getColor(R.color.standard_black_font_color));
            // Titles and questions are parsed as HTML, so markup in the fetched text is rendered
            // rather than shown literally.
            titleTv.setText(Html.fromHtml(questionTitle));
            titleTv.setBackgroundColor(this.getResources().getColor(R.color.white));
            titleTv.setPadding(ScreenUtils.dpToPx(10.0F), 0, 0, 0);
            this.contentLL.addView(titleTv);
            for(int index2 = 0; index2 < questions.size(); ++index2) {

                HashMap<String, Object> questionMap = questions.get(index2);
                String question = ObjectConverter.toText(questionMap.get("question"));
                String action = ObjectConverter.toText(questionMap.get("action"));
                // isHot must be present and Boolean. A missing key yields null, and the unboxing
                // then throws.
                boolean isHot = ((Boolean)questionMap.get("isHot")).booleanValue();

                // The row is inflated without a parent, so explicit 40 dp-high layout params are
                // set right after.
                RelativeLayout questionLayout = (RelativeLayout)LayoutInflater.from(this).inflate(R.layout.item_faq_question, null);
                questionLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(40.0F)));
                ((TextView)questionLayout.findViewById(R.id.titleTv)).setText(Html.fromHtml(question));
                TextView hotTextView = (TextView)questionLayout.findViewById(R.id.hotTv);
                if(isHot) {
                    hotTextView.setVisibility(View.VISIBLE);
                }
                else {
                    hotTextView.setVisibility(View.GONE);
                }
                // Each row gets its own listener holding that question's action value.
                questionLayout.setOnClickListener(new FAQLinkClickListener(this,action));
                this.contentLL.addView(questionLayout);
            }
        }
    }


    @Bind({R.id.contentLL})
    LinearLayout contentLL;
}
