/*
 * Renders a chat history in which each message is a HashMap. Its isSystemId flag picks a left
 * (incoming) or right (outgoing) bubble layout, and its content picks text or image.
 * getItemViewType maps those two facts to one of four MessageType values, and createItemView
 * inflates a matching layout only when no view is being recycled. getView then fills the view and
 * shows a timestamp on the first row, or when a message follows the previous one by more than the
 * gap threshold. Image taps open PictureViewerActivity through one of two listeners.
 */
package com.solbedor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbedor.hetao.R;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.ImageLoader;
import com.solbedor.util.ObjectConverter;
import com.solbedor.util.ScreenUtils;
import com.solbedor.viewholder.ViewFinder;
import com.solbedor.widget.CircleImageView;

import java.util.HashMap;

/**
 * 聊天记录
 */
public class ChatAdapter extends BaseListAdapter<HashMap<String, Object>> {

    private int maxBubbleWidth;
    /**
     * This must cover MessageType values 0 to 3, since getItemViewType returns them and list views
     * require every type to be below getViewTypeCount.
     */
    private int viewTypeCount = 4;

    public static enum MessageType {
        ComeText(0), ToText(1), ComeImage(2), ToImage(3);
        int value;

        MessageType(int i) {
            this.value = i;
        }

        public int getValue() {
            return this.value;
        }
    }

    public ChatAdapter(Context context) {
        super(context);
        // Text bubbles are capped at the screen width minus dpToPx(130). For example, a width of
        // 1080 px with dpToPx(130) at 390 gives 690 px.
        maxBubbleWidth = ScreenUtils.getDisplayMetrics2().widthPixels - ScreenUtils.dpToPx(130.0F);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HashMap<String, Object> map = items.get(position);
        boolean isSys = isSystemMessage(map);
        int itemViewType = getItemViewType(position);

        // A recycled view is reused as is. This relies on the list passing back only views of the
        // same item type, and each type implies one isSys value, so the left/right layout and the
        // text/image body always match.
        if (convertView == null) {
            convertView = createItemView(itemViewType, isSys);
        }
        TextView sendTimeTv = ViewFinder.findCachedView(convertView, R.id.sendTimeTv);
        TextView textContent = ViewFinder.findCachedView(convertView, R.id.textContent);
        View contentLayout = ViewFinder.findCachedView(convertView, R.id.contentLayout);
        ImageView imageView = ViewFinder.findCachedView(convertView, R.id.imageView);
        RelativeLayout imageViewRl = ViewFinder.findCachedView(convertView, R.id.imageViewRl);
        ImageView imageViewFrame = ViewFinder.findCachedView(convertView, R.id.imageViewFrame);

        CircleImageView faceIv = ViewFinder.findCachedView(convertView, R.id.faceIv);
        // updateAt is scaled by 1000 before it is formatted and compared; a missing or
        // unconvertible value becomes 0.
        long time = ObjectConverter.toLong(map.get("updateAt"), 0L) * 1000;
        if (position == 0) {
            sendTimeTv.setVisibility(View.VISIBLE);
            sendTimeTv.setText(CommonUtils.formatDisplayTime(context, time, false));
        } else {
            // Example: a previous updateAt of 100 and a current one of 461 give 461000 − 100000 =
            // 361000, which is above 360000, so the time shows. A current value of 400 gives
            // 300000, and the time row is hidden.
            if (isGapOverFiveMinutes(ObjectConverter.toLong(items.get(position - 1).get("updateAt"), 0L) * 1000, time)) {
                sendTimeTv.setVisibility(View.VISIBLE);
                sendTimeTv.setText(CommonUtils.formatDisplayTime(context, time, false));
            } else {
                sendTimeTv.setVisibility(View.GONE);
            }
        }

        String face = ObjectConverter.toText(map.get("face"));

        ImageLoader.getInstance().displayFace(face, faceIv, true);


        String content = ObjectConverter.toText(map.get("content"));

        if (itemViewType == MessageType.ToText.getValue()) {//向好友发发文字
            textContent.setText(content);
            textContent.setTextColor(context.getResources().getColor(R.color.white));

            contentLayout.setBackgroundResource(R.drawable.message_bubble_right);
            textContent.setMaxWidth(maxBubbleWidth);
            contentLayout.requestLayout();
        } else if (itemViewType == MessageType.ComeText.getValue()) {//收到好友发来的文字
            textContent.setText(content);
            textContent.setTextColor(context.getResources().getColor(R.color.standard_black_font_color));
            contentLayout.setBackgroundResource(R.drawable.message_bubble_left);
            textContent.setMaxWidth(maxBubbleWidth);
            contentLayout.requestLayout();
        } else if (itemViewType == MessageType.ToImage.getValue()) {//向好友发发图片
            imageViewFrame.setBackgroundResource(R.drawable.message_bubble_right_image);

            // Missing sizes default to 0 and are passed on to bindImageLayout together with
            // imageName as the URL.
            int width = ObjectConverter.toInt(map.get("imageWidth"), 0);
            int height = ObjectConverter.toInt(map.get("imageHeight"), 0);

            String imageUrl = ObjectConverter.toText(map.get("imageName"));
            CommonUtils.bindImageLayout(width, height, imageView, imageViewRl, imageUrl);

            imageView.setOnClickListener(new ChatImageClickListener(this, imageUrl));
        } else if (itemViewType == MessageType.ComeImage.getValue()) {//收到好友发来的图片
            imageViewFrame.setBackgroundResource(R.drawable.message_bubble_left_image);

            int width = ObjectConverter.toInt(map.get("imageWidth"), 0);
            int height = ObjectConverter.toInt(map.get("imageHeight"), 0);
            String imageUrl = ObjectConverter.toText(map.get("imageName"));
            CommonUtils.bindImageLayout(width, height, imageView, imageViewRl, imageUrl);

            imageView.setOnClickListener(new ChatPictureClickListener(this, imageUrl));
        }
        return convertView;
    }


