/*
 * Tests MainActivity's networking and basic screens by playing the server side through GameSocket.
 * Each test starts the activity against a socket the test listens on, feeds it lines with serve(),
 * takes what the app sent with next(), and polls the UI with waitFor() while the app's own threads
 * run. toTheName() and GameSocket.inGame() bring the activity to a known point, the name entry or
 * the game screen, so each test starts from there. The first test uses a GBK socket and the rest
 * use UTF-8.
 */
package com.example.dmjg;

import static com.example.dmjg.GameSocket.E;
import static com.example.dmjg.GameSocket.idle;
import static com.example.dmjg.GameSocket.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity's connection jobs (M1, M2, M3, M5, M9 to M11, M13) against a socket the test serves. */
@RunWith(RobolectricTestRunner.class)
public class GameConnectionTest {

    @Test
    public void connectsLogsInAndReconnectsWhenTheServerStops() throws Exception {
        GameSocket game = new GameSocket("GBK");
        MainActivity main = game.start();
        // The login panel main2 is already showing before the server has said anything.
        assertEquals(View.VISIBLE, main.main2.getVisibility());
        game.serve("版本验证成功");
        // The app answers the version reply with its login line, matched here exactly.
        assertEquals("abcd$zh#1234$zh#", game.next());
        // Code 015 puts its message into ss1 and shows tis; 0000007 afterwards hides main2.
        game.serve(E + "015账号或密码错误");
        waitFor(() -> main.tis.getVisibility() == View.VISIBLE && main.ss1.getText().toString().equals("账号或密码错误"));
        game.serve(E + "0000007");
        waitFor(() -> main.main2.getVisibility() == View.GONE);

        // The port is kept so that a new listener can take the same address the app reconnects to.
        int port = game.server.getLocalPort();
        // Closing both the listener and the live socket makes the app see the connection drop, and
        // it shows the reconnect message while it retries.
        game.server.close();
        game.socket.close();
        waitFor(() -> main.tis.getVisibility() == View.VISIBLE
                && main.ss1.getText().toString().startsWith("网络断开\n重新连接中•"));
        game.server = new ServerSocket(port);
        GameSocket.OPEN.add(game.server);
        // Once the retry is accepted the tip hides, and the whole handshake repeats, login line
        // included.
        game.accept();
        waitFor(() -> main.tis.getVisibility() == View.GONE);
        game.serve("版本验证成功");
        assertEquals("abcd$zh#1234$zh#", game.next());
    }

    /** Starts MainActivity for an account with no character and takes the intro up to the name. */
    static MainActivity toTheName(GameSocket game) throws Exception {
        MainActivity main = game.start();
        game.serve("版本验证成功");
        game.next();
        // Code 0000001 leads into the creation panel cr instead of the game. After the sex choice
        // nan, the name panel xingbie1 opens.
        game.serve(E + "0000001");
        waitFor(() -> main.cr.getVisibility() == View.VISIBLE && main.main2.getVisibility() == View.GONE);
        waitFor(() -> main.xingbie.getVisibility() == View.VISIBLE);
        main.nan.performClick();
        waitFor(() -> main.xingbie1.getVisibility() == View.VISIBLE);
        return main;
    }

    @Test
    public void newCharacterIntroTakesAChineseNameOfTwoToFourCharacters() throws Exception {
        GameSocket game = new GameSocket("UTF-8");
        MainActivity main = toTheName(game);
        assertTrue(main.churu.getText().toString().contains("这是一个男婴"));

        // tips gathers the floating messages shown over cr, so each refusal is checked as the
        // latest one.
        List<String> tips = GameSocket.tips(main.cr);
        // One case per rule: Latin letters, five characters, one character, each paired with the
        // message it must raise.
        String[][] refused = {{"zhang", "请输入中文"}, {"张三丰大侠", "请控制住你的字数！"}, {"张", "这么短的名字是见不得人吗！"}};
        for (String[] r : refused) {
            main.namee.setText(r[0]);
            main.que2.performClick();
            // idle() lets the tip appear before it is read. A refused name sends nothing, since
            // the next game.next() below returns the accepted line.
            idle();
            assertEquals(r[0], r[1], tips.get(tips.size() - 1));
        }
        main.namee.setText("龙傲天");
        main.que2.performClick();
        // The sent line joins the sex, a 1 and the name with ║.
        assertEquals("男性║1║龙傲天", game.next());
        game.serve(E + "0000007");
        // 0000007 now opens the jh panel and hides the name panel; tapping jianghu then closes cr.
        waitFor(() -> main.jh.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.xingbie1.getVisibility());
        main.jianghu.performClick();
        assertEquals(View.GONE, main.cr.getVisibility());
        // the game's lines go to the screen from here on
        game.serve("你来到了江湖。");
        waitFor(() -> main.tw.getText().toString().contains("你来到了江湖。"));
    }

