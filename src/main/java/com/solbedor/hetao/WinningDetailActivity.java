/*
 * Shows the detail of one won prize, identified by the shipId extra in the Intent. initViews reads
 * that id, shows the loading view and calls CloudApi for the detail, passing a
 * WinningDetailLoadCallback to receive it. showLotterySteps renders up to five ordered step maps
 * into the progress rows. The step at index 1 decides whether the user adds an address, adds cyber
 * (recharge) details or confirms existing ones. onClick opens the address and recharge screens
 * with request codes 1, 2 and 3, and onActivityResult writes the returned map into step 1 of
 * progressList and re-renders. shipId, addressId and cyberId carry state from rendering to the
 * confirm requests.
 */
package com.solbedor.hetao;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.api.CloudApi;
import com.solbedor.util.ImageLoader;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

/**
 * 中奖详情
 */
public class WinningDetailActivity extends BaseActivity {

  @Bind(R.id.loadingLL)
  LinearLayout loadingLL;

  @Bind(R.id.scrollView)
  ScrollView scrollView;

  @Bind(R.id.lotteryProgressIv01)
  ImageView lotteryProgressIv01;
  @Bind(R.id.lotteryTitleIv01)
  TextView lotteryTitleIv01;
  @Bind(R.id.lotteryProgressTv01)
  TextView lotteryProgressTv01;


  @Bind(R.id.lotteryProgressIv02)
  ImageView lotteryProgressIv02;
  @Bind(R.id.lotteryTitleIv02)
  TextView lotteryTitleIv02;
  @Bind(R.id.lotteryProgressTv02)
  TextView lotteryProgressTv02;

  @Bind(R.id.lotteryProgressIv03)
  ImageView lotteryProgressIv03;
  @Bind(R.id.lotteryTitleIv03)
  TextView lotteryTitleIv03;
  @Bind(R.id.lotteryProgressTv03)
  TextView lotteryProgressTv03;

  @Bind(R.id.lotteryProgressIv04)
  ImageView lotteryProgressIv04;
  @Bind(R.id.lotteryTitleIv04)
  TextView lotteryTitleIv04;
  @Bind(R.id.lotteryProgressTv04)
  TextView lotteryProgressTv04;


  @Bind(R.id.lotteryProgressIv05)
  ImageView lotteryProgressIv05;
  @Bind(R.id.lotteryTitleIv05)
  TextView lotteryTitleIv05;

  /**
   * Same views as lotteryTitleIv01 to lotteryTitleIv05, in that id order. The list index doubles
   * as the step index in updateLotteryTitleColors.
   */
  @Bind({R.id.lotteryTitleIv01,R.id.lotteryTitleIv02,R.id.lotteryTitleIv03,R.id.lotteryTitleIv04,R.id.lotteryTitleIv05})
  List<TextView> lotteryTitleTvs;

  @Bind(R.id.lotteryButton03)
  Button lotteryButton03;


  //地址信息
  @Bind(R.id.confirmReceiptAddressNameTv)
  TextView confirmReceiptAddressNameTv;
  @Bind(R.id.confirmReceiptAddressPhoneTv)
  TextView confirmReceiptAddressPhoneTv;
  @Bind(R.id.confirmReceiptAddressDescTv)
  TextView confirmReceiptAddressDescTv;

  @Bind(R.id.confirmReceiptAddressInfoRl)
  RelativeLayout confirmReceiptAddressInfoRl;
  @Bind(R.id.confirmReceiptAddressBtn)
  Button confirmReceiptAddressBtn;
  @Bind(R.id.updateCyberinfoBtn)
  Button updateCyberinfoBtn;


  @Bind(R.id.confirmReceiptCyberMobileTv)
  TextView confirmReceiptCyberMobileTv;
  @Bind(R.id.confirmReceiptCyberQQTv)
  TextView confirmReceiptCyberQQTv;
  @Bind(R.id.confirmReceiptCyberOtherTv)
  TextView confirmReceiptCyberOtherTv;
  @Bind(R.id.confirmReceiptCyberRl)
  RelativeLayout confirmReceiptCyberRl;
  @Bind(R.id.confirmReceiptAddressRl)
  RelativeLayout confirmReceiptAddressRl;

  @Bind(R.id.useOtherBtn)
  Button useOtherBtn;



