/*
 * Shows the detail of a prize review. initViews takes reviewId from the Intent and asks CloudApi
 * for it with a PublishOrderDetailLoadCallback. bindData fills the author, prize, lucky-number and
 * review views from a field map and appends one image view per review picture. It shows the join
 * button only when the data carries an action with a title, and onClick itself handles only the
 * back button.
 */
package com.solbedor.hetao;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.api.CloudApi;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.ImageLoader;
import com.solbedor.util.ObjectConverter;
import com.solbedor.util.ScreenUtils;
import com.solbedor.widget.CircleImageView;
import com.solbedor.widget.PictureImageView;

import java.util.HashMap;
import java.util.List;

/**
 * 揭晓订单详情
 */
public class PublishOrderDetailActivity extends BaseActivity {

	private String reviewId;
	@Bind(R.id.goodsDescTv) TextView goodsDescTv;
	@Bind(R.id.joinNumTv) TextView joinNumTv;
	@Bind(R.id.luckyNumberTv) TextView luckyNumberTv;
	@Bind(R.id.luckyTimeTv) TextView luckyTimeTv;
	@Bind(R.id.itemInfoLL) LinearLayout itemInfoLL;
	@Bind(R.id.descTv) TextView descTv;
	@Bind(R.id.pictureContentLL) LinearLayout pictureContentLL;
	@Bind(R.id.faceIv) CircleImageView faceIv;
	@Bind(R.id.nickNameTv) TextView nickNameTv;
	@Bind(R.id.timeTv) TextView timeTv;
	@Bind(R.id.joinBtn) Button joinBtn;
	@Bind(R.id.editorNoteTv) TextView editorNoteTv;
	@Override
	public int getLayoutId() {
		return R.layout.activity_publish_order_detail;
	}

	@Override
	public void initViews() {
		// This is null when the caller passed no "reviewId" extra, and it is sent to the API as
		// is.
		reviewId = getIntent().getStringExtra("reviewId");
		loadDetail();
	}
	
	private void loadDetail(){
		CloudApi.getInstance().getBallotReviewDetail(reviewId, new PublishOrderDetailLoadCallback(PublishOrderDetailActivity.this));
	}
	
	@SuppressWarnings("unchecked")
	void bindData(HashMap<String, Object> data){
		String face,title,join,luckyNumber,nick,publishTime,reviewText,time,total,userId; 
		List<String> reviewPictures;
		// A null map leaves every view as the layout defined it.
		if(data!=null){
			face = ObjectConverter.toText(data.get("face"));
			title = ObjectConverter.toText(data.get("title"));
			join = ObjectConverter.toText(data.get("join"));
			luckyNumber = ObjectConverter.toText(data.get("luckyNumber"));
			nick = ObjectConverter.toText(data.get("nick"));
			publishTime = ObjectConverter.toText(data.get("publishTime"));
			reviewText = ObjectConverter.toText(data.get("reviewText"));
			time = ObjectConverter.toText(data.get("time"));
			total = ObjectConverter.toText(data.get("total"));
			userId = ObjectConverter.toText(data.get("userId"));
			reviewPictures = ObjectConverter.toStringList(data.get("reviewPictures"));
			
			ImageLoader.getInstance().displayFace(face, faceIv, true);
			nickNameTv.setText(nick);
			timeTv.setText(publishTime);
			// Title, join and luckyNumber are parsed as HTML so their markup renders, while time
			// and reviewText are shown as plain text.
			goodsDescTv.setText(Html.fromHtml("获奖奖品：" + title));
			joinNumTv.setText(Html.fromHtml(join));
			luckyNumberTv.setText(Html.fromHtml(luckyNumber));
			luckyTimeTv.setText(time);
			
			descTv.setText(reviewText);
			// The total variable is reused here to hold the editor note. The note row is shown
			// only when that text is non-empty; an empty note hides it.
			total = ObjectConverter.toText(data.get("editorNote"));
			if (!TextUtils.isEmpty(total)) {
				editorNoteTv.setVisibility(View.VISIBLE);
				editorNoteTv.setText(Html.fromHtml(total));
			}else {
				editorNoteTv.setVisibility(View.GONE);
			}
			
			if (reviewPictures!=null && !reviewPictures.isEmpty()) {
				// Each picture gets its own PictureImageView with a 10 dp top margin and its URL
				// passed through toCdnUrl. The views are appended without clearing
				// pictureContentLL, so each call adds to what is already there.
				for (int i = 0; i < reviewPictures.size(); i++) {
					PictureImageView imageView = new PictureImageView(PublishOrderDetailActivity.this);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					layoutParams.topMargin = ScreenUtils.dpToPx(10.0F);
					imageView.setLayoutParams(layoutParams);
					imageView.setUrl(CommonUtils.toCdnUrl(reviewPictures.get(i)));
					pictureContentLL.addView(imageView);
				}
			}
			
			HashMap<String, Object> onSaleGameAction = ObjectConverter.toHashMap(data.get("onSaleGameAction"));
			// The join button is shown only when onSaleGameAction is a map with a non-empty title.
			// Its new listener carries the action string and replaces the one ButterKnife bound.
			if (onSaleGameAction!=null) {
				String joinTitle = ObjectConverter.toText(onSaleGameAction.get("title"));
				if (!TextUtils.isEmpty(joinTitle)) {
					joinBtn.setVisibility(View.VISIBLE);
					joinBtn.setText(joinTitle);
					String joinAction = ObjectConverter.toText(onSaleGameAction.get("action"));
					joinBtn.setOnClickListener(new PublishOrderDetailLinkClickListener(PublishOrderDetailActivity.this, joinAction));
				}else {
					joinBtn.setVisibility(View.GONE);
				}
			}else {
				joinBtn.setVisibility(View.GONE);
			}
		}
	}

	@OnClick({R.id.backBtn, R.id.joinBtn}) @Override
	public void onClick(View view) {
		// joinBtn clicks reach this method only until bindData replaces the button's listener, and
		// this method does nothing with them.
		if (view.getId() == R.id.backBtn) {
			onBackPressed();
		}
	}

}