    @Test
    public void connectionLostWhileTheNameIsCheckedConnectsAgain() throws Exception {
        GameSocket game = new GameSocket("UTF-8");
        MainActivity main = toTheName(game);
        main.namee.setText("龙傲天");
        main.que2.performClick();
        assertEquals("男性║1║龙傲天", game.next());
        // Only the live socket is closed and the listener stays open, so the app's reconnect is
        // accepted at once and begins with the version handshake again.
        game.socket.close();
        game.accept();
        game.serve("版本验证成功");
        assertEquals("abcd$zh#1234$zh#", game.next());
    }

    @Test
    public void showsGameTextChatAndLinks() throws Exception {
        GameSocket game = new GameSocket("UTF-8");
        MainActivity main = game.inGame();
        game.serve("天色已晚。");
        // A colour code and a link code arrive in one line. The link's href becomes the command
        // that is sent when its text is tapped.
        game.serve(E + "[1;33m黄字" + E + "[u href=look]看看" + E + "[2;37;0m");
        // Code 002 lines go to chat only and never to tw, while plain lines reach both tw and
        // zhando2.
        game.serve(E + "002【闲聊】张三：你好");
        waitFor(() -> main.chat.getText().toString().contains("【闲聊】张三：你好"));
        waitFor(() -> main.tw.getText().toString().contains("黄字看看"));
        assertTrue(main.tw.getText().toString().contains("天色已晚。"));
        assertTrue(main.zhando2.getText().toString().contains("天色已晚。"));
        assertFalse(main.tw.getText().toString().contains("【闲聊】"));
        Spanned text = (Spanned) main.tw.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly one ClickableSpan, covering only the link text.
        assertEquals(1, links.length);
        assertEquals("看看", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // Clicking the span directly sends its href, look.
        links[0].onClick(main.tw);
        assertEquals("look", game.next());
    }

    @Test
    public void typedCommandsAndTheServersPromptAreSent() throws Exception {
        GameSocket game = new GameSocket("UTF-8");
        MainActivity main = game.inGame();
        // cmds opens both the input panel shuru and ye. que sends bj's text as typed and closes
        // shuru.
        main.cmds.performClick();
        assertEquals(View.VISIBLE, main.shuru.getVisibility());
        assertEquals(View.VISIBLE, main.ye.getVisibility());
        main.bj.setText("say 你好");
        main.que.performClick();
        assertEquals("say 你好", game.next());
        assertEquals(View.GONE, main.shuru.getVisibility());

        // A 001 line carries a prompt and, after $zf#, a template whose $in# is replaced by the
        // typed text: "nick $in#" with 大侠 typed gives "nick 大侠".
        game.serve(E + "001请输入你的名号$zf#nick $in#");
        waitFor(() -> main.shuru.getVisibility() == View.VISIBLE);
        assertEquals("请输入你的名号", main.xingxi.getText().toString());
        main.bj.setText("大侠");
        main.que.performClick();
        assertEquals("nick 大侠", game.next());
    }

    @Test
    public void commandSlotsAreKeptAndSkillSlotsAreSetByTheServer() throws Exception {
        GameSocket game = new GameSocket("UTF-8");
        MainActivity main = game.inGame();
        // A command slot takes name,command. The name becomes the button text, and a tap sends the
        // command and closes xtsz.
        main.xi.performClick();
        assertEquals(View.VISIBLE, main.xtsz.getVisibility());
        main.grsz1.performClick();
        assertEquals(View.VISIBLE, main.shurub.getVisibility());
        main.bje.setText("回城,fly 客栈");
        main.quee.performClick();
        assertEquals("回城", main.grsz1.getText().toString());
        main.grsz1.performClick();
        assertEquals("fly 客栈", game.next());
        assertEquals(View.GONE, main.xtsz.getVisibility());

        // Code 051 sets skill slots as slot:name:command entries split by $z2#; slot 1 updates
        // both skl1 and xskl1.
        game.serve(E + "051" + "1:打坐:dazuo$z2#2:未设置:mycmds");
        waitFor(() -> main.skl1.getText().toString().equals("打坐"));
        assertEquals("打坐", main.xskl1.getText().toString());
        main.skl1.performClick();
        assertEquals("dazuo", game.next());
        // A long press on a skill slot fills bje with the template. A name:command answer is sent
        // as "mycmds reset N name:command" and shown on the slot at once.
        main.xskl2.performLongClick();
        assertEquals("技能名称:技能指令", main.bje.getText().toString());
        main.bje.setText("拳:hit");
        main.quee.performClick();
        assertEquals("mycmds reset 2 拳:hit", game.next());
        assertEquals("拳", main.skl2.getText().toString());
        // A short tap on xskl3 and a long press on skl4 each clear their slot with a bare "mycmds
        // reset N".
        main.xskl3.performClick();
        assertEquals("mycmds reset 3", game.next());
        main.skl4.performLongClick();
        assertEquals("mycmds reset 4", game.next());

        // the command slot survives a restart
        MainActivity again = new GameSocket("UTF-8").start();
        assertEquals("回城", again.grsz1.getText().toString());
    }

    @Test
    public void slotEditorsRefuseBadInput() throws Exception {
        MainActivity main = new GameSocket("UTF-8").inGame();
        List<String> tips = GameSocket.tips(main.cr);
        // Empty input, the template itself, three parts, no comma and a full-width comma are all
        // refused with the same tip, and the editor closes each time.
        for (String bad : new String[] {"", "指令名称,指令", "a,b,c", "回城", "回城，fly"}) {
            main.grsz2.performLongClick();
            main.bje.setText(bad);
            main.quee.performClick();
            idle();
            assertEquals(bad, "请规范输入！", tips.get(tips.size() - 1));
            assertEquals(View.GONE, main.shurub.getVisibility());
        }
        // Nothing refused was stored under GRSZ2.
        assertEquals("", main.getPreferences(0).getString("GRSZ2", ""));
        int before = tips.size();
        // Skill slot input is refused for the template, three parts and a missing colon; each
        // refusal adds one tip, which is counted rather than read.
        for (String bad : new String[] {"技能名称:技能指令", "a:b:c", "拳"}) {
            main.xskl5.performLongClick();
            main.bje.setText(bad);
            main.quee.performClick();
            idle();
        }
        assertEquals(before + 3, tips.size());
    }

    @Test
    public void logViewerShowsGameTextAndChat() throws Exception {
        GameSocket game = new GameSocket("UTF-8");
        MainActivity main = game.inGame();
        game.serve("游戏信息一行");
        game.serve(E + "002聊天一行");
        waitFor(() -> main.chat.getText().length() > 0);
        // xtbj1 opens the log viewer on game text. xsxx switches to chat, where each chat line
        // ends in a newline, and ltxx switches back.
        main.xtbj1.performClick();
        assertEquals(View.VISIBLE, main.xxss.getVisibility());
        assertTrue(main.textxx.getText().toString().contains("游戏信息一行"));
        main.xsxx.performClick();
        assertEquals("聊天一行\n", main.textxx.getText().toString());
        main.ltxx.performClick();
        assertTrue(main.textxx.getText().toString().contains("游戏信息一行"));
        main.xiguan.performClick();
        assertEquals(View.GONE, main.xxss.getVisibility());
    }

    @Test
    public void qqGroupLinkOrTheHint() throws Exception {
        MainActivity main = new GameSocket("UTF-8").inGame();
        // The first tap starts an intent, checked only by its link prefix. With checkActivities
        // on, the second tap's intent has no app to take it, so the failure text goes to tw and
        // xtsz still closes.
        main.xtqqq.performClick();
        Intent qq = shadowOf(main).getNextStartedActivity();
        assertTrue(qq.getDataString().startsWith("mqqopensdkapi://bizAgent/qm/qr?url="));
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.xtqqq.performClick();
        assertTrue(main.tw.getText().toString().contains("跳转失败，请手动前往！"));
        assertEquals(View.GONE, main.xtsz.getVisibility());
    }

    @Test
    public void backKeyAsksThenQuitsAndClosesTheSocket() throws Exception {
        GameSocket game = new GameSocket("UTF-8");
        MainActivity main = game.inGame();
        // A full back press opens a confirmation dialog without finishing; its negative button is
        // the one that quits.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(main.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
        // next() gives null once the app has closed its socket.
        assertNull(game.next());
        // having quit, the app does not connect again
        game.server.setSoTimeout(1000);
        assertThrows(SocketTimeoutException.class, game.server::accept);
    }

    @Test
    public void colorTurnsCodesIntoSpans() throws Exception {
        // The activity is built but not set up, so no connection runs; color() only needs widths,
        // which is set by hand.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("ip", "127.0.0.1").putExtra("post", "1").putExtra("bian", "UTF-8")).get();
        main.widths = 1000;
        // Recognised codes vanish from the text and leave spans behind; the unrecognised [9m
        // remains in the text, as the expected string shows.
        Spanned s = main.color("白" + E + "[1;31m红" + E + "[41m底" + E + "[s=25]大" + E + "#zdy$123456m自" + E + "[9m怪");
        assertEquals("白红底大自[9m怪", s.toString());
        // At widths 1000, 1;31 gives 0xffff3300, 41 a background of 0xffaa0000, s=25 a size of 40,
        // and #zdy$123456 the colour 0xff123456.
        assertEquals(0xffff3300, s.getSpans(1, 2, ForegroundColorSpan.class)[0].getForegroundColor());
        assertEquals(0xffaa0000, s.getSpans(2, 3, BackgroundColorSpan.class)[0].getBackgroundColor());
        assertEquals(40, s.getSpans(3, 4, AbsoluteSizeSpan.class)[0].getSize());
        assertEquals(0xff123456, s.getSpans(4, 5, ForegroundColorSpan.class)[0].getForegroundColor());
        // Text before any code carries no colour span.
        assertEquals(0, s.getSpans(0, 1, ForegroundColorSpan.class).length);
    }
}