  @Bind(R.id.expressInfoTitleTv)
  TextView expressInfoTitleTv;
  @Bind(R.id.expressInfoNameTv)
  TextView expressInfoNameTv;
  @Bind(R.id.expressInfoNumberTv)
  TextView expressInfoNumberTv;
  @Bind(R.id.expressInfoLL)
  LinearLayout expressInfoLL;


  @Bind(R.id.addressTitleTv)
  TextView addressTitleTv;
  @Bind(R.id.addressInfoNameTv)
  TextView addressInfoNameTv;
  @Bind(R.id.addressInfoPhoneTv)
  TextView addressInfoPhoneTv;
  @Bind(R.id.addressValueTv)
  TextView addressValueTv;
  @Bind(R.id.addressInfoLL)
  LinearLayout addressInfoLL;
  @Bind(R.id.addressInfoQQTv)
  TextView addressInfoQQTv;


  @Bind(R.id.pictureIv)
  ImageView pictureIv;
  @Bind(R.id.titleTv)
  TextView titleTv;
  @Bind(R.id.totalTv)
  TextView totalTv;
  @Bind(R.id.luckyNumberTv)
  TextView luckyNumberTv;
  @Bind(R.id.luckyUserJoinNumTv)
  TextView luckyUserJoinNumTv;
  @Bind(R.id.luckyUserTimeTv)
  TextView luckyUserTimeTv;



  @Bind(R.id.itemInfoTitleTv)
  TextView itemInfoTitleTv;
  @Bind(R.id.markIv)
  ImageView markIv;



  @Bind(R.id.confirmReceiptBtn)
  Button confirmReceiptBtn;

  /**
   * Key for every CloudApi call in this class: the detail load, confirmBallotShip and
   * confirmBallotShipAddress.
   */
  private String shipId;
  /**
   * Set only when showLotterySteps renders an addressInfo at step index 1. Otherwise it keeps its
   * previous value, possibly null.
   */
  private String addressId;
  /**
   * Set only when showLotterySteps renders a cyberInfo at step index 1. It is sent on confirm and
   * passed to RechargeAccountActivity by updateCyberinfoBtn.
   */
  private String cyberId;

  /**
   * Chooses the screen that confirmReceiptAddressBtn opens. False opens AddAddressActivity with
   * request 2, and true opens RechargeAccountActivity with request 3. showLotterySteps is the only
   * code that changes it, and it only ever sets it to true.
   */
  private boolean addingCyber = false;


  /**
   * Step maps that onActivityResult patches in place and re-renders. It is used only when it holds
   * at least two entries, since index 1 is the address/cyber step.
   */
  List<HashMap<String,Object>> progressList;

  /**
   * The layout must contain every id the ViewBinder looks up, or binding throws before initViews
   * runs.
   */
  @Override
  public int getLayoutId() {
    return  R.layout.activity_winning_detail;
  }


  @Override
  public void initViews() {

    // The detail request below sends shipId, so it has to be read from the Intent before
    // loadDetail runs.
    shipId = getIntent().getStringExtra("shipId");
    loadingLL.setVisibility(View.VISIBLE);
    loadDetail();
  }


  /**
   * Dispatches by view id. Request code 1 (AddressManagerActivity in select mode) and code 2
   * (AddAddressActivity) both return an address map. Code 3 (RechargeAccountActivity) returns a
   * cyberInfo map.
   */
  @Override
  @OnClick({R.id.backBtn, R.id.confirmReceiptBtn, R.id.useOtherBtn,R.id.confirmAddressBtn,R.id.confirmReceiptAddressBtn,R.id.updateCyberinfoBtn})
  public void onClick(View view) {
    if(view.getId()==R.id.backBtn){
      this.onBackPressed();
    }else if(view.getId()==R.id.confirmReceiptBtn){
      CloudApi.getInstance().confirmBallotShip(shipId, new WinningDetailMessageCallback1(WinningDetailActivity.this));
    }else if(view.getId()==R.id.useOtherBtn){
      Intent intent = new Intent(this, AddressManagerActivity.class);
      intent.putExtra("isSelect", true);
      startActivityForResult(intent, 1);
    }else if(view.getId()==R.id.confirmAddressBtn){
      // The request is sent when either id is non-empty. For example, addressId "12" with cyberId
      // null still sends, with null passed for cyberId. When both are empty, the tap does nothing.
      if(!TextUtils.isEmpty(addressId) || !TextUtils.isEmpty(cyberId)){
        CloudApi.getInstance().confirmBallotShipAddress(shipId, addressId, cyberId, new WinningDetailMessageCallback2(WinningDetailActivity.this));
      }
    }else if(view.getId() == R.id.confirmReceiptAddressBtn){
      if(!addingCyber){
        Intent intent = new Intent(this, AddAddressActivity.class);
        intent.putExtra("from", "WinningDetailActivity");
        startActivityForResult(intent, 2);
      }else{
        Intent intent = new Intent(this, RechargeAccountActivity.class);
        intent.putExtra("from","WinningDetailActivity");
        startActivityForResult(intent, 3);
      }
    }
    else if(view.getId()== R.id.updateCyberinfoBtn){
      // Passes the current cyberId so the recharge screen receives the record being edited. The
      // result comes back through the same request code 3 path as adding one.
      Intent intent = new Intent(this, RechargeAccountActivity.class);
      intent.putExtra("cyberId",cyberId);
      intent.putExtra("from","WinningDetailActivity");
      startActivityForResult(intent, 3);
    }
  }


