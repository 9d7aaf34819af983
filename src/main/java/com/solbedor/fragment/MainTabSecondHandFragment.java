/*
 * Shows a pull-to-refresh list for the second-hand tab, with a header that holds four sort tabs
 * and a title area. initView builds the header, makes this fragment the list's refresh listener
 * and the click listener of the four tab rows, then highlights the first tab. Each tab tap reaches
 * onClick, which maps the view id to an index and passes it to selectTab. selectTab first resets
 * all four tabs, then colours and shows only the chosen one. Refresh and load-more both just end
 * the list's loading state.
 */
package com.solbedor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.adapter.SecondHandAdapter;
import com.solbedor.hetao.R;
import com.solbedor.viewholder.SecondHandHeaderViewHolder;
import com.solbedor.widget.xlistview.XListView;

/**
 * 二手
 */
public class MainTabSecondHandFragment extends BaseFragment implements XListView.XListViewListener {
    /**
     * Built in initView; selectTab checks it for null, so a call before initView does nothing.
     */
    private SecondHandHeaderViewHolder secondHandHeader;

    @Bind(R.id.mXListView)
    XListView mXListView;
    @Bind(R.id.loadingLL)
    LinearLayout loadingLL;

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_maintab_secondhand;
    }

    @Override
    public void initView() {


        secondHandHeader = new SecondHandHeaderViewHolder(activity);
        mXListView.setXListViewListener(this);
        mXListView.addHeaderView(secondHandHeader.headerView);

        // The four rows share this fragment's onClick, which tells them apart by view id.
        secondHandHeader.nearbyRl.setOnClickListener(this);
        secondHandHeader.timeRl.setOnClickListener(this);
        secondHandHeader.progressRl.setOnClickListener(this);
        secondHandHeader.needOfNumberRl.setOnClickListener(this);



        SecondHandAdapter adapter = new SecondHandAdapter(context, null);
        mXListView.setAdapter(adapter);


        // Starts with tab 0 highlighted, so the header never shows with no tab selected.
        selectTab(0);
    }

    @OnClick({R.id.titleRl})
    @Override
    public void onClick(View v) {
        // Ids are compared one by one; an id not listed here is ignored.
        if (v.getId() == R.id.nearbyRl) {// 附近
            selectTab(0);
        } else if (v.getId() == R.id.timeRl) {// 时间
            selectTab(1);
        } else if (v.getId() == R.id.progressRl) {// 进度

            selectTab(2);
        } else if (v.getId() == R.id.needOfNumberRl) {

            selectTab(3);
        } else if (v.getId() == R.id.titleRl) {
            Toast.makeText(context,"标题",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Index 0 to 3 picks nearby, time, progress or need-of-number, and any other index leaves all
     * four tabs reset with none highlighted. For example, selectTab(2) turns all four labels
     * black, hides all four indicators, then paints progressTv red and shows progressView.
     */
    private void selectTab(int index){
        if (secondHandHeader != null){
            // 恢复非选中状态
            resetTextColors();
            hideAllIndicators();

            int selectedColor = getResources().getColor(R.color.standard_red_font_color);

            if (index == 0){
                secondHandHeader.nearbyTv.setTextColor(selectedColor);
                secondHandHeader.nearbyView.setVisibility(View.VISIBLE);

            }else if (index == 1){
                secondHandHeader.timeTv.setTextColor(selectedColor);
                secondHandHeader.timeView.setVisibility(View.VISIBLE);

            }else if (index == 2){
                secondHandHeader.progressTv.setTextColor(selectedColor);
                secondHandHeader.progressView.setVisibility(View.VISIBLE);

            }else if (index == 3){
                secondHandHeader.needOfNumberTv.setTextColor(selectedColor);
                secondHandHeader.needOfNumberView.setVisibility(View.VISIBLE);

            }
        }
    }

    private void hideAllIndicators(){
        secondHandHeader.nearbyView.setVisibility(View.GONE);
        secondHandHeader.timeView.setVisibility(View.GONE);
        secondHandHeader.progressView.setVisibility(View.GONE);
        secondHandHeader.needOfNumberView.setVisibility(View.GONE);
    }

    private void resetTextColors(){
        int color = getResources().getColor(R.color.standard_black_font_color);

        secondHandHeader.nearbyTv.setTextColor(color);
        secondHandHeader.timeTv.setTextColor(color);
        secondHandHeader.progressTv.setTextColor(color);
        secondHandHeader.needOfNumberTv.setTextColor(color);
    }

    /**
     * Only ends the refresh and load-more animations and sets the refresh time label; no data is
     * fetched here.
     */
    private void refreshData(){
        mXListView.stopRefresh();
        mXListView.stopLoadMore();
        mXListView.setRefreshTime("刚刚");
    }

    @Override
    public void onRefresh() {
        refreshData();

    }
    @Override
    public void onLoadMore() {
        refreshData();
    }
}