    @Override
    public int getItemViewType(int position) {
        HashMap<String, Object> map = items.get(position);
        boolean isSys = isSystemMessage(map);
        String content = ObjectConverter.toText(map.get("content"));
        MessageType messageType = null;
        // Empty or missing content means an image message; isSystemId then chooses the incoming
        // (Come) or outgoing (To) variant.
        if (!TextUtils.isEmpty(content)) {
            messageType = isSys ? MessageType.ComeText : MessageType.ToText;
        } else {
            messageType = isSys ? MessageType.ComeImage : MessageType.ToImage;
        }
        return messageType.getValue();
    }

    private View createItemView(int viewType, boolean isSys) {
        View reView;
        if (isSys) {
            reView = layoutInflater.inflate(R.layout.chat_item_base_left, null);
        } else {
            reView = layoutInflater.inflate(R.layout.chat_item_base_right, null);
        }
        LinearLayout layout = (LinearLayout) reView.findViewById(R.id.contentLayout);
        int resId = 0;

        // Types 2 and 3 are ComeImage and ToImage.
        if (viewType == 2 ||
                viewType == 3) {
            resId = R.layout.chat_item_image;
        } else {
            resId = R.layout.chat_item_text;
        }
        // The base layout's contentLayout children are replaced by a single text or image body
        // layout.
        layout.removeAllViews();
        layout.addView(layoutInflater.inflate(resId, null, false));
        return reView;
    }


    @Override
    public int getViewTypeCount() {
        return viewTypeCount;
    }


    private boolean isSystemMessage(HashMap<String, Object> map) {
        // A missing isSystemId entry unboxes null and throws NullPointerException; a non-Boolean
        // value throws ClassCastException.
        boolean isSystemId = (Boolean) map.get("isSystemId");
        return isSystemId;
    }


    public static boolean isGapOverFiveMinutes(long fristTime, long secondTime) {

        return secondTime - fristTime > 360000;
    }

}