  /**
   * 请求中奖详情数据
   */
  final void loadDetail(){
    // Uses whatever shipId holds at call time, so initViews must read the extra first. The
    // callback is given this activity.
    CloudApi.getInstance().getUserBallotShipDetails(shipId, new WinningDetailLoadCallback(this));
  }


  /**
   * Does nothing for a null map. Each value goes through ObjectConverter.toText. name, total,
   * luckyNumber, time and join are passed through Html.fromHtml, so markup in them is styled
   * rather than shown as text, while title and picture are used as plain strings.
   */
  void showItemInfo(HashMap<String, Object> receiveInfo) {
    if(receiveInfo!=null) {
      String join = ObjectConverter.toText(receiveInfo.get("join"));
      String luckyNumber = ObjectConverter.toText(receiveInfo.get("luckyNumber"));
      String name = ObjectConverter.toText(receiveInfo.get("name"));
      String picture = ObjectConverter.toText(receiveInfo.get("picture"));
      String time = ObjectConverter.toText(receiveInfo.get("time"));
      String title = ObjectConverter.toText(receiveInfo.get("title"));
      String total = ObjectConverter.toText(receiveInfo.get("total"));
      String markPic = ObjectConverter.toText(receiveInfo.get("markPic"));


      // markIv is loaded only for a non-empty markPic. With an empty one it keeps whatever image
      // it already had.
      if(!TextUtils.isEmpty(markPic)){
        ImageLoader.getInstance().displayImage(markPic, markIv);
      }
      this.itemInfoTitleTv.setText(title);


      com.nostra13.universalimageloader.core.ImageLoader.getInstance();
      ImageLoader.getInstance().displayImage(picture, pictureIv);
      titleTv.setText(Html.fromHtml(name));
      totalTv.setText(Html.fromHtml(total));
      luckyNumberTv.setText(Html.fromHtml(luckyNumber));
      luckyUserTimeTv.setText(Html.fromHtml(time));
      luckyUserJoinNumTv.setText(Html.fromHtml(join));
    }
  }


  /**
   * A null map hides both the express title and its block. A non-null map shows them, and only the
   * number is parsed as HTML.
   */
  void showExpressInfo(HashMap<String,Object> expressInfo){
    if(expressInfo!=null){
      expressInfoTitleTv.setVisibility(View.VISIBLE);
      expressInfoLL.setVisibility(View.VISIBLE);
      String name = ObjectConverter.toText(expressInfo.get("name"));
      String number = ObjectConverter.toText(expressInfo.get("number"));
      String title = ObjectConverter.toText(expressInfo.get("title"));

      expressInfoTitleTv.setText(title);
      expressInfoNameTv.setText(name);
      expressInfoNumberTv.setText(Html.fromHtml(number));
    }else{
      expressInfoTitleTv.setVisibility(View.GONE);
      expressInfoLL.setVisibility(View.GONE);
    }
  }

