package com.example.dmjg;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;

// The character creation flow: intro text, gender choice and name entry.
public class MainActivity extends AppCompatActivity {

    String csname;
    String pand;
    public EditText namee;

    public Button que2;
    public Button nan;
    public Button nu;
    public RelativeLayout xingbie;
    public RelativeLayout xingbie1;
    public TextView churu;
    public ScrollView churu1;
    public Button jianghu;
    public RelativeLayout jh;
    public RelativeLayout cr;

    String xinb = "";
    String chushen = "";

    Socket socket;
    public String bian;

    /**
     * Writes one line to the socket on its own thread, because Android rejects network I/O on the
     * main thread.
     */
    public class send extends Thread {

        String str;
        OutputStream out;

        public send(String str) {
            // The trailing newline ends the line, so a line-based reader on the other side sees a
            // complete message.
            this.str = str + "\n";
        }

        @Override
        public void run() {
            try {
                out = socket.getOutputStream();
                // bian is a charset name; an unknown name throws UnsupportedEncodingException,
                // which is an IOException and so also lands in the catch below.
                out.write(str.getBytes(bian));
                System.out.println("发送成功" + str);
            } catch (IOException e) {
                str = "连接错误,请退出重进！";
                gai("连接错误,请退出重进！");
            }
        }
    }

    /**
     * Types the intro text one character at a time, then offers the gender choice.
     */
    public class churu extends Thread {

        @Override
        public void run() {
            String text = "在一个月黑风高的夜晚\n有一个婴儿来到这个世界";
            String m = "";
            for (int i = 0; i < text.length(); i++) {
                char charAt = text.charAt(i);
                m = m + charAt;
                // chushen holds the whole text shown so far; churu1 and churu2 append to it rather
                // than replacing it.
                chushen = m;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        churu.setText(chushen);
                    }
                });
                try {
                    // 200 ms per character, so the 21-character intro takes about 4.2 seconds.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    xingbie.setVisibility(View.VISIBLE);
                    // Listeners are attached only after the intro finishes, so taps during the
                    // typing do nothing.
                    nan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            xinb = "男性";
                            // Hiding the choice right away removes the buttons, so the sequence is
                            // started once per visible choice.
                            xingbie.setVisibility(View.GONE);
                            new churu1().start();
                        }
                    });
                    nu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            xinb = "女性";
                            xingbie.setVisibility(View.GONE);
                            new churu1().start();
                        }

                    });
                }
            });
        }
    }

    public class churu1 extends Thread {

        @Override
        public void run() {
            if (xinb != "" && xinb != null && !xinb.equals("")) {
                // First character of the chosen gender text, e.g. "男性" gives "男".
                String substring = xinb.charAt(0) + "";
                String text = "\n一声啼哭“这是一个" + substring + "婴！”\n不知谁说道！";
                for (int i = 0; i < text.length(); i++) {
                    char charAt = text.charAt(i);
                    chushen += charAt;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            churu.setText(chushen);
                        }
                    });
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        xingbie1.setVisibility(View.VISIBLE);
                        buttona1(que2);
                        que2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String text = namee.getText().toString();
                                // Every character must fall in this range; the + also rejects an
                                // empty name here.
                                if (!text.matches("[\u4e00-\u9ea5]+")) {
                                    tishi1(2000, "请输入中文");
                                    return;
                                } else {
                                    // Accepted names are 2 to 4 characters long.
                                    if (text.length() > 4) {
                                        tishi1(2000, "请控制住你的字数！");
                                        return;
                                    } else if (text.length() < 2) {
                                        tishi1(2000, "这么短的名字是见不得人吗！");
                                        return;
                                    } else if (text.length() > 4) {
                                        tishi1(2000, "你啥也没输入！");
                                        return;
                                    } else {
                                        csname = text;
                                    }
                                }
                                // Example message: "男性║1║张三"; send adds the newline.
                                String str=xinb + "║1║" + csname;
                                new send(str).start();
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // The reply is read on a separate thread, and only its
                                            // first line is used.
                                            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), bian));
                                            pand = reader.readLine();
                                            // The length check keeps substring from throwing on
                                            // replies shorter than 8 characters; success needs ESC
                                            // followed by "0000007" as the first 8 characters.
                                            if (pand.length()>=8&&pand.substring(0, 8).equals("\033"+"0000007")) {
                                                new churu2().start();
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        xingbie1.setVisibility(View.GONE);
                                                    }
                                                });
                                                new revice().start();
                                            } else {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Any other reply has the ESC "015" marker removed
                                                        // and the rest shown as a message.
                                                        pand=pand.replace("\033"+"015","");
                                                        tishi1(2000, pand);
                                                    }
                                                });
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Types the final line with the accepted name, then shows the button that closes the creation
     * screens.
     */
    public class churu2 extends Thread {

        @Override
        public void run() {
            if (xinb != "" && xinb != null && !xinb.equals("")) {
                xinb.charAt(0);
                String text = "\n你被取名为" + csname + "\n你的江湖之路便从这里开始！";
                for (int i = 0; i < text.length(); i++) {
                    char charAt = text.charAt(i);
                    chushen += charAt;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            churu.setText(chushen);
                        }
                    });
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        jh.setVisibility(View.VISIBLE);
                        jianghu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Hides both layouts so the creation flow no longer covers the
                                // screen.
                                jh.setVisibility(View.GONE);
                                cr.setVisibility(View.GONE);
                            }
                        });
                    }
                });
            }
        }
    }
}
