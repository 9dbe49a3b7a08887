/*
 * Drives a login screen for a game client: a background thread fetches a list of game servers over
 * HTTP, and each server becomes a tappable button. The same screen also lets the user register an
 * account or change a password against an account host. Panels in one layout are swapped by
 * toggling visibility; the zcjm, xgjm and xqjm panels replace dljm while open. Each form handler
 * validates its input, MD5-hashes the passwords and starts a worker thread. That thread reads the
 * whole reply as one string and reports back through runOnUiThread and tishi. The chosen server
 * lives in static fields that the picker buttons and the list thread write and the login thread
 * reads before handing them to MainActivity.
 */
package com.example.dmjg;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * View references are looked up once in onCreate and used by every handler and worker thread;
 * user, pass and zc1 to zc3 carry form values from the click handlers to the threads that finish
 * the request.
 */
public class Login extends AppCompatActivity {
    public RelativeLayout main;
    public LinearLayout qufu;
    public Button dl,zc,guan,qued,xuan,xg,quer,huan,huanr;
    /**
     * zc1 to zc3 are shared by the register and change-password handlers; zhuce and xiugai read
     * them again when the reply arrives, so they reflect whichever form was submitted last.
     */
    String zc1;
    String zc2;
    String zc3;
    public RelativeLayout jzdh,zcjm,xgjm,dljm,xqjm,tis;
    /**
     * Display width in pixels, the basis for all text sizes set in pixels; for a 1080-pixel
     * display widths/25 gives 43 px.
     */
    int widths;
    public EditText zh1,mima1,zhucemm1,zhucemm2,zhucezh,xiugaimm2,xiugaimm1,xiugai;
    public TextView qu,ss1;
    /**
     * Set by the login handler and read by the send thread, which passes them to MainActivity and
     * saves them to preferences.
     */
    String user;
    String pass;
    /**
     * The most recently created row of server buttons in qufu; butaa creates it and re-applies row
     * settings to it.
     */
    public LinearLayout buta3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_main2);
        WindowManager wm = this.getWindowManager();
        widths = wm.getDefaultDisplay().getWidth();
        qufu=(LinearLayout)findViewById(R.id.qufu);
        zh1=(EditText)findViewById(R.id.zh1);
        zhucemm1=(EditText)findViewById(R.id.zhucemm1);
        zhucemm2=(EditText)findViewById(R.id.zhucemm2);
        zhucezh=(EditText)findViewById(R.id.zhucezh);
        xiugaimm2=(EditText)findViewById(R.id.xiugaimm2);
        xiugaimm1=(EditText)findViewById(R.id.xiugaimm1);
        xiugai=(EditText)findViewById(R.id.xiugai);
        mima1=(EditText)findViewById(R.id.mima1);
        qu=(TextView)findViewById(R.id.qu);
        ss1=(TextView)findViewById(R.id.ss1);
        xuan=(Button)findViewById(R.id.xuan);
        qued=(Button)findViewById(R.id.qued);
        xg=(Button)findViewById(R.id.xg);
        quer=(Button)findViewById(R.id.quer);
        zc=(Button)findViewById(R.id.zc);
        dl=(Button)findViewById(R.id.dl);
        huan=(Button)findViewById(R.id.huan);
        guan=(Button)findViewById(R.id.guan);
        huanr=(Button)findViewById(R.id.huanr);
        main=(RelativeLayout)findViewById(R.id.main);

        tis=(RelativeLayout)findViewById(R.id.tis);
        xgjm=(RelativeLayout)findViewById(R.id.xgjm);
        dljm=(RelativeLayout)findViewById(R.id.dljm);
        zcjm=(RelativeLayout)findViewById(R.id.zcjm);
        xqjm=(RelativeLayout)findViewById(R.id.xqjm);
        jzdh=(RelativeLayout)findViewById(R.id.jzdh);
        // buttona1 only adds a press-scale animation and leaves touches unconsumed, so the click
        // listeners attached later still fire.
        buttona1(xuan);
        buttona1(dl);
        buttona1(xg);
        buttona1(zc);
        buttona1(qued);
        buttona1(quer);
        buttona1(huan);
        buttona1(huanr);
        buttona1(guan);
        // prefs must be assigned here before any send thread can save a successful login.
        prefs = getPreferences(MODE_PRIVATE);
        String str_user = prefs.getString("USER", "");
        String str_pass = prefs.getString("PASS", "");
        String str_top = prefs.getString("TOP", "");
        // TOP holds the index of the last chosen server; when it is absent servertop stays 100,
        // which the server thread treats as no saved choice.
        if(str_top!=""&&str_top!=null&&!str_top.equals("")){servertop=Integer.parseInt(str_top);}
        // Prefills the saved credentials; the saved password is the plain text typed, because
        // hashing happens only when a request is built.
        zh1.setText(str_user);
        mima1.setText(str_pass);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tis.setOnClickListener(null);
                // Sizes are raw pixels proportional to the display width so text scales with the
                // screen: on 1080 px these get 43 px and xuan gets 30 px.
                huan.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths/25);
                qued.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths/25);
                zc.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths/25);
                dl.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths/25);
                xg.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths/25);
                qu.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths/25);
                xg.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths/25);
                xuan.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths/35);
                // zc, xg and xuan swap dljm out for another panel; huan, huanr and guan swap it
                // back, and huan and huanr also clear their form so it reopens blank.
                zc.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        zcjm.setVisibility(zcjm.VISIBLE);
                        dljm.setVisibility(dljm.GONE);
                    }
                });
                xg.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        xgjm.setVisibility(xgjm.VISIBLE);
                        dljm.setVisibility(dljm.GONE);
                    }
                });
                huan.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        zhucemm1.setText("");
                        zhucemm2.setText("");
                        zhucezh.setText("");
                        dljm.setVisibility(dljm.VISIBLE);
                        zcjm.setVisibility(zcjm.GONE);
                    }
                });
                huanr.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        xiugaimm1.setText("");
                        xiugaimm2.setText("");
                        xiugai.setText("");
                        dljm.setVisibility(dljm.VISIBLE);
                        xgjm.setVisibility(xgjm.GONE);
                    }
                });
                xuan.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        // VISIBLE and GONE are static constants of View, so reading them through
                        // zcjm gives the same values as through xqjm.
                        xqjm.setVisibility(zcjm.VISIBLE);
                        dljm.setVisibility(dljm.GONE);
                    }
                });
                guan.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        dljm.setVisibility(dljm.VISIBLE);
                        xqjm.setVisibility(zcjm.GONE);
                    }
                });
                // Registration: the checks run in order and the first one that fails shows its
                // message and stops; only input that passes every check produces a request.
                qued.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        zc1 = zhucezh.getText().toString();
                        zc2 = zhucemm1.getText().toString();
                        zc3 = zhucemm2.getText().toString();
                        // a stays 0 for accounts of one character, but those fail the length check
                        // first, so a is always set when the letter test is reached.
                        char[] chars=zc1.toCharArray();
                        byte a=0;
                        if (chars.length>1){
                            a=(byte)chars[0];
                        }
                        if(zc1==null||zc1.equals("")||zc1==""){
                            tishi(2000,"请输入你要注册的账号！");
                        }else{
                            if(zc2==null||zc2.equals("")||zc2==""){
                                tishi(2000,"请输入你要注册的密码！");
                            }else{
                                if(zc3==null||zc3.equals("")||zc3==""){
                                    tishi(2000,"请重复输入密码！");
                                } else {
                                    // Bounds are inclusive: "abc" (3) is rejected, "abcd" (4) and
                                    // a 13-character account pass, 14 characters fail; both
                                    // password fields get the same range.
                                    if(zc1.length()<4||zc1.length()>13){
                                        tishi(2000,"账号必须大于四位且小于十三位！");
                                    } else {
                                        if(zc2.length()<4||zc2.length()>13){
                                            tishi(2000,"密码必须大于四位且小于十三位！");
                                        } else {
                                            if(zc3.length()<4||zc3.length()>13){
                                                tishi(2000,"密码必须大于四位且小于十三位！");
                                            } else{
                                                // 97 to 122 are the codes of 'a' to 'z', so an
                                                // account starting with an uppercase letter or a
                                                // digit fails; "Abcd" gives 65 and is rejected.
                                                if (a>=97&&a<=122){} else {
                                                    tishi(2000,"账号开头必须是字母！");
                                                    return;
                                                }
                                                // The two passwords are compared as typed, before
                                                // hashing, and a mismatch sends nothing.
                                                if (zc2.equals(zc3)){
                                                    String md5 = "";
                                                    try {
                                                        md5 = md5(zc2);
                                                        // Only the account is URL-encoded; the hash is
                                                        // lowercase hex and needs no encoding. zhuce
                                                        // compares the reply with a fixed success text.
                                                        String zcsql="http://"+account()+"/reg.php?user="+URLEncoder.encode(zc1,"UTF-8")+"&pass="+md5;
                                                        new zhuce(zcsql).start();
                                                    } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
                                                        tishi(3000,"发送失败！");
                                                    }
                                                }else{
                                                    tishi(2000,"两次输入密码不一致！");
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }});
                // Password change uses the same checks, with zc2 as the old password and zc3 as
                // the new one; both are hashed, and they are not compared with each other.
                quer.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        zc1 = xiugai.getText().toString();
                        zc2 = xiugaimm1.getText().toString();
                        zc3 = xiugaimm2.getText().toString();
                        char[] chars=zc1.toCharArray();
                        byte a=0;
                        if (chars.length>1){
                            a=(byte)chars[0];
                        }
                        if(zc1==null||zc1.equals("")||zc1==""){
                            tishi(2000,"请输入你要修改密码的账号！");
                        }else{
                            if(zc2==null||zc2.equals("")||zc2==""){
                                tishi(2000,"请输入你的原密码！");
                            } else {
                                if(zc3==null||zc3.equals("")||zc3==""){
                                    tishi(2000,"请输入你现在的密码！");
                                } else {
                                    if(zc1.length()<4||zc1.length()>13){
                                        tishi(2000,"账号必须大于四位且小于十三位！");
                                    } else {
                                        if(zc2.length()<4||zc2.length()>13){
                                            tishi(2000,"密码必须大于四位且小于十三位！");
                                        } else {
                                            if(zc3.length()<4||zc3.length()>13){
                                                tishi(2000,"密码必须大于四位且小于十三位！");
                                            } else{
                                                if (a>=97&&a<=122){} else {
                                                    tishi(2000,"账号开头必须是字母！");
                                                    return;
                                                }
                                                String md5 = "";
                                                String mds1 = "";
                                                try {
                                                    md5 = md5(zc2);
                                                    mds1 = md5(zc3);
                                                    // The account goes in the id parameter, the old hash
                                                    // in pass and the new hash in newpwd.
                                                    String zcsql="http://"+account()+"/updateuser.php?id="+URLEncoder.encode(zc1,"UTF-8")+"&pass="+md5+"&newpwd="+mds1;
                                                    new xiugai(zcsql).start();
                                                } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
                                                    tishi(3000,"发送失败！");
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }});
                // Login needs a non-empty account and password of 4 to 13 characters and an
                // account starting with 'a' to 'z'; it has no repeat field.
                dl.setOnClickListener(new View.OnClickListener() { //登录
                    public void onClick(View view) {
                        user = zh1.getText().toString();
                        pass = mima1.getText().toString();
                        char[] chars=user.toCharArray();
                        byte a=0;
                        if (chars.length>1){
                            a=(byte)chars[0];
                        }
                        if(user==""||user==null||user.equals("")){
                            tishi(2000,"请输入账号！");
                        }else{
                            if(pass==""||pass==null||pass.equals("")){
                                tishi(2000,"请输入密码！");
                            } else {
                                if(user.length()<4||user.length()>13){
                                    tishi(2000,"账号必须大于四位且小于十三位！");
                                } else {
                                    if(pass.length()<4||pass.length()>13){
                                        tishi(2000,"密码必须大于四位且小于十三位！");
                                    } else{
                                        if (a>=97&&a<=122){} else {
                                            tishi(2000,"账号开头必须是字母！");
                                            return;
                                        }
                                        String md5 = "";
                                        try {
                                            md5 = md5(pass);
                                            String dlsql="http://"+account()+"/loginto.php?user="+URLEncoder.encode(user,"UTF-8")+"&pass="+md5;
                                            // send checks the reply and, on success, opens
                                            // MainActivity with the selected server.
                                            new send(dlsql).start();
                                        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
                                            tishi(3000,"发送失败!");
                                        }
                                    }
                                }
                            }
                        }
                    }});
            }
        });
        // The server list is fetched on its own thread because Android forbids network calls on
        // the main thread; it starts after all handlers are attached.
        new server().start();
    }
    public class server extends Thread{
        /**
         * Each attempt runs in a new thread object, so reply text from a failed attempt never
         * mixes into the next one.
         */
        String msg="";
        @Override
        public void run() {
            try {
                URL url = new URL("http://"+account()+"/severk.php");
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                InputStreamReader isr=new InputStreamReader(conn.getInputStream());
                BufferedReader bufr=new BufferedReader(isr);
                String line = null;
                // readLine drops line breaks, so a multi-line reply is joined with no separator
                // before it is split.
                while((line=bufr.readLine())!=null){
                    msg=msg+line;
                }
                bufr.close();
                conn.disconnect();
                // Entries are separated by '|' and fields by '&'; only entries with exactly six
                // fields count: name, host, port, version, an integer index and a bian value.
                // "A&h1&p1&v1&0&b1|B&h2&p2&v2&1&b2" yields two buttons.
                String[] task=msg.split("\\|");
                for (int i = 0; i < task.length; i++) {
                    int len = task.length;
                    if(len>0){
                        final String[] task1 = task[i].split("&");
                        int de=task1.length;
                        if(de==6){
                            // Buttons must be built on the UI thread; field 4 is parsed there as
                            // the index the button will store in servertop.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    butaa(task1[0],task1[1],task1[2], Integer.parseInt(task1[4]),qufu,task1[5]);
                                }
                            });
                            // Every valid entry overwrites the statics, so after the loop they
                            // hold the last one, which is the selection when nothing was saved; in
                            // the example that is B.
                            servername=task1[0];
                            serverip=task1[1];
                            serverport=task1[2];
                            serverver=task1[3];
                            bian=task1[5];
                        }
                    }
                }
                // A saved index inside the list re-selects that entry: servertop 0 with two
                // entries picks A, while servertop 5 with two entries or the 100 default keeps B.
                if(servertop!=100&&task.length-1>=servertop){
                    String[] task1 = task[servertop].split("&");
                    int de=task1.length;
                    if(de==6){
                        servername=task1[0];
                        serverip=task1[1];
                        serverport=task1[2];
                        serverver=task1[3];
                        bian=task1[5];
                    }
                }
                // On success the overlay tis is hidden and qu shows the selected server name, or a
                // fallback text when no valid entry was found.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tis.setVisibility(tis.GONE);
                        if(servername!=""&&servername!=null&&!servername.equals("")){
                            qu.setText(servername);
                        } else {
                            qu.setText("没有获取到服务器");
                        }

                    }
                });
            } catch (MalformedURLException e) {//链接出错
                // On failure the overlay is shown and ss1 cycles through four texts, adding one
                // dot per attempt and wrapping back to none; any other text in ss1 is left
                // unchanged.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tis.setVisibility(tis.VISIBLE);
                        qu.setText("服务器连接失败");
                        if(ss1.getText().equals("服务器连接失败\n重新连接中")){
                            ss1.setText("服务器连接失败\n重新连接中•");
                        }else if(ss1.getText().equals("服务器连接失败\n重新连接中•")){
                            ss1.setText("服务器连接失败\n重新连接中••");
                        }else if(ss1.getText().equals("服务器连接失败\n重新连接中••")){
                            ss1.setText("服务器连接失败\n重新连接中•••");
                        } else if(ss1.getText().equals("服务器连接失败\n重新连接中•••")){
                            ss1.setText("服务器连接失败\n重新连接中");
                        }

                    }
                });
                try {
                    // One second between attempts keeps the retry loop from hammering the host.
                    Thread.sleep(1000);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                // A new thread retries until the activity is finishing, so an unreachable host is
                // retried for as long as this screen stays open.
                if(!isFinishing()) new server().start();//已退出则不再重试
            } catch (IOException e) {
                // IOException covers connection and read failures and runs the same overlay, dot
                // cycle and retry as above.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tis.setVisibility(tis.VISIBLE);
                        qu.setText("服务器连接失败");
                        if(ss1.getText().equals("服务器连接失败\n重新连接中")){
                            ss1.setText("服务器连接失败\n重新连接中•");
                        }else if(ss1.getText().equals("服务器连接失败\n重新连接中•")){
                            ss1.setText("服务器连接失败\n重新连接中••");
                        }else if(ss1.getText().equals("服务器连接失败\n重新连接中••")){
                            ss1.setText("服务器连接失败\n重新连接中•••");
                        } else if(ss1.getText().equals("服务器连接失败\n重新连接中•••")){
                            ss1.setText("服务器连接失败\n重新连接中");
                        }

                    }
                });
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                if(!isFinishing()) new server().start();//已退出则不再重试
            }
        }
    }
    /**
     * One login request; tar is the full URL built by the login handler.
     */
    public class send extends Thread{
        String tar;
        String msg="";
        public send(String ta){
            this.tar=ta;
        }
        @Override
        public void run() {
            try {
                URL url = new URL(this.tar);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                InputStreamReader isr=new InputStreamReader(conn.getInputStream());
                BufferedReader bufr=new BufferedReader(isr);
                String line = null;
                while((line=bufr.readLine())!=null){
                    msg=msg+line;
                }
                // The reply must equal the success text exactly; any other reply, such as an error
                // text from the host, is shown as is.
                if(msg.equals("账号正确")){
                    // A server must be selected; the statics stay empty when the list never loaded
                    // and no button was tapped.
                    if(!serverip.equals("")&&!bian.equals("")&&!serverport.equals("")&&!user.equals("")&&!pass.equals("")){
                        // MainActivity receives the extras "ip", "bian", "post", "user" and
                        // "pass", with pass in plain text, not the hash.
                        Intent in = new Intent();
                        in.putExtra("ip",serverip);
                        in.putExtra("bian",bian);
                        in.putExtra("post",serverport);
                        in.putExtra("user",user);
                        in.putExtra("pass",pass);
                        in.setClass(Login.this,MainActivity.class);
                        startActivity(in);
                        // Saves the credentials and servertop so the next launch prefills the form
                        // and reselects the server; commit writes synchronously on this worker
                        // thread.
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("USER", user);
                        editor.putString("PASS", pass);
                        editor.putString("TOP", String.valueOf(servertop));
                        editor.commit();
                        // Finishing removes this screen, so backing out of MainActivity does not
                        // return to it.
                        Login.this.finish();
                        bufr.close();
                        conn.disconnect();
                    } else {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                tishi(3000,"连接出错，请退出重进！");
                            }});
                        bufr.close();
                        conn.disconnect();
                    }
                }else{
                    runOnUiThread(new Runnable() {
                        public void run() {
                            tishi(2000,msg);
                        }});
                    bufr.close();
                    conn.disconnect();
                    return;
                }
            } catch (MalformedURLException e) {
                // A bad URL is only logged and the user sees nothing; connection failures below do
                // show a message.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    public void run() {
                        tishi(2000,"服务器连接失败");
                    }});
            }
        }
    }
    /**
     * Registration request; same read pattern as send, but a success only updates this screen.
     */
    public class zhuce extends Thread{
        String tar;
        String msg="";
        public zhuce(String ta){
            this.tar=ta;
        }
        @Override
        public void run() {
            try {
                URL url = new URL(this.tar);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                InputStreamReader isr=new InputStreamReader(conn.getInputStream());
                BufferedReader bufr=new BufferedReader(isr);
                String line = null;
                while((line=bufr.readLine())!=null){
                    msg=msg+line;
                }
                // On success the new account and password from zc1 and zc2 are copied into the
                // login fields and dljm is shown again, so the user can log in at once.
                if(msg.equals("注册成功")){
                    runOnUiThread(new Runnable() {
                        public void run() {
                            zhucemm1.setText("");
                            zhucemm2.setText("");
                            zhucezh.setText("");
                            zh1.setText(zc1);
                            mima1.setText(zc2);
                            dljm.setVisibility(dljm.VISIBLE);
                            zcjm.setVisibility(zcjm.GONE);
                            tishi(3000,"注册成功，账号："+zc1+"密码："+zc2+"!");
                        }});
                    bufr.close();
                    conn.disconnect();
                }else{
                    runOnUiThread(new Runnable() {
                        public void run() {
                            tishi(2000,msg);
                        }});
                    bufr.close();
                    conn.disconnect();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    public void run() {
                        tishi(2000,"服务器连接失败");
                    }});
            }
        }
    }
    /**
     * Password-change request; on success the login form gets zc1 and the new password zc3.
     */
    public class xiugai extends Thread{
        String tar;
        String msg="";
        public xiugai(String ta){
            this.tar=ta;
        }
        @Override
        public void run() {
            try {
                URL url = new URL(this.tar);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                InputStreamReader isr=new InputStreamReader(conn.getInputStream());
                BufferedReader bufr=new BufferedReader(isr);
                String line = null;
                while((line=bufr.readLine())!=null){
                    msg=msg+line;
                }
                if(msg.equals("密码修改成功")){
                    runOnUiThread(new Runnable() {
                        public void run() {
                            xiugaimm1.setText("");
                            xiugaimm2.setText("");
                            xiugai.setText("");
                            zh1.setText(zc1);
                            mima1.setText(zc3);
                            dljm.setVisibility(dljm.VISIBLE);
                            xgjm.setVisibility(xgjm.GONE);
                            tishi(3000,"修改成功，账号："+zc1+"密码："+zc3+"!");
                        }});
                    bufr.close();
                    conn.disconnect();
                }else{
                    runOnUiThread(new Runnable() {
                        public void run() {
                            tishi(2000,msg);
                        }});
                    bufr.close();
                    conn.disconnect();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    public void run() {
                        tishi(2000,"服务器连接失败");
                    }});
            }
        }
    }
    /**
     * Sets a fixed pixel size plus margins given as wh = {left, top, right, bottom}; LinearLayout
     * params, so the view's parent must be a LinearLayout.
     */
    public void viewsize(View view, int width, int height, int[] wh){
        LinearLayout.LayoutParams deslp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        deslp.width = width;
        deslp.setMargins(wh[0], wh[1], wh[2], wh[3]);
        deslp.height = height;
        view.setLayoutParams(deslp);
    }
    /**
     * Adds one server button to qufu, which holds horizontal rows: the button goes into the first
     * row with room, or into a new row when all are full. Every child of qufu must be a
     * LinearLayout or the cast fails.
     */
    public void butaa(String name,String ip,String port,int top,LinearLayout linear, String bm){
        LinearLayout.LayoutParams wh = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        wh.setMargins(0,20,0,0);
        Button but=new Button(this);//自己添加按钮
        LinearLayout[]lyl_son = new LinearLayout[linear.getChildCount()];//获取linearlayout中子控件的个数
        int swidth =getWindowManager().getDefaultDisplay().getWidth();//获取屏幕宽度
        // On a 1080 px display a button is 135 px high and 270 px wide.
        int wight=swidth/8;//按钮高度
        int widthe=wight*2;//按钮长度
        if(linear.getChildCount()!=0){
            boolean isAdd = false;//是否添加按钮
            for(int i=0;i<linear.getChildCount();i++){//遍历所有lyl_son
                lyl_son[i]= (LinearLayout) linear.getChildAt(i);//获取第i行
                // Row capacity is the display width over button width plus its 20 px margin: 1080
                // / (270 + 20) = 3 buttons per row.
                if(lyl_son[i].getChildCount()<(swidth/(widthe+20))){//该行未满就在这里添加按钮，否则进入下一个循环
                    lyl_son[i].addView(but);
                    isAdd = true;
                    break;
                }
            }
            // Every row is full, so a new row is started; the first call, with no rows yet, takes
            // the branch below.
            if(!isAdd){
                buta3 = new LinearLayout(this);
                linear.addView(buta3);//布局加到总布局里
                buta3.addView(but);//按钮加到子布局里
            }
        }else{
            buta3 = new LinearLayout(this);
            linear.addView(buta3);//布局加到总布局里
            buta3.addView(but);//按钮加到子布局里
        }
        // buta3 is the newest row; when the button joins an earlier row these settings are
        // reapplied to that newest row, which already has them.
        buta3.setLayoutParams(wh);
        buta3.setBaselineAligned(false);
        buta3.setOrientation(LinearLayout.HORIZONTAL);
        but.setPadding(0,0,0,0);
        but.setText(name);
        Resources resource = getApplicationContext().getResources();
        Drawable qd=resource.getDrawable(R.drawable.di1);
        but.setBackgroundDrawable(qd);
        buttona1(but);
        // This size is in sp, unlike the pixel sizes used for the form buttons.
        but.setTextSize(17);
        but.setTextColor(Color.parseColor("#000000"));
        // The 20 px left margin matches the 20 added per button in the row capacity check.
        int[] jl=new int[]{20,0,0,0};
        viewsize(but,widthe,wight,jl);
        // Tapping selects the server: the statics and servertop change, servertop is saved on the
        // next successful login, and the picker closes back to dljm.
        but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                servername=name;
                serverip=ip;
                serverport=port;
                servertop=top;
                bian=bm;
                qu.setText(name);
                dljm.setVisibility(dljm.VISIBLE);
                xqjm.setVisibility(zcjm.GONE);
            }
        });
    }
    /**
     * null until onCreate assigns it; nothing reads it before then.
     */
    private SharedPreferences prefs = null;
    /**
     * Static selection state shared by the list thread, the picker buttons and the login thread;
     * it persists across instances of this activity within the process.
     */
    static String servername="";//区服名
    static String serverip="";//区服ip
    static String serverport="";//区服端口
    static String serverver="";//区服版本
    static String top="";
    static String bian="";
    /**
     * 100 means no saved server index; the server thread skips re-selection while it holds this
     * value.
     */
    static int servertop=100;
    //账号服务器地址（主机:端口），可由系统属性 dmjg.account 指定
    static String account(){
        return System.getProperty("dmjg.account","203.0.113.10");
    }
    /**
     * Returns the MD5 digest of the string's default-charset bytes as 32 lowercase hex characters.
     */
    public String md5(String desce) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        messageDigest.update(desce.getBytes());
        byte[] digest = messageDigest.digest();
        String md5="";
        for (int i = 0; i < digest.length; ++i) {
            // Masking turns the signed byte into 0 to 255; byte -1 becomes 255, written "ff".
            int temp=digest[i] & 0xff;
            // Values under 16 get a leading zero: 10 is written "0a", not "a", which keeps two
            // characters per byte.
            if(temp<16){
                md5+="0";
            }
            md5+=Integer.toHexString(temp);
        }
        return md5;
    }
    /**
     * 按返回键提示用户是否退出程序，
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens a confirm dialog; the positive button does nothing and closes it, and the
        // negative button finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(Login.this);
            builder.setTitle("侠义传").setMessage("确定要退出吗？");
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.setNegativeButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    Login.this.finish();
                                }
                            }).show();
            // Returning true consumes the key, so the activity stays open until the dialog's
            // finish button is pressed.
            return true;// 已处理：由对话框决定是否退出
        }
        return super.onKeyDown(keyCode, event);
    }
    //2000为2秒
    public void tishi(int time,String msg) {
        TextView tishie = new TextView(this);
        tishie.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths/25);
        main.addView(tishie);
        tishie.setTextColor(Color.parseColor("#ff0000"));
        // This second call replaces the pixel size above with 15 sp.
        tishie.setTextSize(15);
        tishie.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        tishie.setLayoutParams(params);
        TextPaint paint = tishie.getPaint();
        paint.setFakeBoldText(true);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tishie.setText(msg);
                // Moves the text 500 px up over the given duration; fill-after holds it at the end
                // position until the listener removes it.
                TranslateAnimation animation_anim = new TranslateAnimation(0.0f, 0.0f, 0.0f, -500.0f);
                animation_anim.setDuration(time);
                animation_anim.setFillAfter(true);
                tishie.startAnimation(animation_anim);
                animation_anim.setAnimationListener(new Animation.AnimationListener(){
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Removing the view at the end keeps repeated messages from piling up in
                        // main.
                        main.removeView(tishie);
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                    @Override
                    public void onAnimationStart(Animation animation) {}
                });
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            }
        });
    }
    /**
     * The touch listener shrinks the button on press and restores it on release or cancel.
     */
    public void buttona1(final Button button1){
        button1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    blow_up1(button1);
                }else if(event.getAction() == MotionEvent.ACTION_CANCEL){
                    narrow1(button1);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    narrow1(button1);
                }
                // Returning false leaves the event unconsumed, so the button's own press state and
                // click listener still run.
                return false;
            }
        });
    }
    /**
     * Scales both axes from 1.0 through 0.9 to 0.8 over 150 ms.
     */
    private void blow_up1(View v) {
        float[]a={
                1.0F,0.9F,0.8F
        };
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", a);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", a);

        animSet.playTogether(scaleX, scaleY);
        animSet.setDuration(150);
        animSet.start();
    }
    /**
     * Scales back from 0.8 to 1.0 over 150 ms; it always starts at 0.8, even when a quick tap
     * releases before blow_up1 finished.
     */
    private void narrow1(View v) {
        float[]a={
                0.8F,0.9F,1.0F
        };
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", a);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", a);
        animSet.playTogether(scaleX, scaleY);
        animSet.setDuration(150);
        animSet.start();
    }
}
