package com.example.dmjg;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import java.io.IOException;
import java.io.OutputStream;

public class MainActivity extends AppCompatActivity {
    public Button mijing; //超级秘境

    public LinearLayout mijing3; //秘境
    public RelativeLayout myshop;//商店
    public RelativeLayout oi;
    public LinearLayout shopp; //商店数据加载父类

    public LinearLayout beibao;
    public LinearLayout beibao2;

    public LinearLayout cwd;

    public RelativeLayout mijing1;

    /**
     * These static spans are shared by every instance and are reassigned for each block in color.
     */
    private static BackgroundColorSpan colorb;
    private static ForegroundColorSpan colors;
    public RelativeLayout cr;

    /**
     * Writes one line to the socket on its own thread, because Android forbids network I/O on the
     * main thread. Each start() writes once.
     */
    public class send extends Thread {
        OutputStream out;
        String str;
        public send(String s){
            // A newline ends every message. Callers in this class already append "\n", so their
            // bytes end in two newlines.
            str=s+"\n";
        }
        @Override
        public void run() {
            try {
                out=socket.getOutputStream();
                // The text is encoded with the charset named by bian before it is written.
                out.write(str.getBytes(bian));
                System.out.println("发送成功"+str);
            } catch (IOException e) {
                str="连接错误,请退出重进！";
                gai("连接错误,请退出重进！");
            }
        }
    }

    /**
     * Base width in px for every size below. For example, at 1080 a row is 120 px high (1080/9),
     * its vertical margin is 10 px (1080/105) and the row text is 36 px (1080/30).
     */
    int widths;