  /**
   * When both maps are present, addressInfo wins and cyberInfo is ignored. When both are null, the
   * block and its title are hidden.
   */
  final void showAddressInfo(HashMap<String, Object> addressInfo,HashMap<String,Object> cyberInfo){
    if(addressInfo!=null || cyberInfo!=null){
      if(addressInfo!=null){
        String address = ObjectConverter.toText(addressInfo.get("address"));
        String name = ObjectConverter.toText(addressInfo.get("name"));
        String phone = ObjectConverter.toText(addressInfo.get("phone"));
        String title = ObjectConverter.toText(addressInfo.get("title"));

        addressTitleTv.setText(title);
        addressInfoNameTv.setText(name);
        addressInfoPhoneTv.setText(phone);
        addressValueTv.setText(address);
        addressInfoQQTv.setVisibility(View.GONE);
      }else if(cyberInfo!=null) {
        // cyberInfo reuses the address views. The name view shows mobile, the phone view is
        // cleared, the value view shows other, and the QQ view, hidden in the address case, is
        // shown.
        String mobile = ObjectConverter.toText(cyberInfo.get("mobile"));
        String qq = ObjectConverter.toText(cyberInfo.get("qq"));
        String other = ObjectConverter.toText(cyberInfo.get("other"));

        addressTitleTv.setText("充值信息");
        addressInfoNameTv.setText(mobile);
        addressInfoQQTv.setText(qq);
        addressInfoPhoneTv.setText("");
        addressValueTv.setText(other);
        addressInfoQQTv.setVisibility(View.VISIBLE);
      }
      addressInfoLL.setVisibility(View.VISIBLE);
      addressTitleTv.setVisibility(View.VISIBLE);
    }else{
      addressInfoLL.setVisibility(View.GONE);
      addressTitleTv.setVisibility(View.GONE);
    }
  }


  /**
   * Colours each title by its list index compared with selectIdx. Earlier steps are black, the
   * current step is red and later steps are hint grey. For example, selectIdx 2 gives indexes 0
   * and 1 black, index 2 red, and indexes 3 and 4 grey. Any selectIdx of 5 or more makes all five
   * black, and a negative one makes all five grey.
   */
  private void updateLotteryTitleColors(int selectIdx){
    for(int i=0;i<lotteryTitleTvs.size();i++){
      if(i==selectIdx){
        //高亮
        lotteryTitleTvs.get(i).setTextColor(getResources().getColor(R.color.standard_red_font_color));
      }else if(i<selectIdx){
        //黑色
        lotteryTitleTvs.get(i).setTextColor(getResources().getColor(R.color.standard_black_font_color));
      }else{
        //灰色
        lotteryTitleTvs.get(i).setTextColor(getResources().getColor(R.color.edittext_hint_color));

      }
    }
  }


  /**
   * 设置进度中的5张图片
   * @param step
   */
  void updateLotteryProgressImages(int step){


    // Titles are recoloured for any step value. Only steps 0 to 4 match a case below, so other
    // values leave the five images unchanged.
    updateLotteryTitleColors(step);

    // The image at the current step index takes lottery_progress01, earlier middle images take 03
    // and later ones take 02. The first image switches from 06 to 07 after step 0, and the last
    // image stays 05 until step 4, when it becomes 04.
    switch (step){
      case 0:
        //当前为第一步
        lotteryProgressIv01.setBackgroundResource(R.drawable.lottery_progress06);
        lotteryProgressIv02.setBackgroundResource(R.drawable.lottery_progress02);
        lotteryProgressIv03.setBackgroundResource(R.drawable.lottery_progress02);
        lotteryProgressIv04.setBackgroundResource(R.drawable.lottery_progress02);
        lotteryProgressIv05.setBackgroundResource(R.drawable.lottery_progress05);
        break;
      case 1:
        //已完成第一步
        lotteryProgressIv01.setBackgroundResource(R.drawable.lottery_progress07);
        lotteryProgressIv02.setBackgroundResource(R.drawable.lottery_progress01);
        lotteryProgressIv03.setBackgroundResource(R.drawable.lottery_progress02);
        lotteryProgressIv04.setBackgroundResource(R.drawable.lottery_progress02);
        lotteryProgressIv05.setBackgroundResource(R.drawable.lottery_progress05);
        break;
      case 2:
        //已完成第二步
        lotteryProgressIv01.setBackgroundResource(R.drawable.lottery_progress07);
        lotteryProgressIv02.setBackgroundResource(R.drawable.lottery_progress03);
        lotteryProgressIv03.setBackgroundResource(R.drawable.lottery_progress01);
        lotteryProgressIv04.setBackgroundResource(R.drawable.lottery_progress02);
        lotteryProgressIv05.setBackgroundResource(R.drawable.lottery_progress05);
        break;
      case 3:
        //已完成第三步
        lotteryProgressIv01.setBackgroundResource(R.drawable.lottery_progress07);
        lotteryProgressIv02.setBackgroundResource(R.drawable.lottery_progress03);
        lotteryProgressIv03.setBackgroundResource(R.drawable.lottery_progress03);
        lotteryProgressIv04.setBackgroundResource(R.drawable.lottery_progress01);
        lotteryProgressIv05.setBackgroundResource(R.drawable.lottery_progress05);
        break;
      case 4:
        //全部完成
        lotteryProgressIv01.setBackgroundResource(R.drawable.lottery_progress07);
        lotteryProgressIv02.setBackgroundResource(R.drawable.lottery_progress03);
        lotteryProgressIv03.setBackgroundResource(R.drawable.lottery_progress03);
        lotteryProgressIv04.setBackgroundResource(R.drawable.lottery_progress03);
        lotteryProgressIv05.setBackgroundResource(R.drawable.lottery_progress04);
        break;
    }

  }

