package com.example.dmjg;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

public class MainActivity extends AppCompatActivity {
    public RelativeLayout shuru;
    public LinearLayout scorey;
    public TextView xingxi;
    public LinearLayout buta1;
    public LinearLayout buta2;
    public RelativeLayout ye;
    public RelativeLayout tis;
    public TextView ss1;

    int widths;

    Socket socket;

    /**
     * Opens the connection on its own thread. On failure it starts a fresh sock to the same ip and
     * post, so the UI's reconnect status keeps cycling until a connect succeeds.
     */
    public class sock extends Thread {
        String ip;
        int post;

        public sock(String ip, int post) {
            this.ip = ip;
            this.post = post;
        }

        @Override
        public void run() {
            try {
                // Blocks until connected or until the attempt throws. The shared socket field is
                // only replaced once the connection is made.
                socket = new Socket(ip, post);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tis.setVisibility(View.GONE);
                    }
                });
                gai("服务器连接成功！");
                //接收服务器数据
                new revice().start();
                // send appends its own newline, so this first write puts two newlines on the wire.
                new send("\n").start();
            } catch (IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tis.setVisibility(View.VISIBLE);
                        // Cycles the reconnect label through zero to three dots, one step per
                        // failed attempt. Text matching none of the four states is left unchanged.
                        if (ss1.getText().equals("网络断开\n重新连接中")) {
                            ss1.setText("网络断开\n重新连接中•");
                        } else if (ss1.getText().equals("网络断开\n重新连接中•")) {
                            ss1.setText("网络断开\n重新连接中••");
                        } else if (ss1.getText().equals("网络断开\n重新连接中••")) {
                            ss1.setText("网络断开\n重新连接中•••");
                        } else if (ss1.getText().equals("网络断开\n重新连接中•••")) {
                            ss1.setText("网络断开\n重新连接中");
                        }
                    }
                });

                // There is no attempt limit. Each failure sleeps about one second, hands off to a
                // new sock thread and lets this one finish.
                try {
                    sleep(1000);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                // retry the connection after a short pause
                new sock(ip, post).start();
            }
        }
    }

    public class send extends Thread {
        String str;
        OutputStream out;

        public send(String str) {
            // Every message gets a trailing newline, so each send is one newline-terminated line.
            this.str = str + "\n";
        }

        @Override
        public void run() {
            try {
                out = socket.getOutputStream();
                // bian is the charset name used to encode the outgoing text.
                out.write(str.getBytes(bian));//发送信息
                System.out.println("发送成功" + str);
            } catch (IOException e) {
                str = "连接错误,请退出重进！";
                gai("连接错误,请退出重进！");
            }
        }
    }

    // animates the view's width down from currentWidth to endWidth, then sets endWidth exactly
    public class szjian1 extends Thread {
        View view;
        int endWidth;
        int currentWidth;
        int height;

        public szjian1(View v, int e, int c, int h) {
            view = v;
            endWidth = e;
            currentWidth = c;
            height = h;
        }

        @Override
        public void run() {
            // Does nothing unless the target is smaller than the current width.
            if (endWidth < currentWidth) {
                final RelativeLayout.LayoutParams par = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                par.height = height;
                // The second argument only acts as a non-zero "true" for CENTER_VERTICAL. It does
                // not add an ALIGN_PARENT_LEFT rule.
                par.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.ALIGN_PARENT_LEFT);
                // Steps 10 px every 35 ms. For example, 100 → 75 posts widths 100, 90 and 80, then
                // the final post below sets 75.
                for (int k = currentWidth; k > endWidth; k -= 10) {
                    par.width = k;
                    // The same par object is posted each step. A Runnable reads par.width when it
                    // runs on the UI thread, not the value it had when posted.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.setLayoutParams(par);
                        }
                    });
                    try {
                        sleep(35);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        par.width = endWidth;
                        view.setLayoutParams(par);
                    }
                });
            }
        }
    }

    // animates the view's width up from fromWidth to toWidth, then sets toWidth exactly
    public class szjia1 extends Thread {
        View view;
        int toWidth;
        int fromWidth;
        int height;

        public szjia1(View v, int t, int f, int h) {
            view = v;
            toWidth = t;
            fromWidth = f;
            height = h;
        }

        @Override
        public void run() {
            // Does nothing unless the target is wider than the start width.
            if (toWidth > fromWidth) {
                final RelativeLayout.LayoutParams par = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                par.height = height;
                par.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.ALIGN_PARENT_LEFT);
                // For example, 40 → 65 posts 40, 50 and 60, then the final post sets 65 exactly.
                for (int k = fromWidth; k < toWidth; k += 10) {
                    par.width = k;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.setLayoutParams(par);
                        }
                    });
                    try {
                        sleep(35);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        par.width = toWidth;
                        view.setLayoutParams(par);
                    }
                });
            }
        }
    }

    /**
     * Sets the bottom-aligned bar straight to newWidth with no animation, and only when growing.
     */
    public class szjiay extends Thread {
        View view;
        int newWidth;
        int currentWidth;

        public szjiay(View v, int n, int c) {
            view = v;
            newWidth = n;
            currentWidth = c;
        }

        @Override
        public void run() {
            if (newWidth > currentWidth) {
                final RelativeLayout.LayoutParams par = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Height and all margins scale with widths. For example, widths 1080 gives 1080 /
                // 103 = 10 px.
                par.height = widths / 103;
                par.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT);
                par.setMargins(widths / 103, widths / 103, widths / 103, widths / 103);
                par.width = newWidth;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setLayoutParams(par);
                    }
                });
            }
        }
    }

    /**
     * Shrinks the bottom bar 15 px every 50 ms. No final post sets endWidth, so the bar stops at
     * the last step above it. For example, 100 → 60 ends at 70.
     */
    public class szjian extends Thread {
        View view;
        int endWidth;
        int currentWidth;

        public szjian(View v, int e, int c) {
            view = v;
            endWidth = e;
            currentWidth = c;
        }

        @Override
        public void run() {
            if (endWidth < currentWidth) {
                final RelativeLayout.LayoutParams par = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                par.height = widths / 103;
                par.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT);
                par.setMargins(widths / 103, widths / 103, widths / 103, widths / 103);
                for (int k = currentWidth; k > endWidth; k -= 15) {
                    par.width = k;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.setLayoutParams(par);
                        }
                    });
                    try {
                        sleep(50);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                }
            }

        }
    }

    /**
     * Same as szjiay: a single jump to newWidth, skipped unless it is wider than currentWidth.
     */
    public class szjia extends Thread {
        View view;
        int newWidth;
        int currentWidth;

        public szjia(View v, int n, int c) {
            view = v;
            newWidth = n;
            currentWidth = c;
        }

        @Override
        public void run() {
            if (newWidth > currentWidth) {
                final RelativeLayout.LayoutParams par = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                par.height = widths / 103;
                par.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT);
                par.setMargins(widths / 103, widths / 103, widths / 103, widths / 103);
                par.width = newWidth;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setLayoutParams(par);
                    }
                });
            }
        }
    }

    /**
     * Same stepping as szjian, 15 px at a time, but every 35 ms. It also stops at the last step
     * above endWidth.
     */
    public class szjiany extends Thread {
        View view;
        int endWidth;
        int currentWidth;

        public szjiany(View v, int e, int c) {
            view = v;
            endWidth = e;
            currentWidth = c;
        }

        @Override
        public void run() {
            if (endWidth < currentWidth) {
                final RelativeLayout.LayoutParams par = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                par.height = widths / 103;
                par.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT);
                par.setMargins(widths / 103, widths / 103, widths / 103, widths / 103);
                for (int k = currentWidth; k > endWidth; k -= 15) {
                    par.width = k;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.setLayoutParams(par);
                        }
                    });
                    try {
                        sleep(35);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Clickable text span. A tap sends strh to the server and clears the current prompt.
     */
    public class MyCheckTextView extends ClickableSpan {
        private Context mContext;
        private String strh;

        public MyCheckTextView(Context context, String l) {
            mContext = context;
            strh = l;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Forces white, overriding the link colour the superclass just set.
            ds.setColor(Color.parseColor("#ffffff"));
        }

        @Override
        public void onClick(View widget) {
            // The send runs on its own thread. The UI below is cleared without waiting for it to
            // finish or fail.
            new send(strh).start();

            scorey.setVisibility(View.GONE);
            shuru.setVisibility(View.GONE);
            ye.setVisibility(View.GONE);
            xingxi.setText("");
            xingxi.setTextSize(13);
            buta1.removeAllViews();
            buta2.removeAllViews();
        }

    }

}