    /**
     * Adds one clickable row to mijing3 with one equal-weight column per entry of str. A click
     * sends str1.
     */
    public void mijing(String[] str, String str1) {
        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1,
                widths / 9);
        params.setMargins(0, widths / 105, 0, widths / 105);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        mijing3.addView(layout);
        layout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.to3, null));
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MainActivity.send(str1 + "\n").start();
                // Clearing mijing3 also removes the row that was clicked, so all rows are
                // single-use.
                mijing3.removeAllViews();
                oi.setVisibility(View.VISIBLE);
                mijing1.setVisibility(View.GONE);
            }
        });
            for (int i = 0; i < str.length; i++) {
                TextView textView = new TextView(this);
                SpannableStringBuilder ColorSpan = color(str[i]);
                textView.setText(ColorSpan);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 30);
                textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, -1);
                params1.weight = 1;
                textView.setLayoutParams(params1);
                layout.addView(textView);
        }

    }

    /**
     * Adds one shop row with two half-width cells, each 540 px at width 1080, pinned left and
     * right. Both cells send the same str2.
     */
    public void myshop(SpannableStringBuilder str, SpannableStringBuilder str1, String str2) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, widths / 9);
        params.setMargins(widths / 103, widths / 105, widths / 103, widths / 105);
        RelativeLayout layout = new RelativeLayout(this);
        layout.setLayoutParams(params);
        TextView view = new TextView(this);
        TextView view3 = new TextView(this);

        RelativeLayout.LayoutParams paramsLeft = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        paramsLeft.width = widths / 2;
        paramsLeft.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1);
        view.setLayoutParams(paramsLeft);
        RelativeLayout.LayoutParams paramsRight = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        paramsRight.width = widths / 2;
        paramsRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 1);
        view3.setLayoutParams(paramsRight);
        view.setText(str);
        view3.setText(str1);
        view.setGravity(Gravity.CENTER);
        view3.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 22);
        view3.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 22);


        layout.addView(view);
        layout.addView(view3);
        view.setBackgroundColor(Color.parseColor("#20000000"));
        view3.setBackgroundColor(Color.parseColor("#20000000"));
        shopp.addView(layout);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new send(str2 + "\n").start();
            }
        });

        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new send(str2 + "\n").start();

            }
        });
    }

    /**
     * Adds one half-width, left-aligned entry to beibao2. A tap sends str2.
     */
    public void beibao(SpannableStringBuilder spannedString, String str2) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, widths / 9);
        params.setMargins(widths / 103, widths / 105, widths / 103, widths / 105);
        RelativeLayout layout = new RelativeLayout(this);
        layout.setLayoutParams(params);
        TextView view = new TextView(this);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 23);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params1.width = widths / 2;
        params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1);
        view.setLayoutParams(params1);
        view.setText(spannedString);
        view.setGravity(Gravity.CENTER);
        layout.addView(view);
        view.setBackgroundColor(Color.parseColor("#20000000"));
        beibao2.addView(layout);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new send(str2 + "\n").start();
            }
        });
    }

    /**
     * Same row shape as beibao, added to cwd.
     */
    public void cwd(SpannableStringBuilder spannedString, String str2) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, widths / 9);
        params.setMargins(widths / 103, widths / 105, widths / 103, widths / 105);
        RelativeLayout layout = new RelativeLayout(this);
        layout.setLayoutParams(params);
        TextView view = new TextView(this);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params1.width = widths / 2;
        params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1);
        view.setLayoutParams(params1);
        view.setText(spannedString);
        view.setGravity(Gravity.CENTER);
        layout.addView(view);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 23);
        view.setBackgroundColor(Color.parseColor("#20000000"));
        cwd.addView(layout);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new send(str2 + "\n").start();
            }
        });
    }

    /**
     * Turns text with ESC colour codes, plus the "[u" link and "[s" size extensions, into styled
     * text. Empty input gives one empty block.
     */
    public SpannableStringBuilder color(String str1) {
        /**
         *           ESC[1m  粗体（高亮）        ESC[2m  取消粗体（高亮）
         * ESC[4m  单条下划线          ESC[5m  闪烁
         * ESC[7m  反显（翻转前景色和底色）      ESC[8m  消隐
         * ESC[22m 关闭粗体/高亮          ESC[24m 关闭单条下划线
         * ESC[25m ESC[27m 关闭反显
         *
         */
        /**
         *         前景色   背景色   颜色
         *  ---------------------------------------
         *         30      40      黑色
         *         31      41      红色
         *         32      42      绿色
         *         33      43      黄色
         *         34      44      蓝色
         *         35      45      紫色
         *         36      46      深绿
         *         37      47      白色
         */
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        String msg = str1;
        String msg1 = msg;
        // Each block after the split starts with the code that followed one ESC. Text before the
        // first ESC becomes block 0, which has no code.
        String[] strings = msg1.split("\033");// 分离
        //分离出来的各个颜色块（SpannableString）按正常语序排列
        String s = null;
        int xx = 0;
        SpannableString spanstring;
        String url = null;
        // 字号一旦设置，后续各块沿用同一个span
        AbsoluteSizeSpan sizeSpan = null;
        for (int ii = 0; ii < strings.length; ii++) {
            int getAngle = 0;
            // These static fields are cleared for every block, so a colour applies only to the
            // text of the block that set it.
            colors = null;
            colorb = null;
            String linkUrl = null;
            // A "[u" block carries a link target from index 8 up to the first "]", so a block of 8
            // characters or fewer, or one whose "]" comes before index 8, gets no link or throws.
            // The loop below picks the block index xx that receives the link span.
            if (strings[ii].indexOf("[u") == 0) {
             if(strings[ii].length()>8) {
                linkUrl = strings[ii].substring(8, strings[ii].indexOf("]"));
                int xx00 = 0;
                int xx000 = 0;
                for (int ii0 = ii+1; ii0 < strings.length; ii0++) {
                    // Text left in the link block after its "]". If there is any, the link goes on
                    // this block and the forward search stops.
                    int getLength = strings[ii].length()-strings[ii].substring(0,strings[ii].indexOf("]") + 1).length();

                    if (getLength > 0) {
                        xx = ii;
                        break;
                    }
                    // indexOf returns -1 when "]" is absent, so substring(0, 0) gives length 0 and
                    // the check falls back to a prefix ending in "m".
                    getLength = strings[ii0].substring(0, strings[ii0].indexOf("]") + 1).length();
                    if (getLength > 0) {
                        xx00 = strings[ii0].substring(0, strings[ii0].indexOf("]") + 1).length();
                    } else {
                        getLength = strings[ii0].substring(0, strings[ii0].indexOf("m") + 1).length();
                        if (getLength > 0) {
                            xx000 = strings[ii0].substring(0, strings[ii0].indexOf("m") + 1).length();
                        }
                    }
                    // The first later block with visible text after its code prefix receives the
                    // link. xx00 and xx000 keep their values from earlier blocks in the loop.
                    if ((xx00 != 0 && strings[ii0].length() - xx00 > 0) || (xx000 != 0 && strings[ii0].length() - xx000 > 0)) {
                        xx = ii0;
                        break;
                    }
                }
            }
            }else if (strings[ii].indexOf("[s") == 0) {
                // The size value starts at index 3 and runs to "]". For example, "[s=30]abc" gives
                // 30, and with widths 1080 that is a 36 px span. A non-numeric value throws
                // NumberFormatException.
                getAngle = Integer.parseInt(strings[ii].substring(3, strings[ii].indexOf("]")));
            }
            if (linkUrl != null) {
                // Removes the "[u...]" header so only the block's text, or a colour code after it,
                // is left for the checks below.
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("]") + 1), "");
            }
            // Blocks with a size value skip colour matching: s is empty and only the header
            // through "]" is removed. A size of 0 takes neither path and leaves the block
            // untouched.
            if (strings[ii].indexOf("m") != -1 && getAngle == 0) {
                s = strings[ii].substring(0, strings[ii].indexOf("m") + 1);
            } else {
                s = "";
                if (getAngle > 0) {
                    sizeSpan = new AbsoluteSizeSpan(widths / getAngle);
                    strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("]") + 1), "");
                }
            }
            // s must match a code exactly, including its "[" and final "m". A code with no branch
            // here stays in the shown text.
            if (s.equals("[30m")) {
                colors = new ForegroundColorSpan(Color.parseColor("#ff000000"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[31m")) {
                colors = new ForegroundColorSpan(Color.parseColor("#ffaa3300"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[32m")) {
                colors = new ForegroundColorSpan(Color.parseColor("#ff00bb00"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[33m")) {
                colors = new ForegroundColorSpan(Color.parseColor("#ffeeee00"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[34m")) {
                colors = new ForegroundColorSpan(Color.parseColor("#ff0000aa"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[35m")) {
                colors = new ForegroundColorSpan(Color.parseColor("#ffaa00aa"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[36m")) {
                colors = new ForegroundColorSpan(Color.parseColor("#ff00bb00"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[37m")) {
                colors = new ForegroundColorSpan(Color.parseColor("#ffaaaaaa"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[1;30m")) {
                colors = new ForegroundColorSpan(Color.parseColor("#ff000000"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[1;31m")) {
                colors = new ForegroundColorSpan(Color.parseColor("#ffff3300"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[1;32m")) {
                colors = new ForegroundColorSpan(Color.parseColor("#ff88ff00"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[1;33m")) {
                colors = new ForegroundColorSpan(Color.parseColor("#ffffff00"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[1;34m")) {
                colors = new ForegroundColorSpan(Color.parseColor("#ff0000ff"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[1;35m")) {
                colors = new ForegroundColorSpan(Color.parseColor("#ffff00ff"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[1;36m")) {
                colors = new ForegroundColorSpan(Color.parseColor("#ff88ffff"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[1;37m")) {
                colors = new ForegroundColorSpan(Color.parseColor("#ffffffff"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[1m") || s.equals("[2;37;0m") || s.equals("[5m") || s.equals("[4m") || s.equals("[7m") || s.equals("[1,7m")) {
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.length() > 5 && s.substring(0, 5).equals("#zdy$")) {
                String getColor = s.substring(5, s.indexOf("m"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
                colors = new ForegroundColorSpan(Color.parseColor("#" + getColor));
            }
            else if (s.equals("[40m")) {
                colorb = new BackgroundColorSpan(Color.parseColor("#ff222222"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[41m")) {
                colorb = new BackgroundColorSpan(Color.parseColor("#ffaa0000"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[42m")) {
                colorb = new BackgroundColorSpan(Color.parseColor("#ff00aa00"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[43m")) {
                colorb = new BackgroundColorSpan(Color.parseColor("#ffaaaa00"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[44m")) {
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[45m")) {
                colorb = new BackgroundColorSpan(Color.parseColor("#ffaa00aa"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[46m")) {
                colorb = new BackgroundColorSpan(Color.parseColor("#ff00aaaa"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[47m")) {
                colorb = new BackgroundColorSpan(Color.parseColor("#ffaaaaaa"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[40;1m")) {
                colorb = new BackgroundColorSpan(Color.parseColor("#ff000000"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[41;1m")) {
                colorb = new BackgroundColorSpan(Color.parseColor("#ffff0000"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[42;1m")) {
                colorb = new BackgroundColorSpan(Color.parseColor("#ff00ff00"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[43;1m")) {
                colorb = new BackgroundColorSpan(Color.parseColor("#ffffff00"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[44;1m")) {
                colorb = new BackgroundColorSpan(Color.parseColor("#ff0000ff"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[45;1m")) {
                colorb = new BackgroundColorSpan(Color.parseColor("#ffff00ff"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[46;1m")) {
                colorb = new BackgroundColorSpan(Color.parseColor("#ff00ffff"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            } else if (s.equals("[47;1m")) {
                colorb = new BackgroundColorSpan(Color.parseColor("#ffffffff"));
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("m") + 1), "");
            }
            // Spans cover the whole block, so styling never crosses into the next block. Blocks
            // are appended in input order.
            spanstring = new SpannableString(strings[ii]);
            //给颜色块设置样式并按顺序叠加到span上
            if (linkUrl != null) {
                url = linkUrl;
            }
            // url is not reset per block, so a link found in an earlier block can still be applied
            // when the loop reaches block xx.
            if (url != null && ii == xx) {
                MyCheckTextView tvl = new MyCheckTextView(MainActivity.this, url);
                spanstring.setSpan(tvl, 0, spanstring.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (colorb != null) {
                spanstring.setSpan(colorb, 0, spanstring.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (colors != null) {
                spanstring.setSpan(colors, 0, spanstring.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (sizeSpan != null) {
                spanstring.setSpan(sizeSpan, 0, spanstring.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spanBuilder.append(spanstring);
        }
        return spanBuilder;
    }



    /**
     * Shows str2 centred in cr, moves it up by half the width over t ms, then removes it.
     */
    public void tishi1(int t,String str2) {
        TextView tishie =new TextView(this);
        tishie.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/25);
        cr.addView(tishie);
        tishie.setTextColor(Color.parseColor("#ff0000"));
        // Only this later size takes effect: widths/20, which is 54 px at 1080.
        tishie.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/20);
        tishie.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams cp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        cp.addRule(RelativeLayout.CENTER_IN_PARENT);
        tishie.setLayoutParams(cp);
        tishie.getPaint().setFakeBoldText(true);
                    // The text and the animation are set inside runOnUiThread, so this part also
                    // runs when the call comes from a background thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tishie.setText(str2);
                            TranslateAnimation mHiddenAction = new TranslateAnimation(
                                    Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,
                                    0.0f, Animation.ABSOLUTE, 0.0f,
                                    Animation.ABSOLUTE, -(widths/2));
                            mHiddenAction.setDuration(t);
                            //默认停留在动画结束位置
                            mHiddenAction.setFillAfter(true);
                            tishie.startAnimation(mHiddenAction);
                            mHiddenAction
                                    .setAnimationListener(new TranslateAnimation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            // Each call adds its own TextView, so removing it here
                                            // keeps finished notices from piling up in cr.
                                            cr.removeView(tishie);
                                        }
                                    });
                            //界面切换值特效
                            MainActivity.this.overridePendingTransition(android.R.anim.fade_in,
                                    android.R.anim.fade_out);
                       }
                    });
    }
}
