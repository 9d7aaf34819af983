package com.solbedor.api;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FunctionCallback;
import com.avos.avoscloud.LogInCallback;
import com.avos.avoscloud.RefreshCallback;
import com.avos.avoscloud.SaveCallback;
import com.solbedor.leancloud.entity.AVUserInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class CloudJobsTest {

    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("cloud");

    @Test
    public void cloudFunctionAnswersThroughCloudApi() {
        final Object[] answer = new Object[2];
        CloudApi.getInstance().getFeatureInfo(new FunctionCallback<HashMap<String, Object>>() {
            @Override
            public void done(HashMap<String, Object> result, AVException e) {
                answer[0] = result;
                answer[1] = e;
            }
        });
        CloudBackendRule.idleUntil(() -> answer[0] != null || answer[1] != null);

        assertNull(answer[1]);
        HashMap<?, ?> result = (HashMap<?, ?>) answer[0];
        assertEquals("http://127.0.0.1/signin", result.get("signInUrl"));
        assertEquals(12, ((Map<?, ?>) ((List<?>) result.get("notices")).get(0)).get("gameId"));
    }

    @Test
    public void phoneLoginWithWrongPasswordFailsWith210() {
        final AVException[] error = new AVException[1];
        AVUserInfo.loginByMobilePhoneNumberInBackground("13800000001", "wrong", new LogInCallback<AVUser>() {
            @Override
            public void done(AVUser user, AVException e) {
                error[0] = e;
            }
        });
        CloudBackendRule.idleUntil(() -> error[0] != null);

        assertEquals(210, error[0].getCode());
        assertEquals("", AVUserInfo.getCurrentUserObjectId());
    }

    @Test
    public void signedInUserSavesNickname() throws AVException {
        cloud.signIn("13800000001", "secret1");
        assertEquals(1001, AVUserInfo.getCurrentAVUserInfo().getUid());

        final AVException[] error = new AVException[1];
        final boolean[] saved = new boolean[1];
        UserInfoManager.getInstance().saveNickname("小红", new SaveCallback() {
            @Override
            public void done(AVException e) {
                error[0] = e;
                saved[0] = true;
            }
        });
        CloudBackendRule.idleUntil(() -> saved[0]);
        assertNull(error[0]);

        final boolean[] refreshed = new boolean[1];
        UserInfoManager.getInstance().refreshCurrentUser(new RefreshCallback<AVObject>() {
            @Override
            public void done(AVObject object, AVException e) {
                error[0] = e;
                refreshed[0] = true;
            }
        });
        CloudBackendRule.idleUntil(() -> refreshed[0]);
        assertNull(error[0]);
        assertEquals("小红", AVUserInfo.getCurrentAVUserInfo().getNickname());
    }
}
