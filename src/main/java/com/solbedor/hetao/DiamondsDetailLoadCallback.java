package com.solbedor.hetao;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.Gravity;
import android.widget.TextView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;
import com.solbedor.util.ScreenUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Fills the diamonds detail screen from a cloud function reply. It shows the diamond amount and a
 * styled friends-count line. It also rebuilds the description area as one TextView per desc entry,
 * each with a red dot drawn on its left.
 */
class DiamondsDetailLoadCallback extends FunctionCallback {
    final DiamondsDetailActivity activity;

    DiamondsDetailLoadCallback(DiamondsDetailActivity sActivity) {
        activity = sActivity;
    }

    @Override
    public void done(Object result, AVException e) {
        handleDetailResult((HashMap) result, e);
    }

    public void handleDetailResult(HashMap<String, Object> detail, AVException e) {
        DialogUtils.dismissDialog(activity.loadingDialog, activity);
        if (e == null && detail != null) {
            Logger.logMap(detail);
            String diamond = ObjectConverter.toText(detail.get("diamond"));
            String friendsCount = ObjectConverter.toText(detail.get("friendsCount"));
            String picture = ObjectConverter.toText(detail.get("picture"));
            String title = ObjectConverter.toText(detail.get("title"));
            List<String> descList = ObjectConverter.toStringList(detail.get("desc"));
            // Amounts without a decimal point get ".00" appended. For example, "12" shows as
            // "12.00", while "12.5" is shown unchanged.
            if (diamond.indexOf(".") != -1) {
                activity.diamondTv.setText(diamond);
            } else {
                activity.diamondTv.setText(diamond + ".00");
            }
            // The friends count sits inside an HTML font tag, so Html.fromHtml colours only the
            // number.
            activity.friendsNumTv.setText(Html.fromHtml("当前好友 <font color='#dc2d4e'>" + friendsCount + "</font> 人 查看好友规则"));
            // Old rows are removed first, so a repeated load does not stack duplicate
            // descriptions.
            activity.descLL.removeAllViews();
            for (int i = 0; i < descList.size(); i++) {
                TextView descTv = new TextView(activity);
                descTv.setText(Html.fromHtml(descList.get(i)));
                descTv.setTextSize(14);
                descTv.setTextColor(activity.getResources().getColor(R.color.standard_black_font_color));
                Drawable drawable = activity.getResources().getDrawable(R.drawable.dot_red);
                // setCompoundDrawables uses the drawable's existing bounds, so they are set first,
                // here to the drawable's minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                descTv.setCompoundDrawables(drawable, null, null, null);
                // The 5 dp gap between the dot and the text is converted to pixels for the current
                // screen density.
                descTv.setCompoundDrawablePadding(ScreenUtils.dpToPx(5.0F));
                descTv.setGravity(Gravity.CENTER_VERTICAL);
                activity.descLL.addView(descTv);
            }
        } else {
            activity.showError(e);
        }
    }
}
