/*
 * Renders QR codes on the app's screens, decodes them from the ImageView pixels with ZXing, and
 * feeds the decoded text to the scan screen's result callback as the camera would. Scanning a
 * user's code opens that user's page. A group's code opens the join screen for someone outside the
 * group and the group chat for a member. A code that names nobody finishes the scan screen and
 * starts nothing. GroupMembersJobTest reuses scanned.
 */
package jobs.social;

import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.didi.drouter.api.DRouter;
import com.elravan.eopen.ui.MainActivity;
import com.elravan.eopen.user.ui.AddNewFriendActivity;
import com.elravan.eopen.user.ui.ChatActivity;
import com.elravan.eopen.user.ui.GroupMemberSettingActivity;
import com.elravan.eopen.user.ui.OtherUserCenterActivity;
import com.elravan.eopen.user.ui.QRCodeActivity;
import com.elravan.eopen.user.ui.ScanQRCodeActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.FrameMetadata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 5: my QR code and a group's, rendered and read back; a scanned code opens the user or group. */
@RunWith(RobolectricTestRunner.class)
public class QrJobTest {

    /** What a camera pointed at the screen reads. */
    /** The camera's decoded code, handed to the scan screen's result callback as the camera hands it. */
    static void scanned(ScanQRCodeActivity scan, String text) {
        // Wraps the text in a QR_CODE Result inside an AnalyzeResult with an empty NV21 frame and
        // zeroed metadata. The looper run then lets the scan screen finish its lookup and
        // navigation.
        scan.onScanResultCallback(new AnalyzeResult<>(new byte[0], ImageFormat.NV21, new FrameMetadata(0, 0, 0),
                new Result(text, null, null, BarcodeFormat.QR_CODE)));
        TestHost.runLooper(600);
    }

    /**
     * Reads the view's bitmap as w * h ARGB ints, row by row, converts them to luminance,
     * binarizes with HybridBinarizer and decodes. ZXing throws if no code is found, which fails
     * the test.
     */
    static String read(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    @Test
    public void myCodeScannedOpensMeAndAGroupCodeOpensTheGroup() throws Exception {
        MainActivity main = Phone.signInAndStart("13800000501");
        Store.User me = Phone.store().userByPhone("13800000501");
        Store.Group group = Phone.store().addGroup(me.id, "Walkers");
        // My code is reached through the add-friend hub, opened by its router path.
        DRouter.build("/activity/add/new/friend").start(main);
        AddNewFriendActivity hub = TestHost.openNext();
        Phone.tap(hub, R.id.tv_my_account_name);
        QRCodeActivity mine = TestHost.openNext();
        String myCode = read((ImageView) Phone.view(mine, R.id.iv_qr_code));
        Phone.tap(mine, R.id.iv_save);

        // The group code screen is opened with explicit extras: type 1, the group id, and a JSON
        // payload holding the id, the name and hasNamed.
        QRCodeActivity groupCode = TestHost.open(new Intent(main, QRCodeActivity.class)
                .putExtra("intent_param_qr_code_type", 1).putExtra("intent_param_group_id", group.id)
                .putExtra("intent_param_json_content", "{\"groupId\":\"" + group.id + "\",\"groupName\":\"Walkers\",\"hasNamed\":1}"));
        assertEquals("群聊：Walkers", Phone.text(groupCode, R.id.tv_name_group));
        String theGroupsCode = read((ImageView) Phone.view(groupCode, R.id.iv_qr_code_group));

        // Bob scans both.
        MainActivity bobs = Phone.signInAndStart("13800000502");
        ScanQRCodeActivity scan = TestHost.open(new Intent(bobs, ScanQRCodeActivity.class));
        scanned(scan, myCode);
        // nextStarted gives the intent the scan started: my user page, with my id as the user id
        // extra.
        Intent center = TestHost.nextStarted();
        assertEquals(OtherUserCenterActivity.class.getName(), center.getComponent().getClassName());
        assertEquals(me.id, center.getStringExtra("intent_param_user_id"));
        assertTrue(scan.isFinishing());

        scan = TestHost.open(new Intent(bobs, ScanQRCodeActivity.class));
        scanned(scan, theGroupsCode);
        Intent join = TestHost.nextStarted();
        assertEquals(GroupMemberSettingActivity.class.getName(), join.getComponent().getClassName());
        // An outsider's scan of the group code opens the join screen with the int type extra set
        // to 4.
        assertEquals(4, join.getIntExtra("intent_param_type", 0));

        // Me, a member, scanning the group's code goes to its chat.
        Phone.signInAndStart("13800000501");
        // main from the first sign-in still serves as the intent's context after signing in again
        // as the owner, who is a member.
        scan = TestHost.open(new Intent(main, ScanQRCodeActivity.class));
        scanned(scan, theGroupsCode);
        Intent chat = TestHost.nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(group.id, chat.getStringExtra("intent_param_chat_id"));
    }

    @Test
    public void aCodeOfNobodySaysSo() throws Exception {
        MainActivity main = Phone.signInAndStart("13800000511");
        ScanQRCodeActivity scan = TestHost.open(new Intent(main, ScanQRCodeActivity.class));
        Phone.drainStarted();
        scanned(scan, "eopen/999999/qr");
        assertTrue(scan.isFinishing());
        assertEquals(null, org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
