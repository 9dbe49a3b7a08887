/*
 * Drives the Login activity under Robolectric, starting it from the app's own launch intent,
 * against an in-process AccountServer bound to a free port. Each test gets a fresh server and an
 * empty static ACCOUNTS map from @Before, and @After stops the server. The helpers fill and submit
 * Login's forms by clicking its views. Results are checked through view visibility, the ACCOUNTS
 * map and the tips list. Replies arrive off the main thread, so GameSocket.waitFor runs the main
 * looper in 20 ms steps until a condition holds or about ten seconds pass.
 */
package com.example.dmjg;

import static com.example.dmjg.GameSocket.idle;
import static com.example.dmjg.GameSocket.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.AccountServer;

/** Login's jobs, L1 to L5, through Login as the launcher starts it, against the account stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Rebuilt before every test, so each test's server listens on its own free port.
     */
    AccountServer accounts;
    /**
     * Filled by the listener that GameSocket.tips installs, which records a tip's text only when
     * its view is removed from login.main, so a tip counts once its animation has ended.
     */
    List<String> tips;

    @Before
    public void startStandIn() throws Exception {
        // ACCOUNTS is static and outlives a test in the same JVM; without clearing it, an account
        // put by an earlier test would make a registration answer 账号已存在 or a login succeed.
        AccountServer.ACCOUNTS.clear();
        // Port 0 lets the system pick a free port. Each row is {name, port, charset}; nothing
        // listens on 6001 or 6002, because the tests only read these values back from the server
        // list and the started intent, as with 二区, 6002 and GBK.
        accounts = new AccountServer(0, new String[][] {{"一区", "6001", "UTF-8"}, {"二区", "6002", "GBK"}});
        // The port is known only after binding, so the address Login is pointed at is set here,
        // before any test starts Login.
        System.setProperty("dmjg.account", "127.0.0.1:" + accounts.port());
    }

    @After
    public void stopStandIn() {
        accounts.stop();
    }

    Login start() throws Exception {
        // Starting Login from the package's launch intent rather than naming the class checks that
        // it is the screen the launcher opens.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Login login = Robolectric.buildActivity(Login.class, launch).setup().get();
        // The listener is attached after setup, but because tips are recorded on removal, a tip
        // shown during setup is still caught when it goes.
        tips = GameSocket.tips(login.main);
        return login;
    }

    /**
     * Opens the register form with zc, fills account, password and repeated password, then submits
     * with qued; the answer comes back asynchronously, so callers wait on a view or a tip
     * afterwards.
     */
    static void register(Login login, String user, String pass, String again) {
        login.zc.performClick();
        login.zhucezh.setText(user);
        login.zhucemm1.setText(pass);
        login.zhucemm2.setText(again);
        login.qued.performClick();
    }

    /**
     * Same pattern for the change-password form: xg opens it, the fields take account, old and new
     * password, and quer submits.
     */
    static void changePassword(Login login, String user, String old, String pass) {
        login.xg.performClick();
        login.xiugai.setText(user);
        login.xiugaimm1.setText(old);
        login.xiugaimm2.setText(pass);
        login.quer.performClick();
    }

    /**
     * qufu holds one LinearLayout per row of server buttons; with two servers listed, (0, 0) is 一区
     * and (0, 1) is 二区.
     */
    static Button serverButton(Login login, int row, int col) {
        return (Button) ((LinearLayout) login.qufu.getChildAt(row)).getChildAt(col);
    }

    Login startWithList() throws Exception {
        Login login = start();
        // Waits for both a built list and a hidden tis overlay, so clicks are never made on a
        // screen still loading the list.
        waitFor(() -> login.qufu.getChildCount() > 0 && login.tis.getVisibility() == View.GONE);
        return login;
    }

    @Test
    public void serverListLoadsAndAServerIsPicked() throws Exception {
        Login login = startWithList();
        // xuan switches to the server picker xqjm, and a server button switches back to the login
        // form dljm with its name in qu.
        login.xuan.performClick();
        assertEquals(View.VISIBLE, login.xqjm.getVisibility());
        Button first = serverButton(login, 0, 0);
        assertEquals("一区", first.getText().toString());
        first.performClick();
        assertEquals("一区", login.qu.getText().toString());
        assertEquals(View.VISIBLE, login.dljm.getVisibility());
        assertEquals(View.GONE, login.xqjm.getVisibility());
    }

    @Test
    public void noServerAnsweringShowsTheReconnectOverlay() throws Exception {
        // Stopping the server before Login starts means the list request fails, which should raise
        // the tis overlay.
        accounts.stop();
        Login login = start();
        // Only the prefix of ss1 is checked, since the text continues with bullets after the first
        // one.
        waitFor(() -> login.tis.getVisibility() == View.VISIBLE
                && login.ss1.getText().toString().startsWith("服务器连接失败\n重新连接中•"));
        assertEquals("服务器连接失败", login.qu.getText().toString());
    }

    @Test
    public void registersAndFillsTheLoginForm() throws Exception {
        Login login = startWithList();
        register(login, "abcd", "1234", "1234");
        waitFor(() -> login.dljm.getVisibility() == View.VISIBLE);
        assertEquals("abcd", login.zh1.getText().toString());
        assertEquals("1234", login.mima1.getText().toString());
        // reg.php stores the pass parameter as sent, so this shows Login sends the MD5 digest of
        // the password rather than the password.
        assertEquals(login.md5("1234"), AccountServer.ACCOUNTS.get("abcd"));
        // a second registration of the name is refused with the server's message
        register(login, "abcd", "5678", "5678");
        // putIfAbsent keeps the first digest and the server answers 账号已存在, which Login shows as a
        // tip.
        waitFor(() -> tips.contains("账号已存在"));
    }

    @Test
    public void registerWithUnequalPasswordsSendsNothing() throws Exception {
        Login login = startWithList();
        register(login, "abcd", "1234", "12345");
        // The mismatch tip is produced on the main thread, so one idle is enough to see it.
        idle();
        assertTrue(tips.contains("两次输入密码不一致！"));
        // The sleep and second idle give any request time to reach the server; an empty ACCOUNTS
        // then shows nothing was sent, and zcjm still visible shows the form stayed open.
        Thread.sleep(300);
        idle();
        assertTrue(AccountServer.ACCOUNTS.isEmpty());
        assertEquals(View.VISIBLE, login.zcjm.getVisibility());
    }

    @Test
    public void changesThePassword() throws Exception {
        Login login = startWithList();
        // Seeds the account directly with the digest Login would have sent, skipping registration.
        AccountServer.ACCOUNTS.put("abcd", login.md5("1234"));
        changePassword(login, "abcd", "1234", "5678");
        waitFor(() -> login.dljm.getVisibility() == View.VISIBLE);
        assertEquals("5678", login.mima1.getText().toString());
        assertEquals(login.md5("5678"), AccountServer.ACCOUNTS.get("abcd"));
        // the old password no longer changes it
        changePassword(login, "abcd", "1234", "9999");
        waitFor(() -> tips.contains("原密码错误"));
    }

    @Test
    public void logsInStartsTheGameAndRemembersTheAccount() throws Exception {
        Login login = startWithList();
        AccountServer.ACCOUNTS.put("abcd", login.md5("1234"));
        // Picks 二区, whose port and charset must reach MainActivity's extras below.
        serverButton(login, 0, 1).performClick();
        login.zh1.setText("abcd");
        login.mima1.setText("9999");
        login.dl.performClick();
        // loginto.php answers 密码错误 for a wrong digest, and no activity may be started for it.
        waitFor(() -> tips.contains("密码错误"));
        assertNull(shadowOf(login).getNextStartedActivity());

        login.mima1.setText("1234");
        login.dl.performClick();
        // Login finishes itself once the login succeeds; Robolectric only records the started
        // intent, so nothing has to listen on 6002.
        waitFor(login::isFinishing);
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        Bundle x = started.getExtras();
        assertEquals("127.0.0.1", x.getString("ip"));
        assertEquals("6002", x.getString("post"));
        assertEquals("GBK", x.getString("bian"));
        assertEquals("abcd", x.getString("user"));
        assertEquals("1234", x.getString("pass"));

        // A new Login instance shows the account, password and last server again, so these are
        // kept beyond the first instance.
        Login again = start();
        assertEquals("abcd", again.zh1.getText().toString());
        assertEquals("1234", again.mima1.getText().toString());
        // The server name and list come back only after the list reloads, so this waits rather
        // than asserts.
        waitFor(() -> "二区".equals(again.qu.getText().toString()) && again.qufu.getChildCount() > 0);
    }

    @Test
    public void backKeyAsksBeforeQuitting() throws Exception {
        Login login = start();
        // Both the down and the up event are sent, so the dialog appears whichever of the two
        // Login reacts to.
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(login.isFinishing());
        // In this dialog the negative button is the one that quits; before it is clicked the
        // activity must not be finishing.
        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(login.isFinishing());
    }

    @Test
    public void accountFieldsAreCheckedBeforeAnythingIsSent() throws Exception {
        Login login = startWithList();
        // Each row is account, password and the first tip expected. 3 and 14 characters are
        // refused for an account and 3 for a password, while abcd and 1234 pass in the other
        // tests; an upper-case first letter is refused like a digit.
        String[][] cases = {
            {"", "1234", "请输入账号！"},
            {"abcd", "", "请输入密码！"},
            {"abc", "1234", "账号必须大于四位且小于十三位！"},
            {"abcdefghijklmn", "1234", "账号必须大于四位且小于十三位！"},
            {"abcd", "123", "密码必须大于四位且小于十三位！"},
            {"1abc", "1234", "账号开头必须是字母！"},
            {"Abcd", "1234", "账号开头必须是字母！"},
        };
        for (String[] c : cases) {
            tips.clear();
            login.zh1.setText(c[0]);
            login.mima1.setText(c[1]);
            login.dl.performClick();
            idle();
            // subList(0, 1) checks only the first tip, so later tips may follow, and it throws if
            // no tip appeared; the message names the failing case.
            assertEquals(c[0] + "/" + c[1], List.of(c[2]), tips.subList(0, 1));
        }
    }

    @Test
    public void md5GivesTheStandardDigest() throws Exception {
        Login login = start();
        // its digest holds the byte 0x0f, which must print as "0f"
        assertEquals("9c840fa2785637c170c854d2fd449569", login.md5("pass35"));
    }
}
