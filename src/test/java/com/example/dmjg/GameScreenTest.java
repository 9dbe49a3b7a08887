/*
 * Tests how MainActivity turns the server's coded lines into panels, button rows and bars, and
 * what taps on those send back. Each test reaches the game screen through GameSocket.inGame(),
 * serves lines, waits for the last change it expects and then checks the views. texts() and find()
 * search the nested rows the activity builds, because buttons sit inside row layouts or wrappers.
 * The last two tests call the activity's row and bar builders directly to check how many buttons
 * fit a row and how bar widths scale.
 */
package com.example.dmjg;

import static com.example.dmjg.GameSocket.E;
import static com.example.dmjg.GameSocket.idle;
import static com.example.dmjg.GameSocket.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MainActivity's screen jobs (M4, M6 to M8, M12) from the server's lines, against a socket the test serves. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    /** The texts of the buttons in a container of rows, row by row. */
    static List<String> texts(ViewGroup rows) {
        // Recurses into every child that is not a TextView, casting it to ViewGroup, and skips
        // empty text views, so spacers leave no entries.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View v = rows.getChildAt(i);
            if (v instanceof TextView) {
                if (((TextView) v).length() > 0) out.add(((TextView) v).getText().toString());
            } else {
                out.addAll(texts((ViewGroup) v));
            }
        }
        return out;
    }

    /** The first view in the container of rows whose text is t. */
    static TextView find(ViewGroup rows, String t) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View v = rows.getChildAt(i);
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(t)) return (TextView) v;
            // A group holding a match is searched twice; the result is the first match in
            // depth-first order, or null.
            if (v instanceof ViewGroup && find((ViewGroup) v, t) != null) return find((ViewGroup) v, t);
        }
        return null;
    }

    @Test
    public void roomShowsNameExitsObjectsAndActions() throws Exception {
        GameSocket game = new GameSocket("UTF-8");
        MainActivity main = game.inGame();
        // 038 sets the room name in zho and di, 039 the description in miao, 058 the exits and
        // actions, and 055 the objects, whose buttons send what follows the colon. 003 gives name
        // its command and 009 shows mijing.
        game.serve(E + "038客栈");
        game.serve(E + "039一间热闹的客栈。");
        game.serve(E + "058east:广场$z2#look:观察");
        game.serve(E + "055店小二:look 店小二#1$z2##s$木人:look 木人#12");
        game.serve(E + "003score 开启");
        // mijing shows last, so waiting for it covers every line served before.
        game.serve(E + "009mijing");
        waitFor(() -> main.mijing.getVisibility() == View.VISIBLE);
        assertEquals("客栈", main.zho.getText().toString());
        assertEquals("客栈", main.di.getText().toString());
        assertEquals("一间热闹的客栈。", main.miao.getText().toString());
        assertEquals(View.VISIBLE, main.east.getVisibility());
        // Only exits that 058 names are shown, so west stays hidden; a non-exit entry such as
        // look:观察 becomes a button in jian.
        assertEquals(View.GONE, main.west.getVisibility());
        assertEquals(List.of("店小二", "木人"), texts(main.rw));
        assertEquals(List.of("观察"), texts(main.jian));

        main.east.performClick();
        assertEquals("east", game.next());
        find(main.jian, "观察").performClick();
        assertEquals("look", game.next());
        find(main.rw, "店小二").performClick();
        assertEquals("look 店小二#1", game.next());
        main.name.performClick();
        assertEquals("score 开启", game.next());
        main.mijing.performClick();
        assertEquals("mijing", game.next());

        // After 044 draws 木人#12's bar from 30:60:120 and 057 sends x#1, the view with id 19 goes,
        // view 129 holds four children, and only 木人 is left in rw.
        game.serve(E + "044木人#12$zf#30:60:120");
        game.serve(E + "057x#1");
        waitFor(() -> main.findViewById(19) == null);
        RelativeLayout dummy = main.findViewById(129);
        assertEquals(4, dummy.getChildCount());
        assertEquals(List.of("木人"), texts(main.rw));
        // a new room empties the old one's objects and actions and hides its exits
        game.serve(E + "038广场");
        waitFor(() -> main.rw.getChildCount() == 0 && main.jian.getChildCount() == 0);
        assertEquals(View.GONE, main.east.getVisibility());
        assertEquals(View.GONE, main.mijing.getVisibility());
    }

    @Test
    public void fixedButtonsSendTheirCommandsAndCloseButtonsClose() throws Exception {
        GameSocket game = new GameSocket("UTF-8");
        MainActivity main = game.inGame();
        // Buttons and their commands pair up by index.
        View[] buttons = {main.fly, main.zho, main.score, main.jineng, main.liao, main.shop, main.beibao, main.taopao, main.vip};
        String[] commands = {"flymap", "map view", "score 开启", "skillw 开启", "liaotian", "myshop 开启", "i", "taopao", "mrgx"};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(commands[i], game.next());
        }
        // Each panel is shown by hand and must be hidden by the close button at the same index;
        // the close's resource name labels a failing assertion.
        View[] panels = {main.scorey, main.paihan, main.ye, main.ber3, main.xtsz, main.shurub, main.skill, main.myshop, main.beibao1, main.xxss, main.cd1};
        View[] closes = {main.scoreguan, main.guanpai, main.guan, main.guan6, main.xtguan, main.guanbj, main.skillguan, main.guan3, main.guan5, main.xiguan, main.guan1};
        for (int i = 0; i < panels.length; i++) {
            panels[i].setVisibility(View.VISIBLE);
            closes[i].performClick();
            assertEquals(main.getResources().getResourceEntryName(closes[i].getId()), View.GONE, panels[i].getVisibility());
        }
    }

    @Test
    public void scoreAndSkillPanelsOpenFillAndClose() throws Exception {
        GameSocket game = new GameSocket("UTF-8");
        MainActivity main = game.inGame();
        // 018 titles the score panel, 019 gives its tab buttons, 021 its text with $br# as a
        // newline, and 022 its action buttons. Three action buttons leave scorebut with two
        // children because buttons go into rows.
        game.serve(E + "018【张三】");
        game.serve(E + "019属性:score 开启$z2#装备:score 装备");
        game.serve(E + "021姓名：张三$br#性别：男性");
        game.serve(E + "0222一:c1$z2#二:c2$z2#三:c3");
        waitFor(() -> main.scorebut.getChildCount() == 2);
        assertEquals(View.VISIBLE, main.scorey.getVisibility());
        assertEquals("姓名：张三\n性别：男性", main.scoretext.getText().toString());
        assertEquals("【张三】", main.scorebt.getText().toString());
        assertEquals(2, main.scorexuan.getChildCount());
        // A tab tap sends its command and empties the action rows; an action tap sends its command
        // and closes the score panel.
        find(main.scorexuan, "装备").performClick();
        assertEquals("score 装备", game.next());
        assertEquals(0, main.scorebut.getChildCount());
        game.serve(E + "0222一:c1$z2#二:c2$z2#三:c3");
        waitFor(() -> main.scorebut.getChildCount() == 2);
        find(main.scorebut, "三").performClick();
        assertEquals("c3", game.next());
        assertEquals(View.GONE, main.scorey.getVisibility());

        // 005 fills skill1, 007 fills skill2 with name|level entries, 006 fills skill3 and 008
        // sets skill4's text. skill4 is set last, so waiting on it covers the rest.
        game.serve(E + "005基本功:skillw 基本功$z2#招式:skillw 招式");
        game.serve(E + "007基本拳脚|10级:skillw info 基本拳脚");
        game.serve(E + "006出招:skillw info 出招");
        game.serve(E + "008选择一门武功");
        waitFor(() -> main.skill4.getText().length() > 0);
        assertEquals(View.VISIBLE, main.skill.getVisibility());
        assertEquals(View.VISIBLE, main.be3.getVisibility());
        assertEquals(List.of("基本功", "招式"), texts(main.skill1));
        assertEquals(List.of("基本拳脚", "10级"), texts(main.skill2));
        ((View) find(main.skill2, "10级").getParent()).performClick();
        assertEquals("skillw info 基本拳脚", game.next());
        find(main.skill3, "出招").performClick();
        assertEquals("skillw info 出招", game.next());
        // A skill1 tab sends its command and hides be3; skillguan closes the panel and empties
        // skill1.
        find(main.skill1, "招式").performClick();
        assertEquals("skillw 招式", game.next());
        assertEquals(View.GONE, main.be3.getVisibility());
        main.skillguan.performClick();
        assertEquals(View.GONE, main.skill.getVisibility());
        assertEquals(0, main.skill1.getChildCount());
    }

    @Test
    public void shopBagAndItemDetail() throws Exception {
        GameSocket game = new GameSocket("UTF-8");
        MainActivity main = game.inGame();
        // 012 gives the shop tabs, 011 the currencies split by $zf# (the first goes to yuanbao,
        // the third to jifeng), and 013 the items as name$zf#price:command.
        game.serve(E + "012药品:myshop 药品$z2#兵器:myshop 兵器");
        game.serve(E + "011元宝：100$zf#通宝：0$zf#积分：5");
        game.serve(E + "013金创药$zf#10元宝:buy 金创药");
        waitFor(() -> main.myshop.getVisibility() == View.VISIBLE);
        assertEquals("元宝：100", main.yuanbao.getText().toString());
        assertEquals("积分：5", main.jifeng.getText().toString());
        // A price tap sends the item's command; a tab tap sends its own and empties the item rows
        // in shopp.
        find(main.shopp, "10元宝").performClick();
        assertEquals("buy 金创药", game.next());
        find(main.shopxuan, "兵器").performClick();
        assertEquals("myshop 兵器", game.next());
        assertEquals(0, main.shopp.getChildCount());
        main.guan3.performClick();
        assertEquals(View.GONE, main.myshop.getVisibility());

        // 016 fills the bag and 023 sets the pet text cwdtext, opening beibao1. 032, 029, 035 and
        // 037 then fill the item detail panel ber3.
        game.serve(E + "016金创药×1:i info 金创药");
        game.serve(E + "023你还没有宠物");
        waitFor(() -> main.cwdtext.getText().length() > 0);
        assertEquals(View.VISIBLE, main.beibao1.getVisibility());
        find(main.beibao2, "金创药×1").performClick();
        assertEquals("i info 金创药", game.next());
        game.serve(E + "032金创药×1");
        game.serve(E + "029【金创药】");
        game.serve(E + "035使用:use 金创药");
        // A 037 button carries a 020 menu after its colon. Tapping it opens cd1 with that menu,
        // whose entries are label|command; choosing one sends it and closes cd1.
        game.serve(E + "037赠送$zf#给人:" + E + "020送给店小二|drop 金创药");
        waitFor(() -> main.buty1.getChildCount() > 0);
        assertEquals(View.VISIBLE, main.ber3.getVisibility());
        assertEquals("【金创药】", main.textd1.getText().toString());
        assertEquals("金创药×1", main.textd3.getText().toString());
        find(main.buty1, "赠送").performClick();
        assertEquals(View.VISIBLE, main.cd1.getVisibility());
        find(main.ji1, "送给店小二").performClick();
        assertEquals("drop 金创药", game.next());
        assertEquals(View.GONE, main.cd1.getVisibility());
        // A 017 pet entry clears cwdtext and adds one button to cwd.
        game.serve(E + "017小白兔:i pet 小白兔");
        waitFor(() -> main.cwd.getChildCount() == 1);
        assertEquals("", main.cwdtext.getText().toString());
        main.guan5.performClick();
        assertEquals(View.GONE, main.beibao1.getVisibility());
    }

    @Test
    public void rankingRealmMenusTipsAndStatus() throws Exception {
        GameSocket game = new GameSocket("UTF-8");
        MainActivity main = game.inGame();
        // 041 gives the ranking tabs, 040 the title and 042 the entries as fields split by |, with
        // the command after the colon. Tapping a row sends the command and closes paihan.
        game.serve(E + "041等级:paihang 等级$z2#财富:paihang 财富");
        game.serve(E + "040等级排行");
        game.serve(E + "042第一|张三|9级:look 张三");
        waitFor(() -> main.paihan.getVisibility() == View.VISIBLE);
        assertEquals("等级排行", main.paitext.getText().toString());
        ((View) find(main.paiming, "9级").getParent()).performClick();
        assertEquals("look 张三", game.next());
        assertEquals(View.GONE, main.paihan.getVisibility());

        // 024 and 025 open mijing1 and hide oi until mijingguan closes it again.
        game.serve(E + "024只能进一次");
        game.serve(E + "025第一层|容易:mijing 1");
        waitFor(() -> main.mijing1.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.oi.getVisibility());
        main.mijingguan.performClick();
        assertEquals(View.VISIBLE, main.oi.getVisibility());

        // A bare 020 line opens cd1 directly with its label|command entries.
        game.serve(E + "020攻击|kill 木人#12$z2#观察|look");
        waitFor(() -> main.cd1.getVisibility() == View.VISIBLE);
        assertEquals(List.of("攻击", "观察"), texts(main.ji1));
        find(main.ji1, "攻击").performClick();
        assertEquals("kill 木人#12", game.next());

        // These tips are gathered from main rather than cr.
        List<String> tips = GameSocket.tips(main.main);
        game.serve(E + "004你买下了金创药");
        game.serve(E + "014当前任务：打木人");
        // 054 sets the name and the bars. qi shows the first and last of 50/80/100, and the bars
        // scale against qi's width: qi1 at 50/100 of it, qi2 at 80/100. neili's 30/60 fills half
        // of neili1.
        game.serve(E + "054张三$z2#气血:50/80/100$z2#内力:30/60$z2#精神:90/100/100");
        waitFor(() -> main.jing.getText().length() > 0 && tips.contains("你买下了金创药"));
        assertEquals("当前任务：打木人", main.texte.getText().toString());
        assertEquals("张三", main.name.getText().toString());
        assertEquals("气血:50/100", main.qi.getText().toString());
        assertEquals("内力:30/60", main.neili.getText().toString());
        int full = main.qi.getWidth();
        waitFor(() -> main.qi1.getWidth() == full / 2 && main.qi2.getWidth() == full * 8 / 10);
        waitFor(() -> main.neili1.getWidth() == main.neili.getWidth() / 2);
    }

    @Test
    public void promptPanelListsDropTheirPrefixes() throws Exception {
        GameSocket game = new GameSocket("UTF-8");
        MainActivity main = game.inGame();
        // 030 puts the prompt in xingxi; 036 and 034 fill buta2 and buta1 and show ye.
        game.serve(E + "030你要飞往哪里？");
        // The leading $fly# is dropped because it starts with "$"; in 034 the prefix up to "#" is
        // dropped, leaving 甲 and 乙.
        game.serve(E + "036$fly#客栈:fly 客栈$z2#广场:fly 广场");
        game.serve(E + "034菜单#甲:a1$z2#乙:a2");
        waitFor(() -> main.buta1.getChildCount() > 0 && main.ye.getVisibility() == View.VISIBLE);
        assertEquals("你要飞往哪里？", main.xingxi.getText().toString());
        assertEquals(List.of("客栈", "广场"), texts(main.buta2));
        assertEquals(List.of("甲", "乙"), texts(main.buta1));
        find(main.buta2, "广场").performClick();
        assertEquals("fly 广场", game.next());
        assertEquals(View.GONE, main.ye.getVisibility());
        // without the leading "$" nothing is dropped; the prefix up to the first "#" always is
        game.serve(E + "036去:go$z2#留:stay");
        game.serve(E + "034甲:a1");
        waitFor(() -> main.buta2.getChildCount() > 0 && main.buta1.getChildCount() > 0);
        assertEquals(List.of("去", "留"), texts(main.buta2));
        assertEquals(List.of("甲"), texts(main.buta1));
        find(main.buta1, "甲").performClick();
        assertEquals("a1", game.next());
        // A 036 entry may carry a 020 menu; its button opens cd1 with that menu, and guan1 closes
        // it.
        game.serve(E + "036$p#菜单:" + E + "020一|c1");
        waitFor(() -> main.buta2.getChildCount() > 0);
        find(main.buta2, "菜单").performClick();
        assertEquals(View.VISIBLE, main.cd1.getVisibility());
        assertEquals(List.of("一"), texts(main.ji1));
        main.guan1.performClick();
        assertEquals(View.GONE, main.cd1.getVisibility());
    }

    @Test
    public void fightShowsBothSidesTheirFallingBarsAndEnds() throws Exception {
        GameSocket game = new GameSocket("UTF-8");
        MainActivity main = game.inGame();
        // 052 clears the fight, 046 adds an enemy and 047 an ally, each as id$zf#name$zf# and
        // three value groups. The results are checked through views found by fixed ids such as 72
        // and 12121; the fight shows zhando and hides main.
        game.serve(E + "052清空");
        game.serve(E + "046x#12$zf#木人$zf#100:100:100$zf#50:80:100$zf#30:50");
        game.serve(E + "047x#7$zf#张三$zf#100:100:100$zf#100:100:100$zf#80:100");
        waitFor(() -> main.findViewById(72) != null);
        assertEquals(View.VISIBLE, main.zhando.getVisibility());
        assertEquals(View.GONE, main.main.getVisibility());
        // At 100 of 100 the enemy's bar starts at a fifth of widths.
        int ks = main.widths / 5;
        TextView bar = main.findViewById(12121);
        waitFor(() -> bar.getLayoutParams().width == ks);

        List<String> damage = GameSocket.tips(main.findViewById(1212));
        // 045 text goes to zhando2. A second 046 with 70 instead of 100 shows a -30 tip in view
        // 1212, sets view 12124 to 70 and shrinks the bar to 70 / (100 / ks): if ks were 200, that
        // gives 140.
        game.serve(E + "045你一拳打在木人身上。");
        game.serve(E + "046x#12$zf#木人$zf#70:100:100$zf#50:80:100$zf#30:50");
        waitFor(() -> damage.contains("-30"));
        assertEquals("70", ((TextView) main.findViewById(12124)).getText().toString());
        waitFor(() -> bar.getLayoutParams().width == (int) (70 / (100f / ks)));
        assertTrue(main.zhando2.getText().toString().contains("你一拳打在木人身上。"));

        // 048 x#12 removes view 121 but keeps 72; 050 then ends the fight, removes 72, empties
        // zhando2 and shows main again.
        game.serve(E + "048x#12");
        waitFor(() -> main.findViewById(121) == null);
        assertNotNull(main.findViewById(72));
        game.serve(E + "050战斗结束");
        waitFor(() -> main.main.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.zhando.getVisibility());
        assertNull(main.findViewById(72));
        assertEquals("", main.zhando2.getText().toString());
    }

    @Test
    public void autoCommandIsSentBackAndSwitchMovesToTheGivenServer() throws Exception {
        GameSocket game = new GameSocket("UTF-8");
        MainActivity main = game.inGame();
        // 027 sends its text straight back as a command.
        game.serve(E + "027look");
        assertEquals("look", game.next());
        GameSocket other = new GameSocket("UTF-8");
        // 056 gives host:port. The app connects there and repeats the handshake, and the old
        // socket gets nothing more.
        game.serve(E + "056127.0.0.1:" + other.server.getLocalPort());
        other.accept();
        other.serve("版本验证成功");
        assertEquals("abcd$zh#1234$zh#", other.next());
        assertNull(game.next());
    }

    @Test
    public void buttonRowsFillUpBeforeANewRowStarts() throws Exception {
        MainActivity main = new GameSocket("UTF-8").inGame();
        // Expects each row to fit display / (display/7 + 2·display/42) buttons: a 480 px display
        // gives 480 / (68 + 22) = 5.
        int display = main.getWindowManager().getDefaultDisplay().getWidth();
        int perRow = display / (display / 7 + 2 * (display / 42));
        // perRow + 2 buttons fill one row and start a second row holding 2.
        for (int i = 0; i < perRow + 2; i++) main.butaa("c" + i, new SpannableStringBuilder("b" + i), main.buta2);
        assertEquals(2, main.buta2.getChildCount());
        assertEquals(perRow, ((LinearLayout) main.buta2.getChildAt(0)).getChildCount());
        assertEquals(2, ((LinearLayout) main.buta2.getChildAt(1)).getChildCount());

        // Object buttons are a fifth plus a 35th of the display wide and are fitted to rw's own
        // width; one button more than fits opens a second row.
        int room = main.rw.getWidth() / (display / 5 + display / 35);
        assertTrue(room > 0);
        for (int i = 0; i < room + 1; i++) main.button("look o" + i + "#" + (i + 1), "o" + i);
        assertEquals(2, main.rw.getChildCount());
        assertEquals(room, ((LinearLayout) main.rw.getChildAt(0)).getChildCount());
    }

    @Test
    public void objectBarIsDrawnInProportion() throws Exception {
        MainActivity main = new GameSocket("UTF-8").inGame();
        RelativeLayout transe = new RelativeLayout(main);
        main.rw.addView(transe, new LinearLayout.LayoutParams(300, 40));
        waitFor(() -> transe.getWidth() == 300);
        // Each bar's width is the container width times the first value over its own: 300·30/30 =
        // 300, 300·30/60 = 150, 300·30/120 = 75. Equal values, as in 5,5,5, give full width.
        main.texs(transe, new int[] {30, 60, 120});
        assertEquals(300, transe.getChildAt(0).getLayoutParams().width);
        assertEquals(150, transe.getChildAt(1).getLayoutParams().width);
        assertEquals(75, transe.getChildAt(2).getLayoutParams().width);
        RelativeLayout full = new RelativeLayout(main);
        main.rw.addView(full, new LinearLayout.LayoutParams(200, 40));
        waitFor(() -> full.getWidth() == 200);
        main.texs(full, new int[] {5, 5, 5});
        assertEquals(200, full.getChildAt(2).getLayoutParams().width);
    }
}