  /**
   * 逐步设置中奖流程
   * @param progressList
   */
  void showLotterySteps(List<HashMap<String,Object>> progressList){
    // A null list changes nothing. The loop index, not any field of the map, selects the row, so
    // entries beyond index 4 are ignored and rows with no entry keep their earlier content.
    if(progressList!=null){
      for(int i=0;i<progressList.size();i++){
        HashMap<String, Object> step = progressList.get(i);
        switch (i){
          case 0:
            String subTitle = ObjectConverter.toText(step.get("subTitle"));
            String title = ObjectConverter.toText(step.get("title"));
            lotteryTitleIv01.setText(title);
            if(!TextUtils.isEmpty(subTitle)){
              lotteryProgressTv01.setText(subTitle);
            }else{
              lotteryProgressTv01.setText("");
            }
            break;
          case 1:
            title = ObjectConverter.toText(step.get("title"));
            subTitle = ObjectConverter.toText(step.get("subTitle"));
            String buttonTitle = ObjectConverter.toText(step.get("buttonTitle"));
            lotteryTitleIv02.setText(title);
            HashMap<String, Object> addressInfo = ObjectConverter.toHashMap(step.get("addressInfo"));
            HashMap<String, Object> cyberInfo = ObjectConverter.toHashMap(step.get("cyberInfo"));

            // The checks below run in order and the first match wins: subTitle, then buttonTitle,
            // then addressInfo, then cyberInfo. If all four are empty, this step's visibility is
            // left as it was.
            if(!TextUtils.isEmpty(subTitle)){
              lotteryProgressTv02.setText(subTitle);
              confirmReceiptAddressInfoRl.setVisibility(View.GONE);
              confirmReceiptAddressBtn.setVisibility(View.GONE);
              updateCyberinfoBtn.setVisibility(View.GONE);
            }else if(!TextUtils.isEmpty(buttonTitle)){
              confirmReceiptAddressBtn.setVisibility(View.VISIBLE);
              updateCyberinfoBtn.setVisibility(View.GONE);
              confirmReceiptAddressBtn.setText(buttonTitle);
              confirmReceiptAddressInfoRl.setVisibility(View.GONE);
              lotteryProgressTv02.setText("");
              // Compared with a fixed label. Only an exact match flips addingCyber, so the next
              // confirmReceiptAddressBtn tap opens the recharge screen.
              if("添加充值信息".equals(buttonTitle)){
                addingCyber = true;
              }
            }else if(addressInfo!=null){
              String name = ObjectConverter.toText(addressInfo.get("name"));
              String address = ObjectConverter.toText(addressInfo.get("address"));
              String phone = ObjectConverter.toText(addressInfo.get("phone"));
              addressId = ObjectConverter.toText(addressInfo.get("addressId"));
              confirmReceiptAddressNameTv.setText(name);
              confirmReceiptAddressPhoneTv.setText(phone);
              confirmReceiptAddressDescTv.setText(address);
              confirmReceiptAddressInfoRl.setVisibility(View.VISIBLE);
              confirmReceiptAddressBtn.setVisibility(View.GONE);
              updateCyberinfoBtn.setVisibility(View.GONE);
              confirmReceiptAddressRl.setVisibility(View.VISIBLE);
              confirmReceiptCyberRl.setVisibility(View.GONE);
              lotteryProgressTv02.setText("");
              useOtherBtn.setVisibility(View.VISIBLE);
            }else if(cyberInfo!=null){
              cyberId = ObjectConverter.toText(cyberInfo.get("cyberId"));
              String mobile = ObjectConverter.toText(cyberInfo.get("mobile"));
              String other = ObjectConverter.toText(cyberInfo.get("other"));
              String qq = ObjectConverter.toText(cyberInfo.get("qq"));
              confirmReceiptCyberMobileTv.setText(mobile);
              confirmReceiptCyberQQTv.setText(qq);
              confirmReceiptCyberOtherTv.setText(other);
              confirmReceiptAddressInfoRl.setVisibility(View.VISIBLE);
              confirmReceiptAddressBtn.setVisibility(View.GONE);
              updateCyberinfoBtn.setVisibility(View.VISIBLE);
              confirmReceiptAddressRl.setVisibility(View.GONE);
              confirmReceiptCyberRl.setVisibility(View.VISIBLE);
              lotteryProgressTv02.setText("");
              useOtherBtn.setVisibility(View.GONE);
            }
            break;
          case 2:
            subTitle = ObjectConverter.toText(step.get("subTitle"));
            title = ObjectConverter.toText(step.get("title"));
            buttonTitle = ObjectConverter.toText(step.get("buttonTitle"));
            String buttonAction = ObjectConverter.toText(step.get("buttonAction"));
            lotteryTitleIv03.setText(title);
            // When both subTitle and buttonTitle are set, the button block runs second and wins:
            // the button is shown and the text is hidden.
            if(!TextUtils.isEmpty(subTitle)){
              lotteryProgressTv03.setText(subTitle);
              lotteryProgressTv03.setVisibility(View.VISIBLE);
              lotteryButton03.setVisibility(View.GONE);
            }else{
              lotteryProgressTv03.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(buttonTitle)){
              lotteryButton03.setText(buttonTitle);
              lotteryButton03.setVisibility(View.VISIBLE);
              lotteryProgressTv03.setVisibility(View.GONE);
              // The listener is replaced on every render, so the button always acts on the latest
              // buttonAction.
              lotteryButton03.setOnClickListener(new WinningDetailLinkClickListener(WinningDetailActivity.this, buttonAction));
            }else{
              lotteryButton03.setVisibility(View.GONE);
            }
            break;
          case 3:
            title = ObjectConverter.toText(step.get("title"));
            subTitle = ObjectConverter.toText(step.get("subTitle"));
            buttonTitle = ObjectConverter.toText(step.get("buttonTitle"));
            lotteryTitleIv04.setText(title);

            // The button is hidden first and shown again only when there is no subTitle but there
            // is a buttonTitle. With neither, lotteryProgressTv04 keeps its previous text.
            confirmReceiptBtn.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(subTitle)){
              lotteryProgressTv04.setText(subTitle);
            }else  if(!TextUtils.isEmpty(buttonTitle)){
              lotteryProgressTv04.setText("");
              confirmReceiptBtn.setText(buttonTitle);
              confirmReceiptBtn.setVisibility(View.VISIBLE);
            }
            break;
          case 4:
            title = ObjectConverter.toText(step.get("title"));
            lotteryTitleIv05.setText(title);
            break;

        }
      }
    }

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed results are ignored. Codes 1 and 2 fall through to the same handling
    // because both return an address map under the key "map".
    if(resultCode == Activity.RESULT_OK){
      switch (requestCode){
        case 2:
        case 1:
          HashMap<String, Object> map = (HashMap)data.getSerializableExtra("map");

          // The size check guarantees that index 1 exists. For example, a one-step list leaves the
          // result unused. The step map is changed in place, so progressList itself now carries
          // the new address.
          if(progressList!=null && progressList.size()>1){
            HashMap<String, Object> step = progressList.get(1);
            step.put("addressInfo",map);
            // Blanking buttonTitle and subTitle makes the first two checks in showLotterySteps'
            // index-1 case fail, so the addressInfo branch is reached and addressId is taken from
            // the returned map.
            step.put("buttonTitle","");
            step.put("subTitle","");
            showLotterySteps(progressList);
          }
          break;
        case 3:
          HashMap<String,Object> cyberInfo = (HashMap)data.getSerializableExtra("map");

          if(progressList!=null && progressList.size()>1){
            HashMap<String, Object> step = progressList.get(1);
            // As with addresses, the title fields are blanked so the cyberInfo branch can run.
            // That branch is reached only when the step has no addressInfo, because addressInfo is
            // checked first.
            step.put("cyberInfo",cyberInfo);
            step.put("buttonTitle","");
            step.put("subTitle","");
            showLotterySteps(progressList);
          }
          break;
      }
    }
  }
}
