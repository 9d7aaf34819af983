/*
 * Edits the current user's nickname: the field is prefilled from the signed-in user, the clear
 * icon empties it, and save checks the text before UserInfoManager stores it with a callback that
 * receives this activity.
 */
package com.solbedor.hetao;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.avos.avoscloud.AVException;
import com.solbedor.api.UserInfoManager;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.util.CommonUtils;

public class UpdateNickActivity extends BaseActivity {
	
	@Bind(R.id.nickNameEt)
	EditText nickNameEt;
	
	@Bind(R.id.emptyIv)
	ImageView emptyIv;
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_update_nick;
	}

	@Override
	public void initViews() {
		AVUserInfo user = AVUserInfo.getCurrentUser(AVUserInfo.class);
		if (user != null) {
			String nickname = user.getNickname();
			if (!TextUtils.isEmpty(nickname)) {
				nickNameEt.setText(nickname);
				int length = nickname.length();
				nickNameEt.setSelection(length);
			}
		}
		// The watcher is added after the prefill, so setting the stored nickname does not reach
		// it.
		nickNameEt.addTextChangedListener(new NickTextWatcher(this));
	}
	
	@Override
	@OnClick({R.id.backBtn, R.id.emptyIv, R.id.saveBtn})
	public void onClick(View view) {
		if (view.getId() == R.id.backBtn) {
			onBackPressed();
		} else if (view.getId() == R.id.emptyIv) {
			nickNameEt.setText("");
		} else if (view.getId() == R.id.saveBtn) {
			String nickname = nickNameEt.getText().toString();
			if (TextUtils.isEmpty(nickname)) {
				DialogUtils.showError(this, "请输入昵称");
			} else {
				// A name is rejected when its display width is below 4 or above 20, so widths 3
				// and 21 fail while 4 and 20 pass; a name of valid width still fails if
				// isValidName rejects it, with the same message.
				int displayWidth = CommonUtils.getDisplayWidth(nickname);
				if (displayWidth < 4 || displayWidth > 20) {
					DialogUtils.showError(this, "昵称在4-20个字符内，可由中英文、数字、“_”、“－”组成");
				} else if (!CommonUtils.isValidName(nickname)) {
					DialogUtils.showError(this, "昵称在4-20个字符内，可由中英文、数字、“_”、“－”组成");
				} else {
					try {
						UserInfoManager.getInstance().saveNickname(nickname, new NickSaveCallback(this));
					} catch (AVException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}
