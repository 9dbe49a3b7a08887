package com.example.dmjg;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Binds every panel of activity_main, opens a sock to the address and port passed in the launching
 * Intent, and wires buttons that send text commands through send. It also holds eight user-defined
 * command slots kept in preferences and eight skill slots set through the server.
 */
public class MainActivity extends AppCompatActivity {
    public TextView tw;
    public TextView chat;
    public HorizontalScrollView be;
    public TextView be2;
    public ScrollView be3;
    public LinearLayout beibao;
    public RelativeLayout beibao1;
    public LinearLayout beibao2;
    public TextView beibaotext;
    public RelativeLayout ber3;
    public LinearLayout ber4;
    public String bian;
    public EditText bj;
    public EditText bje;
    public LinearLayout buta1;
    public LinearLayout buta2;
    /**
     * This is the row that scorebutton or butaa2 last created. Both methods apply row layout to it
     * after placing a button.
     */
    public LinearLayout buta3; // 当前按钮行
    public LinearLayout buty;
    public LinearLayout buty1;
    public RelativeLayout cd1;
    /**
     * cd1's natural width from an UNSPECIFIED measure pass in onCreate.
     */
    int cd1w;
    public TextView churu;
    public ScrollView churu1;
    String chushen = "";
    int chushenw = 0;
    public LinearLayout cmds;
    /**
     * These static spans are shared by every instance and are reassigned for each block in color.
     */
    private static BackgroundColorSpan colorb;
    private static ForegroundColorSpan colors;
    public RelativeLayout cr;
    String csname;
    public LinearLayout cwd;
    public TextView cwdtext;
    public TextView di;
    public LinearLayout difang;
    public TextView east;
    public Button fly;
    public TextView grsz1;
    public TextView grsz2;
    public TextView grsz3;
    public TextView grsz4;
    public TextView grsz5;
    public TextView grsz6;
    public TextView grsz7;
    public TextView grsz8;
    public Button guan;
    public Button guan1;
    public Button guan3;
    public Button guan5;
    public Button guan6;
    public Button guanbj;
    public Button guanpai;
    public ScrollView gun;
    public ScrollView gun1;
    public ScrollView gund;
    /**
     * Screen height in pixels, from the same display query as widths.
     */
    int heights;
    public LinearLayout hp;
    public RelativeLayout hp11;
    public RelativeLayout hp12;
    public RelativeLayout hp13;
    int hpph = 0;
    public RelativeLayout jh;
    public LinearLayout ji1;
    public ScrollView ji2;
    public LinearLayout jian;
    public Button jianghu;
    public Button jiazai;
    public TextView jifeng;
    public LinearLayout jineng;
    public TextView jing;
    public TextView jing1;
    public TextView jing2;
    public LinearLayout liao;
    public RelativeLayout lkj;
    public Button ltxx;
    public RelativeLayout main;
    public RelativeLayout main2;
    public TextView miao;
    public Button mijing;
    public RelativeLayout mijing1;
    public LinearLayout mijing3;
    public Button mijingguan;
    public TextView mijingt;
    public RelativeLayout myshop;
    public Button name;
    public EditText namee;
    public Button nan;
    public TextView neili;
    public TextView neili1;
    public TextView north;
    public TextView northeast;
    public TextView northwest;
    public Button nu;
    public RelativeLayout oi;
    public RelativeLayout paihan;
    public RadioGroup pailei;
    public LinearLayout paiming;
    public TextView paitext;
    String pand;
    public String password;
    public TextView qi;
    public TextView qi1;
    public TextView qi2;
    public Button que;
    public Button que2;
    public Button quee;
    public LinearLayout rowLL;
    public LinearLayout rw;
    public LinearLayout score;
    public TextView scorebt;
    public LinearLayout scorebut;
    public Button scoreguan;
    public TextView scoretext;
    public RadioGroup scorexuan;
    public LinearLayout scorey;
    int scrw;
    public String serverip;
    public int serverport;
    public Button shop;
    public LinearLayout shopp;
    public RadioGroup shopxuan;
    public RelativeLayout shuru;
    public RelativeLayout shurub;
    public RelativeLayout skill;
    public RadioGroup skill1;
    public LinearLayout skill2;
    public RadioGroup skill3;
    public TextView skill4;
    public Button skillguan;
    public Button skl1;
    public Button skl2;
    public Button skl3;
    public Button skl4;
    public Button skl5;
    public Button skl6;
    public Button skl7;
    public Button skl8;
    Socket socket;
    BufferedReader duqu;// 当前连接的读取器：各读取线程共用，预读的行不会丢
    public TextView south;
    public TextView southeast;
    public TextView southwest;
    public TextView ss1;
    public Button taopao;
    public TextView textd1;
    public TextView textd2;
    public TextView textd3;
    public TextView texte;
    public TextView textr;
    public TextView textxx;
    public RelativeLayout tis;
    public TextView tishi;
    public TextView tydbl;
    public String username;
    public TextView vip;
    public TextView west;
    /**
     * Height of be, as read at the end of onCreate.
     */
    int wh;
    /**
     * Screen width in pixels, from onCreate. All text sizes in this activity are derived from it.
     */
    int widths;
    public LinearLayout wofang;
    public LinearLayout xi;
    public Button xiguan;
    String xinb = "";
    public RelativeLayout xingbie;
    public RelativeLayout xingbie1;
    public TextView xingxi;
    public Button xskl1;
    public Button xskl2;
    public Button xskl3;
    public Button xskl4;
    public Button xskl5;
    public Button xskl6;
    public Button xskl7;
    public Button xskl8;
    public Button xsxx;
    public Button xtbj1;
    public Button xtguan;
    public Button xtqqq;
    public RelativeLayout xtsz;
    public LinearLayout xtsz1;
    int xuanz;
    int xuanz1;
    int xuanz2;
    int xuanz3;
    public RelativeLayout xxss;
    public RelativeLayout ye;
    public LinearLayout ye1;
    /**
     * Height of ye, as read at the end of onCreate.
     */
    int yeh;
    public TextView yuanbao;
    public LinearLayout zhando;
    public TextView zhando2;
    public TextView zho;
    /**
     * Null until onCreate assigns it, so nothing may read preferences before that point.
     */
    private SharedPreferences sp  = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below; before this line every
        // lookup would return null.
        setContentView(R.layout.activity_main);
        WindowManager wm = this.getWindowManager();
        // Sizes are raw pixels of the default display. Every text size below is a whole-number
        // fraction of widths, and integer division drops the remainder: with widths 1080, /35 is
        // 30, /25 is 43, /23 is 46 and /13 is 83.
        widths = wm.getDefaultDisplay().getWidth();
        heights = wm.getDefaultDisplay().getHeight();

        //获取上个页面传过来的数据
        Intent in = getIntent();
        // The extras are read by the keys "ip", "bian", "post", "user" and "pass". Any of them may
        // be null if the caller did not set it; only "post" is parsed here.
        serverip = in.getStringExtra("ip");
        bian = in.getStringExtra("bian");
        String tem_port = in.getStringExtra("post");
        username = in.getStringExtra("user");
        password = in.getStringExtra("pass");
        // If the "post" extra is missing or not a plain decimal integer, Integer.parseInt throws
        // NumberFormatException and onCreate stops here, before any view is bound or the
        // connection starts.
        serverport = Integer.parseInt(tem_port);


        be = findViewById(R.id.be);
        skill1=(RadioGroup)findViewById(R.id.skill1);
        skill3=(RadioGroup)findViewById(R.id.skill3);
        shopxuan=(RadioGroup)findViewById(R.id.shopxuan);
        tw=(TextView)findViewById(R.id.tw);
        skill4=(TextView)findViewById(R.id.skill4);
        scorebt=(TextView)findViewById(R.id.scorebt);
        scoretext=(TextView)findViewById(R.id.scoretext);
        chat=(TextView)findViewById(R.id.chat);
        vip=(TextView)findViewById(R.id.vip);
        cwdtext=(TextView)findViewById(R.id.cwdtext);
        beibaotext=(TextView)findViewById(R.id.beibaotext);
        churu=(TextView)findViewById(R.id.churu);
        di=(TextView)findViewById(R.id.di);
        miao=(TextView)findViewById(R.id.miao);
        qi=(TextView)findViewById(R.id.qi);
        paitext=(TextView)findViewById(R.id.paitext);
        textd1=(TextView)findViewById(R.id.textd1);
        textd2=(TextView)findViewById(R.id.textd2);
        textr=(TextView)findViewById(R.id.textr);
        zhando2=(TextView)findViewById(R.id.zhando2);
        qi1=(TextView)findViewById(R.id.qi1);
        qi2=(TextView)findViewById(R.id.qi2);
        textd3=(TextView)findViewById(R.id.textd3);
        yuanbao=(TextView)findViewById(R.id.yuanbao);
        tydbl=(TextView)findViewById(R.id.tydbl);
        ss1=(TextView)findViewById(R.id.ss1);
        mijingt=(TextView)findViewById(R.id.mijingt);
        texte=(TextView)findViewById(R.id.texte);
        jifeng=(TextView)findViewById(R.id.jifeng);
        neili=(TextView)findViewById(R.id.neili);
        xingxi=(TextView)findViewById(R.id.xingxi);
        neili1=(TextView)findViewById(R.id.neili1);
        jing=(TextView)findViewById(R.id.jing);
        grsz1=findViewById(R.id.grsz1);
        grsz2=findViewById(R.id.grsz2);
        grsz3=findViewById(R.id.grsz3);
        grsz4=findViewById(R.id.grsz4);
        grsz5=findViewById(R.id.grsz5);
        grsz6=findViewById(R.id.grsz6);
        grsz7=findViewById(R.id.grsz7);
        grsz8=findViewById(R.id.grsz8);
        jing1=(TextView)findViewById(R.id.jing1);
        textxx=(TextView)findViewById(R.id.textxx);
        tishi=(TextView)findViewById(R.id.tishi);
        be2=(TextView)findViewById(R.id.be2);
        jing2=(TextView)findViewById(R.id.jing2);
        bj=(EditText)findViewById(R.id.bj);
        bje=(EditText)findViewById(R.id.bje);
        namee=(EditText)findViewById(R.id.namee);
        mijingguan=(Button)findViewById(R.id.mijingguan);
        northeast=(TextView)findViewById(R.id.northeast);
        quee=(Button)findViewById(R.id.quee);
        northwest=(TextView)findViewById(R.id.northwest);
        southeast=(TextView)findViewById(R.id.southeast);
        southwest=(TextView)findViewById(R.id.southwest);
        guanpai=(Button)findViewById(R.id.guanpai);
        skl1=(Button)findViewById(R.id.skl1);
                skl2=(Button)findViewById(R.id.skl2);
                skl3=(Button)findViewById(R.id.skl3);
                skl4=(Button)findViewById(R.id.skl4);
                skl5=(Button)findViewById(R.id.skl5);
                xskl1=(Button)findViewById(R.id.xskl1);
                xskl2=(Button)findViewById(R.id.xskl2);
                xskl3=(Button)findViewById(R.id.xskl3);
                xskl4=(Button)findViewById(R.id.xskl4);
                xskl5=(Button)findViewById(R.id.xskl5);
                xiguan=(Button)findViewById(R.id.xiguan);
                xskl6=(Button)findViewById(R.id.xskl6);
                xskl7=(Button)findViewById(R.id.xskl7);
                xskl8=(Button)findViewById(R.id.xskl8);
                ltxx=(Button)findViewById(R.id.ltxx);
                xsxx=(Button)findViewById(R.id.xsxx);
                mijing=(Button)findViewById(R.id.mijing);
                taopao=(Button)findViewById(R.id.taopao);
                jiazai=(Button)findViewById(R.id.jiazai);
                skl6=(Button)findViewById(R.id.skl6);
                scoreguan=(Button)findViewById(R.id.scoreguan);
                skl7=(Button)findViewById(R.id.skl7);
                skl8=(Button)findViewById(R.id.skl8);
                que=(Button)findViewById(R.id.que);
                cmds=(LinearLayout)findViewById(R.id.cmds);
                guan6=(Button)findViewById(R.id.guan6);
                guanbj=(Button)findViewById(R.id.guanbj);
                jianghu=(Button)findViewById(R.id.jianghu);
                shop=(Button)findViewById(R.id.shop);
                nan=(Button)findViewById(R.id.nan);
                nu=(Button)findViewById(R.id.nu);
                beibao=(LinearLayout)findViewById(R.id.beibao);
                name=(Button)findViewById(R.id.name);
                east=(TextView)findViewById(R.id.east);
                que2=(Button)findViewById(R.id.que2);
                guan3=(Button)findViewById(R.id.guan3);
                guan5=(Button)findViewById(R.id.guan5);
                xtguan=(Button)findViewById(R.id.xtguan);
                xtqqq=(Button)findViewById(R.id.xtqqq);
                xtbj1=(Button)findViewById(R.id.xtbj1);
                jineng=(LinearLayout)findViewById(R.id.jineng);
                liao=(LinearLayout)findViewById(R.id.liao);
                scorebut=(LinearLayout)findViewById(R.id.scorebut);
                scorexuan = (RadioGroup) findViewById(R.id.scorexuan);
                xi=(LinearLayout)findViewById(R.id.xi);
                south=(TextView)findViewById(R.id.south);
                west=(TextView)findViewById(R.id.west);
                north=(TextView)findViewById(R.id.north);
                zho=(TextView)findViewById(R.id.zho);
                guan=(Button)findViewById(R.id.guan);
                guan1=(Button)findViewById(R.id.guan1);
                fly=(Button)findViewById(R.id.fly);
                score=(LinearLayout)findViewById(R.id.score);
                skillguan=(Button)findViewById(R.id.skillguan);
                gun=(ScrollView)findViewById(R.id.gun);
                xxss=(RelativeLayout)findViewById(R.id.xxss);
                gun1=(ScrollView)findViewById(R.id.gun1);
                gund=(ScrollView)findViewById(R.id.gund);
                ji2=(ScrollView)findViewById(R.id.ji2);
                pailei = (RadioGroup) findViewById(R.id.pailei);
                shopp =(LinearLayout)findViewById(R.id.shopp);
                churu1=(ScrollView)findViewById(R.id.churu1);
                be3=(ScrollView)findViewById(R.id.be3);
                lkj = (RelativeLayout) findViewById(R.id.lkj);
                shurub=(RelativeLayout) findViewById(R.id.shurub);
                xingbie1=(RelativeLayout) findViewById(R.id.xingbie1);
                main=(RelativeLayout) findViewById(R.id.main);
                skill=(RelativeLayout) findViewById(R.id.skill);
                myshop=(RelativeLayout) findViewById(R.id.myshop);
                beibao1=(RelativeLayout) findViewById(R.id.beibao1);
                paihan=(RelativeLayout) findViewById(R.id.paihan);
                tis=(RelativeLayout) findViewById(R.id.tis);
                xtsz=(RelativeLayout) findViewById(R.id.xtsz);
                cr=(RelativeLayout) findViewById(R.id.cr);
                mijing1=(RelativeLayout) findViewById(R.id.mijing1);
                ber3=(RelativeLayout)findViewById(R.id.ber3);
                rw=(LinearLayout) findViewById(R.id.rw);
                beibao2=(LinearLayout) findViewById(R.id.beibao2);
                cwd=(LinearLayout) findViewById(R.id.cwd);
                paiming=(LinearLayout) findViewById(R.id.paiming);
                hp=(LinearLayout) findViewById(R.id.hp);
                buty=(LinearLayout) findViewById(R.id.buty);
                jian=(LinearLayout) findViewById(R.id.jian);
                main2=(RelativeLayout) findViewById(R.id.main2);
                xtsz1=(LinearLayout) findViewById(R.id.xtsz1);
                zhando=(LinearLayout) findViewById(R.id.zhando);
                skill2=(LinearLayout) findViewById(R.id.skill2);
                difang=(LinearLayout) findViewById(R.id.difang);
                wofang=(LinearLayout) findViewById(R.id.wofang);
                buty1=(LinearLayout) findViewById(R.id.buty1);
                mijing3=(LinearLayout) findViewById(R.id.mijing3);
                ye1=(LinearLayout) findViewById(R.id.ye1);
                scorey=(LinearLayout) findViewById(R.id.scorey);
                buta1=(LinearLayout) findViewById(R.id.buta1);
                ji1=(LinearLayout) findViewById(R.id.ji1);
                buta2=(LinearLayout) findViewById(R.id.buta2);
                ber4=(LinearLayout) findViewById(R.id.ber4);
                oi=(RelativeLayout) findViewById(R.id.oi);
                hp11=(RelativeLayout) findViewById(R.id.hp11);
        hp12=(RelativeLayout) findViewById(R.id.hp12);
        hp13=(RelativeLayout) findViewById(R.id.hp13);
        jh=(RelativeLayout) findViewById(R.id.jh);
        xingbie=(RelativeLayout) findViewById(R.id.xingbie);
        ye=(RelativeLayout) findViewById(R.id.ye);
        cd1=(RelativeLayout) findViewById(R.id.cd1);
        shuru=(RelativeLayout) findViewById(R.id.shuru);



        //连接服务器
        final sock liansock = new sock(serverip, serverport);
        scrw = gun.getWidth();
        // The connection is held only in this local and started once per onCreate; no field keeps
        // a reference to it.
        liansock.start();
        // Setting any click listener, even null, makes main2 clickable. While main2 is visible it
        // consumes taps that would otherwise reach the views beneath it.
        main2.setOnClickListener(null);

        // sp must be set before the block below reads it. getPreferences uses a file private to
        // this activity, so the GRSZ keys are not shared with other activities.
        sp  = getPreferences(MODE_PRIVATE);
        // onCreate already runs on the UI thread, so Activity.runOnUiThread runs this block at
        // once instead of posting it. Every listener, text size and preference read inside it is
        // therefore done before the size reads and buttona1 calls at the end of onCreate.
        runOnUiThread(new Runnable() {
            public void run() {
                // Unbound slots start at widths / 35 and grow to widths / 25 once a command is
                // bound. With widths 1080 that is 30 px, then 43 px.
                grsz1.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
                grsz2.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
                grsz3.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
                grsz4.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
                grsz5.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
                grsz6.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
                grsz7.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
                grsz8.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);

                // Slots with no saved value read as "", which the checks below treat as unbound.
                String gr1= sp.getString("GRSZ1","");
                String gr2= sp.getString("GRSZ2","");
                String gr3= sp.getString("GRSZ3","");
                String gr4= sp.getString("GRSZ4","");
                String gr5= sp.getString("GRSZ5","");
                String gr6= sp.getString("GRSZ6","");
                String gr7= sp.getString("GRSZ7","");
                String gr8= sp.getString("GRSZ8","");

                //赋值
                if (gr1.equals("")||gr1.split(",").length!=2){
                    // A stored slot is used only when the saved text splits on an ASCII comma into
                    // exactly two parts. Anything else leaves the button unbound, and a tap opens
                    // the editor instead. Examples: "" gives one part, "a,b,c" gives three, and
                    // "a，b" with a full-width comma gives one, so none of these bind.
                    grsz1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            shurub.setVisibility(View.VISIBLE);
                            bje.setText("指令名称,指令");
                            // quee has a single listener shared by every editor in this screen:
                            // the eight command slots, their eight long presses and the eight
                            // skill slots. Each time an editor opens, this call replaces that
                            // listener, so a confirm tap always goes to whichever slot opened
                            // shurub last. Any new editor that reuses shurub must rebind quee in
                            // the same way, or the previous slot's handler will receive the input.
                            quee.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    //隐藏键盘
                                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                            hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                    String gr=bje.getText().toString();
                                    final String [] grs=gr.split(",");
                                    // The untouched placeholder would pass the split check below,
                                    // since it holds one ASCII comma, so it is rejected by exact
                                    // match. An edited placeholder is not caught here.
                                    if(gr.length()<1||gr.equals("指令名称,指令")){
                                        tishi1(3000,"请规范输入！");
                                        shurub.setVisibility(View.GONE);
                                        return;
                                    }
                                    // String.split drops trailing empty parts but keeps leading
                                    // ones. "a,b," gives ["a","b"] and is accepted, and saved with
                                    // the trailing comma as typed. ",b" gives ["","b"] and is
                                    // accepted with an empty label. "a," gives ["a"] and is
                                    // rejected.
                                    if(grs.length!=2){
                                        tishi1(3000,"请规范输入！");
                                        shurub.setVisibility(View.GONE);
                                        return;
                                    }
                                    // Rejected input returns above this point, so the slot keeps
                                    // its previous binding and stored value. Only input that
                                    // passes both checks overwrites GRSZ1.
                                    SharedPreferences.Editor spEd = sp.edit();
                                    spEd.putString("GRSZ1", gr);
                                    // commit writes to disk synchronously on the UI thread before
                                    // the label changes. The value is stored exactly as typed, and
                                    // on the next start the else branch below splits it again with
                                    // the same rule.
                                    spEd.commit();
                                    grsz1.setText(grs[0]);
                                    // Bound slots use the same size as the other controls, widths
                                    // / 25.
                                    grsz1.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                                    // This replaces the click listener that opened the editor.
                                    // From now on a tap sends the command instead of reopening the
                                    // editor; only a long press can rebind the slot.
                                    grsz1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The command is sent exactly as entered, with no "\n"
                                            // appended, unlike the fixed buttons further down. A
                                            // new send is created and started on every tap.
                                            new send(grs[1]).start();
                                            shurub.setVisibility(View.GONE);
                                            xtsz.setVisibility(View.GONE);

                                        }
                                    });
                                    shurub.setVisibility(View.GONE);
                                }
                            });

                        }});
                }else{
                    // The if above has already confirmed two parts, so grs[1] exists here. Each
                    // listener captures its own grs array.
                    final String [] grs=gr1.split(",");
                    grsz1.setText(grs[0]);
                    grsz1.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                    grsz1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new send(grs[1]).start();
                            shurub.setVisibility(View.GONE);
                            xtsz.setVisibility(View.GONE);

                        }
                    });
                }
                // Same flow as slot 1, with the value stored under GRSZ2.
                if (gr2.equals("")||gr2.split(",").length!=2){
                    grsz2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            shurub.setVisibility(View.VISIBLE);
                            bje.setText("指令名称,指令");
                            quee.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    //隐藏键盘
                                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                            hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                    String gr=bje.getText().toString();
                                    final String [] grs=gr.split(",");
                                    if(gr.length()<1||gr.equals("指令名称,指令")){
                                        tishi1(3000,"请规范输入！");
                                        shurub.setVisibility(View.GONE);
                                        return;
                                    }
                                    if(grs.length!=2){
                                        tishi1(3000,"请规范输入！");
                                        shurub.setVisibility(View.GONE);
                                        return;
                                    }
                                    SharedPreferences.Editor spEd = sp.edit();
                                    spEd.putString("GRSZ2", gr);
                                    spEd.commit();
                                    grsz2.setText(grs[0]);
                                    grsz2.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                                    grsz2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            new send(grs[1]).start();
                                            shurub.setVisibility(View.GONE);
                                            xtsz.setVisibility(View.GONE);
                                        }
                                    });
                                    shurub.setVisibility(View.GONE);
                                }
                            });

                        }});
                }else {
                    final String [] grs=gr2.split(",");
                    grsz2.setText(grs[0]);
                    grsz2.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                    grsz2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new send(grs[1]).start();
                            shurub.setVisibility(View.GONE);
                            xtsz.setVisibility(View.GONE);


                        }
                    });
                }
                if (gr3.equals("")||gr3.split(",").length!=2){
                    grsz3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            shurub.setVisibility(View.VISIBLE);
                            bje.setText("指令名称,指令");
                            quee.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    //隐藏键盘
                                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                            hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                    String gr=bje.getText().toString();
                                    final String [] grs=gr.split(",");
                                    if(gr.length()<1||gr.equals("指令名称,指令")){
                                        tishi1(3000,"请规范输入！");
                                        shurub.setVisibility(View.GONE);
                                        return;
                                    }
                                    if(grs.length!=2){
                                        tishi1(3000,"请规范输入！");
                                        shurub.setVisibility(View.GONE);
                                        return;
                                    }
                                    SharedPreferences.Editor spEd = sp.edit();
                                    spEd.putString("GRSZ3", gr);
                                    spEd.commit();
                                    grsz3.setText(grs[0]);
                                    grsz3.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                                    grsz3.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            new send(grs[1]).start();
                                            shurub.setVisibility(View.GONE);
                                            xtsz.setVisibility(View.GONE);

                                        }
                                    });
                                    shurub.setVisibility(View.GONE);
                                }
                            });

                        }});
                }else {
                    final String [] grs=gr3.split(",");
                    grsz3.setText(grs[0]);
                    grsz3.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                    grsz3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new send(grs[1]).start();
                            shurub.setVisibility(View.GONE);
                            xtsz.setVisibility(View.GONE);

                        }
                    });
                }
                if (gr4.equals("")||gr4.split(",").length!=2){
                    grsz4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            shurub.setVisibility(View.VISIBLE);
                            bje.setText("指令名称,指令");
                            quee.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    //隐藏键盘
                                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                            hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                    String gr=bje.getText().toString();
                                    final String [] grs=gr.split(",");
                                    if(gr.length()<1||gr.equals("指令名称,指令")){
                                        tishi1(3000,"请规范输入！");
                                        shurub.setVisibility(View.GONE);
                                        return;
                                    }
                                    if(grs.length!=2){
                                        tishi1(3000,"请规范输入！");
                                        shurub.setVisibility(View.GONE);
                                        return;
                                    }
                                    SharedPreferences.Editor spEd = sp.edit();
                                    spEd.putString("GRSZ4", gr);
                                    spEd.commit();
                                    grsz4.setText(grs[0]);
                                    grsz4.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                                    grsz4.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            new send(grs[1]).start();
                                            shurub.setVisibility(View.GONE);
                                            xtsz.setVisibility(View.GONE);

                                        }
                                    });
                                    shurub.setVisibility(View.GONE);
                                }
                            });

                        }});
                }else {
                    final String [] grs=gr4.split(",");
                    grsz4.setText(grs[0]);
                    grsz4.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                    grsz4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new send(grs[1]).start();
                            shurub.setVisibility(View.GONE);
                            xtsz.setVisibility(View.GONE);

                        }
                    });
                }
                if (gr5.equals("")||gr5.split(",").length!=2){
                    grsz5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            shurub.setVisibility(View.VISIBLE);
                            bje.setText("指令名称,指令");
                            quee.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    //隐藏键盘
                                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                            hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                    String gr=bje.getText().toString();
                                    final String [] grs=gr.split(",");
                                    if(gr.length()<1||gr.equals("指令名称,指令")){
                                        tishi1(3000,"请规范输入！");
                                        shurub.setVisibility(View.GONE);
                                        return;
                                    }
                                    if(grs.length!=2){
                                        tishi1(3000,"请规范输入！");
                                        shurub.setVisibility(View.GONE);
                                        return;
                                    }
                                    SharedPreferences.Editor spEd = sp.edit();
                                    spEd.putString("GRSZ5", gr);
                                    spEd.commit();
                                    grsz5.setText(grs[0]);
                                    grsz5.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                                    grsz5.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            new send(grs[1]).start();
                                            shurub.setVisibility(View.GONE);
                                            xtsz.setVisibility(View.GONE);

                                        }
                                    });
                                    shurub.setVisibility(View.GONE);
                                }
                            });

                        }});
                }else {
                    final String [] grs=gr5.split(",");
                    grsz5.setText(grs[0]);
                    grsz5.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                    grsz5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new send(grs[1]).start();
                            shurub.setVisibility(View.GONE);
                            xtsz.setVisibility(View.GONE);

                        }
                    });
                }
                if (gr6.equals("")||gr6.split(",").length!=2){
                    grsz6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            shurub.setVisibility(View.VISIBLE);
                            bje.setText("指令名称,指令");
                            quee.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    //隐藏键盘
                                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                            hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                    String gr=bje.getText().toString();
                                    final String [] grs=gr.split(",");
                                    if(gr.length()<1||gr.equals("指令名称,指令")){
                                        tishi1(3000,"请规范输入！");
                                        shurub.setVisibility(View.GONE);
                                        return;
                                    }
                                    if(grs.length!=2){
                                        tishi1(3000,"请规范输入！");
                                        shurub.setVisibility(View.GONE);
                                        return;
                                    }
                                    SharedPreferences.Editor spEd = sp.edit();
                                    spEd.putString("GRSZ6", gr);
                                    spEd.commit();
                                    grsz6.setText(grs[0]);
                                    grsz6.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                                    grsz6.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            new send(grs[1]).start();
                                            shurub.setVisibility(View.GONE);
                                            xtsz.setVisibility(View.GONE);

                                        }
                                    });
                                    shurub.setVisibility(View.GONE);
                                }
                            });

                        }});
                }else {
                    final String [] grs=gr6.split(",");
                    grsz6.setText(grs[0]);
                    grsz6.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                    grsz6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new send(grs[1]).start();
                            shurub.setVisibility(View.GONE);
                            xtsz.setVisibility(View.GONE);

                        }
                    });
                }
                if (gr7.equals("")||gr7.split(",").length!=2){
                    grsz7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            shurub.setVisibility(View.VISIBLE);
                            bje.setText("指令名称,指令");
                            quee.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    //隐藏键盘
                                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                            hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                    String gr=bje.getText().toString();
                                    final String [] grs=gr.split(",");
                                    if(gr.length()<1||gr.equals("指令名称,指令")){
                                        tishi1(3000,"请规范输入！");
                                        shurub.setVisibility(View.GONE);
                                        return;
                                    }
                                    if(grs.length!=2){
                                        tishi1(3000,"请规范输入！");
                                        shurub.setVisibility(View.GONE);
                                        return;
                                    }
                                    SharedPreferences.Editor spEd = sp.edit();
                                    spEd.putString("GRSZ7", gr);
                                    spEd.commit();
                                    grsz7.setText(grs[0]);
                                    grsz7.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                                    grsz7.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            new send(grs[1]).start();
                                            shurub.setVisibility(View.GONE);
                                            xtsz.setVisibility(View.GONE);

                                        }
                                    });
                                    shurub.setVisibility(View.GONE);
                                }
                            });

                        }});
                }else {
                    final String [] grs=gr7.split(",");
                    grsz7.setText(grs[0]);
                    grsz7.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                    grsz7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new send(grs[1]).start();
                            shurub.setVisibility(View.GONE);
                            xtsz.setVisibility(View.GONE);

                        }
                    });
                }
                if (gr8.equals("")||gr8.split(",").length!=2){
                    grsz8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            shurub.setVisibility(View.VISIBLE);
                            bje.setText("指令名称,指令");
                            quee.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    //隐藏键盘
                                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                            hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                    String gr=bje.getText().toString();
                                    final String [] grs=gr.split(",");
                                    if(gr.length()<1||gr.equals("指令名称,指令")){
                                        tishi1(3000,"请规范输入！");
                                        shurub.setVisibility(View.GONE);
                                        return;
                                    }
                                    if(grs.length!=2){
                                        tishi1(3000,"请规范输入！");
                                        shurub.setVisibility(View.GONE);
                                        return;
                                    }
                                    SharedPreferences.Editor spEd = sp.edit();
                                    spEd.putString("GRSZ8", gr);
                                    spEd.commit();
                                    grsz8.setText(grs[0]);
                                    grsz8.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                                    grsz8.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            new send(grs[1]).start();
                                            shurub.setVisibility(View.GONE);
                                            xtsz.setVisibility(View.GONE);

                                        }
                                    });
                                    shurub.setVisibility(View.GONE);
                                }
                            });

                        }});
                }else {
                    final String [] grs=gr8.split(",");
                    grsz8.setText(grs[0]);
                    grsz8.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                    grsz8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new send(grs[1]).start();
                            shurub.setVisibility(View.GONE);
                            xtsz.setVisibility(View.GONE);

                        }
                    });
                }

                // A long press always opens the editor, even for a slot that is already bound. It
                // is the only way to change a bound slot; a plain tap on a bound slot only sends.
                grsz1.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        shurub.setVisibility(View.VISIBLE);
                        bje.setText("指令名称,指令");
                        quee.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                //隐藏键盘
                                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                        hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                String gr=bje.getText().toString();
                                final String [] grs=gr.split(",");
                                if(gr.length()<1||gr.equals("指令名称,指令")){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                if(grs.length!=2){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                SharedPreferences.Editor spEd = sp.edit();
                                spEd.putString("GRSZ1", gr);
                                spEd.commit();
                                grsz1.setText(grs[0]);
                                grsz1.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                                grsz1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new send(grs[1]).start();
                                        shurub.setVisibility(View.GONE);
                                        xtsz.setVisibility(View.GONE);

                                    }
                                });
                                shurub.setVisibility(View.GONE);
                            }
                        });
                        // Returning true consumes the long press, so releasing the finger does not
                        // also fire the slot's click listener and send its command.
                        return true;
                    }
                });
                // Same long-press editor as slot 1, writing GRSZ2 and rebinding grsz2.
                grsz2.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        shurub.setVisibility(View.VISIBLE);
                        bje.setText("指令名称,指令");
                        quee.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                //隐藏键盘
                                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                        hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                String gr=bje.getText().toString();
                                final String [] grs=gr.split(",");
                                if(gr.length()<1||gr.equals("指令名称,指令")){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                if(grs.length!=2){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                SharedPreferences.Editor spEd = sp.edit();
                                spEd.putString("GRSZ2", gr);
                                spEd.commit();
                                grsz2.setText(grs[0]);
                                grsz2.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                                grsz2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new send(grs[1]).start();
                                        shurub.setVisibility(View.GONE);
                                        xtsz.setVisibility(View.GONE);

                                    }
                                });
                                shurub.setVisibility(View.GONE);
                            }
                        });
                        return true;
                    }
                });
                grsz3.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        shurub.setVisibility(View.VISIBLE);
                        bje.setText("指令名称,指令");
                        quee.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                //隐藏键盘
                                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                        hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                String gr=bje.getText().toString();
                                final String [] grs=gr.split(",");
                                if(gr.length()<1||gr.equals("指令名称,指令")){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                if(grs.length!=2){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                SharedPreferences.Editor spEd = sp.edit();
                                spEd.putString("GRSZ3", gr);
                                spEd.commit();
                                grsz3.setText(grs[0]);
                                grsz3.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                                grsz3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new send(grs[1]).start();
                                        shurub.setVisibility(View.GONE);
                                        xtsz.setVisibility(View.GONE);

                                    }
                                });
                                shurub.setVisibility(View.GONE);
                            }
                        });
                        return true;
                    }
                });
                grsz4.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        shurub.setVisibility(View.VISIBLE);
                        bje.setText("指令名称,指令");
                        quee.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                //隐藏键盘
                                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                        hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                String gr=bje.getText().toString();
                                final String [] grs=gr.split(",");
                                if(gr.length()<1||gr.equals("指令名称,指令")){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                if(grs.length!=2){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                SharedPreferences.Editor spEd = sp.edit();
                                spEd.putString("GRSZ4", gr);
                                spEd.commit();
                                grsz4.setText(grs[0]);
                                grsz4.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                                grsz4.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new send(grs[1]).start();
                                        shurub.setVisibility(View.GONE);
                                        xtsz.setVisibility(View.GONE);

                                    }
                                });
                                shurub.setVisibility(View.GONE);
                            }
                        });
                        return true;
                    }
                });
                grsz5.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        shurub.setVisibility(View.VISIBLE);
                        bje.setText("指令名称,指令");
                        quee.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                //隐藏键盘
                                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                        hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                String gr=bje.getText().toString();
                                final String [] grs=gr.split(",");
                                if(gr.length()<1||gr.equals("指令名称,指令")){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                if(grs.length!=2){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                SharedPreferences.Editor spEd = sp.edit();
                                spEd.putString("GRSZ5", gr);
                                spEd.commit();
                                grsz5.setText(grs[0]);
                                grsz5.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                                grsz5.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new send(grs[1]).start();
                                        shurub.setVisibility(View.GONE);
                                        xtsz.setVisibility(View.GONE);

                                    }
                                });
                                shurub.setVisibility(View.GONE);
                            }
                        });
                        return true;
                    }
                });
                grsz6.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        shurub.setVisibility(View.VISIBLE);
                        bje.setText("指令名称,指令");
                        quee.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                //隐藏键盘
                                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                        hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                String gr=bje.getText().toString();
                                final String [] grs=gr.split(",");
                                if(gr.length()<1||gr.equals("指令名称,指令")){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                if(grs.length!=2){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                SharedPreferences.Editor spEd = sp.edit();
                                spEd.putString("GRSZ6", gr);
                                spEd.commit();
                                grsz6.setText(grs[0]);
                                grsz6.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                                grsz6.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new send(grs[1]).start();
                                        shurub.setVisibility(View.GONE);
                                        xtsz.setVisibility(View.GONE);

                                    }
                                });
                                shurub.setVisibility(View.GONE);
                            }
                        });
                        return true;
                    }
                });
                grsz7.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        shurub.setVisibility(View.VISIBLE);
                        bje.setText("指令名称,指令");
                        quee.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                //隐藏键盘
                                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                        hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                String gr=bje.getText().toString();
                                final String [] grs=gr.split(",");
                                if(gr.length()<1||gr.equals("指令名称,指令")){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                if(grs.length!=2){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                SharedPreferences.Editor spEd = sp.edit();
                                spEd.putString("GRSZ7", gr);
                                spEd.commit();
                                grsz7.setText(grs[0]);
                                grsz7.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                                grsz7.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new send(grs[1]).start();
                                        shurub.setVisibility(View.GONE);
                                        xtsz.setVisibility(View.GONE);

                                    }
                                });
                                shurub.setVisibility(View.GONE);
                            }
                        });
                        return true;
                    }
                });
                grsz8.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        shurub.setVisibility(View.VISIBLE);
                        bje.setText("指令名称,指令");
                        quee.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                //隐藏键盘
                                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                        hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                String gr=bje.getText().toString();
                                final String [] grs=gr.split(",");
                                if(gr.length()<1||gr.equals("指令名称,指令")){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                if(grs.length!=2){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                SharedPreferences.Editor spEd = sp.edit();
                                spEd.putString("GRSZ8", gr);
                                spEd.commit();
                                grsz8.setText(grs[0]);
                                grsz8.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                                grsz8.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new send(grs[1]).start();
                                        shurub.setVisibility(View.GONE);
                                        xtsz.setVisibility(View.GONE);
                                    }
                                });
                                shurub.setVisibility(View.GONE);
                            }
                        });
                        return true;
                    }
                });
                // main2 is shown only after every slot listener has been set, so it never appears
                // before its controls are wired.
                main2.setVisibility(View.VISIBLE);

                //初始化组件
                ObjectAnimator anim1 = ObjectAnimator.ofFloat(jiazai, "rotation", 0, 359);
                // The angle runs from 0 to 359 rather than 360 because 360 and 0 are the same
                // orientation. Ending at 360 would show the same frame twice at each loop boundary
                // and cause a visible hitch. At 1000 ms per turn with a linear interpolator the
                // speed stays constant.
                anim1.setRepeatCount(ValueAnimator.INFINITE);
                anim1.setDuration(1000);
                anim1.setInterpolator(new LinearInterpolator());
                anim1.start();//启动加载动画
                // These containers are emptied before use, so they start with no children.
                buta1.removeAllViews();
                buta2.removeAllViews();
                ji1.removeAllViews();
                skill1.removeAllViews();
                skill2.removeAllViews();
                skill3.removeAllViews();
                //添加clickablespan动作
                xingxi.setMovementMethod(LinkMovementMethod.getInstance());
                // Without LinkMovementMethod, ClickableSpans in these TextViews are drawn but do
                // not respond to taps.
                textd2.setMovementMethod(LinkMovementMethod.getInstance());
                textd3.setMovementMethod(LinkMovementMethod.getInstance());
                tw.setMovementMethod(LinkMovementMethod.getInstance());
                scoretext.setMovementMethod(LinkMovementMethod.getInstance());
                chat.setMovementMethod(LinkMovementMethod.getInstance());
                //设置字体大小
                tw.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                chat.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                miao.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                textd2.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 23);
                scoretext.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                zhando2.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                skl1.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                skl2.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                skl3.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                skl4.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                skl5.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                skl6.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                skl7.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                skl8.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                xskl1.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                xskl2.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                xskl3.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                xskl4.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                xskl5.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                xskl6.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                xskl7.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                xskl8.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                di.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 13);
                xingxi.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                texte.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                yuanbao.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 23);
                jifeng.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 23);
                tydbl.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 23);
                //设置方向键大小
                north.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                west.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                south.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                east.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                southwest.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                southeast.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                northwest.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                northeast.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                zho.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);

                //为编辑框设置焦点
                bj.setFocusable(true);
                // Focusable alone is not enough in touch mode. Without focusable-in-touch-mode,
                // requestFocus returns false and bj never takes focus.
                bj.setFocusableInTouchMode(true);
                bj.requestFocus();

                cmds.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        xingxi.setText("请输入指令");
                        // que's listener is rebound on every cmds tap. Any other code that sets
                        // que's listener is overwritten the next time cmds is tapped.
                        que.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                Editable input = bj.getText();
                                // The field is sent as typed, with no "\n" added, and an empty
                                // field is still sent. A new send is created and started for each
                                // confirm.
                                new send(input.toString()).start();
                                // The field is cleared only after its text has been read into the
                                // send above; reversing these two lines would send an empty
                                // string.
                                bj.setText("");
                                buta2.removeAllViews();
                                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                        hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                shuru.setVisibility(View.GONE);
                                ye.setVisibility(View.GONE);
                            }
                        });
                        shuru.setVisibility(View.VISIBLE);
                        ye.setVisibility(View.VISIBLE);
                        // Focus must be on bj before showSoftInput below, because the keyboard is
                        // only shown for the view that has focus.
                        bj.setFocusable(true);
                        bj.setFocusableInTouchMode(true);
                        bj.requestFocus();
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(bj, 0);
                    }
                });
//飞行按钮
                fly.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);

                        buta2.removeAllViews();
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        // The fixed commands end with "\n", while typed and slot commands are sent
                        // without one.
                        new send("flymap\n").start();
                    }
                });
//排行榜关闭按钮

                guanpai.setOnClickListener(new View.OnClickListener() {
                    // Closing the ranking panel empties its tabs, list and text, so the next time
                    // it opens it starts from empty containers.
                    public void onClick(View v) {
                        paihan.setVisibility(View.GONE);
                        pailei.removeAllViews();
                        paiming.removeAllViews();
                        paitext.setText("");
                    }
                });

//小地图
                zho.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);
                        buta2.removeAllViews();
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        // Before sending, each fixed-command button hides the input bar, clears
                        // buta2 and closes the keyboard. The keyboard is hidden through the decor
                        // view's window token, which works whichever view holds focus.
                        new send("map view\n").start();
                    }
                });
                buttona(guan);
                // Unlike the other close buttons, guan also clears xingxi, buta1 and bj, so input
                // that was typed but not sent is lost.
                guan.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);
                        xingxi.setText("");
                        buta1.removeAllViews();
                        buta2.removeAllViews();
                        bj.setText("");
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }
                });
                xtbj1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // textxx takes a copy of tw's current text. Later changes to tw do not
                        // show up in textxx until one of these buttons is tapped again.
                        textxx.setText(tw.getText());
                        xxss.setVisibility(View.VISIBLE);
                    }
                });
                // ltxx shows tw and xsxx shows chat in the same detail view,
                // switching its source without closing it.
                ltxx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        textxx.setText(tw.getText());
                    }
                });
                xsxx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        textxx.setText(chat.getText());
                    }
                });
                vip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text sent here has no "\n", unlike the other fixed buttons. The shop
                        // panel is closed and emptied on the same tap.
                        new send("mrgx").start();
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);

                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        myshop.setVisibility(View.GONE);
                        shopp.removeAllViews();
                        shopxuan.removeAllViews();
                    }
                });
//查看详细/关闭
                xiguan.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        textxx.setText("");
                        xxss.setVisibility(View.GONE);
                    }
                });
                guan1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cd1.setVisibility(View.GONE);
                        ji1.removeAllViews();
                    }
                });
//得分/打开
                score.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);

                        buta2.removeAllViews();
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        // The panel-opening buttons only send a command and hide the input bar;
                        // none of them makes a panel visible directly.
                        new send("score 开启\n").start();
                    }
                });
//武功面板/打开
                jineng.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);

                        buta2.removeAllViews();
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        new send("skillw 开启\n").start();
                    }
                });
//聊天面板/打开
                liao.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);

                        buta2.removeAllViews();
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        new send("liaotian\n").start();
                    }
                });
//商城/打开
                shop.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);
                        buta2.removeAllViews();
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        new send("myshop 开启\n").start();
                    }
                });
//关闭商城
                guan3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);

                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        // The shop panel is hidden and its containers emptied together, so
                        // reopening it never shows leftover entries.
                        myshop.setVisibility(View.GONE);
                        shopp.removeAllViews();
                        shopxuan.removeAllViews();
                    }
                });
//打开背包
                beibao.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);

                        buta2.removeAllViews();
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        new send("i\n").start();
                    }
                });
//关闭背包
                guan5.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);

                        buta2.removeAllViews();
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        // Closing the bag clears both lists and both text fields. The pet list cwd
                        // is emptied along with the bag itself.
                        beibao1.setVisibility(View.GONE);
                        beibao2.removeAllViews();
                        cwd.removeAllViews();
                        cwdtext.setText("");
                        beibaotext.setText("");
                    }
                });
                // guan6 goes back from ber3 to ber4 inside the bag and leaves beibao1 open. It
                // clears the detail texts and button rows but not the outer panel.
                guan6.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ber4.setVisibility(View.VISIBLE);
                        ber3.setVisibility(View.GONE);

                        beibao2.removeAllViews();
                        buty.removeAllViews();
                        buty1.removeAllViews();
                        textd1.setText("");
                        textd2.setText("");
                        textd3.setText("");
                    }
                });
//关闭技能面板
                skillguan.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);

                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        // Closing the skill panel also hides cd1 and be3 and empties all three
                        // skill containers and skill4.
                        cd1.setVisibility(View.GONE);
                        skill.setVisibility(View.GONE);
                        be3.setVisibility(View.GONE);
                        skill1.removeAllViews();
                        skill2.removeAllViews();
                        skill3.removeAllViews();
                        skill4.setText("");
                    }
                });
                //逃跑按钮

                taopao.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // taopao sends without closing the input bar or the keyboard, unlike the
                        // other fixed-command buttons.
                        new send("taopao\n").start();
                    }
                });
//关闭秘境面板
                mijingguan.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Closing the secret-realm panel shows oi again; the panel's text and list
                        // are cleared together.
                        oi.setVisibility(View.VISIBLE);
                        mijing1.setVisibility(View.GONE);
                        mijingt.setText("");
                        mijing3.removeAllViews();
                    }
                });
//关闭得分面板
                scoreguan.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);

                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        // Closing the score panel empties its tabs and button row as well as the
                        // text.
                        scorey.setVisibility(View.GONE);
                        scoretext.setText("");
                        scorexuan.removeAllViews();
                        scorebut.removeAllViews();
                    }
                });
//关闭系统设置
                xtguan.setOnClickListener(new View.OnClickListener() {
                    // Closing settings also closes the slot editor and clears bje. An edit left
                    // open is discarded without saving.
                    public void onClick(View v) {
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        shurub.setVisibility(View.GONE);
                        bje.setText("");
                        xtsz.setVisibility(View.GONE);
                    }
                });
//系统设置
                xi.setOnClickListener(new View.OnClickListener() {
                    // Opening settings hides the input bar first, so shuru and xtsz are never
                    // shown together from this path.
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);

                        buta2.removeAllViews();
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        xtsz.setVisibility(View.VISIBLE);
                    }
                });
//系统设置-跳转q群
                xtqqq.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Only a false return from joinQQGroup changes anything here; on a true
                        // return the panel stays as it is.
                        if (!joinQQGroup("YOUR_QQ_GROUP_KEY")) {
                            // This handler already runs on the UI thread, so this Runnable runs at
                            // once. The hint is appended to tw rather than replacing its text.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tw.append("跳转失败，请手动前往！\nqq群：123456789");
                                    xtsz.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                });
//快速武功设置
                skl1.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // A long press on a quick slot sends the reset for its own number, with no
                        // name or command after it. Returning true keeps the press from also
                        // counting as a click.
                        new send("mycmds reset 1").start();
                        return true;
                    }
                });
                skl2.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        new send("mycmds reset 2").start();
                        return true;
                    }
                });
                skl3.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        new send("mycmds reset 3").start();
                        return true;
                    }
                });
                skl4.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        new send("mycmds reset 4").start();
                        return true;
                    }
                });
                skl5.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        new send("mycmds reset 5").start();
                        return true;
                    }
                });
                skl6.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        new send("mycmds reset 6").start();
                        return true;
                    }
                });
                skl7.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        new send("mycmds reset 7").start();
                        return true;
                    }
                });
                skl8.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        new send("mycmds reset 8").start();
                        return true;
                    }
                });
                // A plain tap on an editor button sends the same bare reset as a long press on the
                // matching quick slot. Only a long press opens the editor.
                xskl1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new send("mycmds reset 1").start();
                    }
                });
                xskl2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new send("mycmds reset 2").start();
                    }
                });
                xskl3.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new send("mycmds reset 3").start();
                    }
                });
                xskl4.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new send("mycmds reset 4").start();
                    }
                });
                xskl5.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new send("mycmds reset 5").start();
                    }
                });
                xskl6.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new send("mycmds reset 6").start();
                    }
                });
                xskl7.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new send("mycmds reset 7").start();
                    }
                });
                xskl8.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new send("mycmds reset 8").start();
                    }
                });
                // Slot numbers 1 to 8 map to xskl1 to xskl8 and skl1 to skl8 in order. The number
                // in the sent text must match the button pair that is relabeled.
                xskl1.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        shurub.setVisibility(View.VISIBLE);
                        bje.setText("技能名称:技能指令");
                        quee.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                //隐藏键盘
                                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                        hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                String gr=bje.getText().toString();
                                // Skill slots use ":" as the separator, where command slots use
                                // ",". The two placeholders differ in the same way.
                                final String [] grs=gr.split(":");
                                if(gr.length()<1||gr.equals("技能名称:技能指令")){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                // The same split rules apply with ":" as the separator. "a:b:"
                                // gives ["a","b"] and is accepted, then sent as "mycmds reset 1
                                // a:b" without the trailing colon. ":b" is accepted with an empty
                                // name. A full-width "：" does not count as a separator.
                                if(grs.length!=2){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                // The name and command are rebuilt as "name:command" after slot
                                // number 1. Nothing is written to sp for skill slots; what this
                                // method keeps is the button text and the listener below.
                                new send( "mycmds reset 1 "+grs[0]+":"+grs[1]).start();
                                shurub.setVisibility(View.GONE);
                                // xskl1 and skl1 are given the same label, so the editor button
                                // and the quick button always show the same name after a
                                // successful edit.
                                xskl1.setText(color(grs[0]));
                                skl1.setText(color(grs[0]));
                                // This editor is the only place in this method that gives skl1 a
                                // click listener. The command captured here is sent as entered,
                                // with no "\n".
                                skl1.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        new send(grs[1]).start();
                                    }
                                });

                            }
                        });
                        return true;
                    }
                });
                xskl2.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        shurub.setVisibility(View.VISIBLE);
                        bje.setText("技能名称:技能指令");
                        quee.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                //隐藏键盘
                                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                        hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                String gr=bje.getText().toString();
                                final String [] grs=gr.split(":");
                                if(gr.length()<1||gr.equals("技能名称:技能指令")){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                if(grs.length!=2){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                new send( "mycmds reset 2 "+grs[0]+":"+grs[1]).start();
                                shurub.setVisibility(View.GONE);
                                xskl2.setText(color(grs[0]));
                                skl2.setText(color(grs[0]));
                                skl2.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        new send(grs[1]).start();
                                    }
                                });

                            }
                        });
                        return true;
                    }
                });
                xskl3.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        shurub.setVisibility(View.VISIBLE);
                        bje.setText("技能名称:技能指令");
                        quee.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                //隐藏键盘
                                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                        hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                String gr=bje.getText().toString();
                                final String [] grs=gr.split(":");
                                if(gr.length()<1||gr.equals("技能名称:技能指令")){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                if(grs.length!=2){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                new send( "mycmds reset 3 "+grs[0]+":"+grs[1]).start();
                                shurub.setVisibility(View.GONE);
                                xskl3.setText(color(grs[0]));
                                skl3.setText(color(grs[0]));
                                skl3.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        new send(grs[1]).start();
                                    }
                                });

                            }
                        });
                        return true;
                    }
                });
                xskl4.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        shurub.setVisibility(View.VISIBLE);
                        bje.setText("技能名称:技能指令");
                        quee.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                //隐藏键盘
                                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                        hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                String gr=bje.getText().toString();
                                final String [] grs=gr.split(":");
                                if(gr.length()<1||gr.equals("技能名称:技能指令")){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                if(grs.length!=2){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                new send( "mycmds reset 4 "+grs[0]+":"+grs[1]).start();
                                shurub.setVisibility(View.GONE);
                                xskl4.setText(color(grs[0]));
                                skl4.setText(color(grs[0]));
                                skl4.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        new send(grs[1]).start();
                                    }
                                });

                            }
                        });
                        return true;
                    }
                });
                xskl5.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        shurub.setVisibility(View.VISIBLE);
                        bje.setText("技能名称:技能指令");
                        quee.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                //隐藏键盘
                                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                        hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                String gr=bje.getText().toString();
                                final String [] grs=gr.split(":");
                                if(gr.length()<1||gr.equals("技能名称:技能指令")){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                if(grs.length!=2){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                new send( "mycmds reset 5 "+grs[0]+":"+grs[1]).start();
                                shurub.setVisibility(View.GONE);
                                xskl5.setText(color(grs[0]));
                                skl5.setText(color(grs[0]));
                                skl5.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        new send(grs[1]).start();
                                    }
                                });

                            }
                        });
                        return true;
                    }
                });
                xskl6.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        shurub.setVisibility(View.VISIBLE);
                        bje.setText("技能名称:技能指令");
                        quee.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                //隐藏键盘
                                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                        hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                String gr=bje.getText().toString();
                                final String [] grs=gr.split(":");
                                if(gr.length()<1||gr.equals("技能名称:技能指令")){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                if(grs.length!=2){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                // Here shurub is hidden before the send starts, whereas the other
                                // skill slots send first. Both steps still run on the same tap.
                                shurub.setVisibility(View.GONE);
                                new send( "mycmds reset 6 "+grs[0]+":"+grs[1]).start();
                                xskl6.setText(color(grs[0]));
                                skl6.setText(color(grs[0]));
                                skl6.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        new send(grs[1]).start();
                                    }
                                });

                            }
                        });
                        return true;
                    }
                });
                xskl7.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        shurub.setVisibility(View.VISIBLE);
                        bje.setText("技能名称:技能指令");
                        quee.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                //隐藏键盘
                                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                        hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                String gr=bje.getText().toString();
                                final String [] grs=gr.split(":");
                                if(gr.length()<1||gr.equals("技能名称:技能指令")){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                if(grs.length!=2){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                new send( "mycmds reset 7 "+grs[0]+":"+grs[1]).start();
                                shurub.setVisibility(View.GONE);
                                xskl7.setText(color(grs[0]));
                                skl7.setText(color(grs[0]));
                                skl7.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        new send(grs[1]).start();
                                    }
                                });

                            }
                        });
                        return true;
                    }
                });
                xskl8.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        shurub.setVisibility(View.VISIBLE);
                        bje.setText("技能名称:技能指令");
                        quee.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                //隐藏键盘
                                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                        hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                String gr=bje.getText().toString();
                                final String [] grs=gr.split(":");
                                if(gr.length()<1||gr.equals("技能名称:技能指令")){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                if(grs.length!=2){
                                    tishi1(3000,"请规范输入！");
                                    shurub.setVisibility(View.GONE);
                                    return;
                                }
                                new send( "mycmds reset 8 "+grs[0]+":"+grs[1]).start();
                                shurub.setVisibility(View.GONE);
                                xskl8.setText(color(grs[0]));
                                skl8.setText(color(grs[0]));
                                skl8.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        new send(grs[1]).start();
                                    }
                                });

                            }
                        });
                        return true;
                    }
                });
                // guanbj closes only the editor and clears bje; the settings panel stays open
                // behind it.
                guanbj.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        //隐藏键盘
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        shurub.setVisibility(View.GONE);
                        bje.setText("");
                    }
                });

            }
        });

        //计算控件宽高
        wh = be.getHeight();
        yeh= ye.getHeight();
        // Measuring with UNSPECIFIED specs lets cd1 report its own wanted size without waiting for
        // a layout pass or a parent constraint.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        cd1.measure(w, h);
        // cd1w is cd1's natural width from the measure above, not the width its parent will later
        // give it.
        cd1w=cd1.getMeasuredWidth();

        // These calls run after the runOnUiThread block above has already finished, because that
        // block ran synchronously.
        buttona1(mijingguan);
        buttona1(skillguan);
        buttona1(shop);
        buttona1(guanpai);
        buttona1(guanbj);
        buttona1(que);
        buttona1(guan6);
        buttona1(guan1);
        buttona1(fly);
        buttona1(xtguan);
        buttona1(guan3);
        buttona1(scoreguan);
        buttona1(jianghu);
        buttona1(nan);
        buttona1(nu);
        buttona1(guan5);
        buttona1(skl1);
        buttona1(skl2);
        buttona1(skl3);
        buttona1(skl4);
        buttona1(skl5);
        buttona1(skl6);
        buttona1(skl7);
        buttona1(skl8);
        // grsz1 to grsz8 and the direction labels are TextView fields, so buttona1 accepts
        // TextViews as well as Buttons.
        buttona1(grsz1);
        buttona1(grsz2);
        buttona1(grsz3);
        buttona1(grsz4);
        buttona1(grsz5);
        buttona1(grsz6);
        buttona1(grsz7);
        buttona1(grsz8);
        buttona1(mijing);
        buttona1(taopao);
        buttona1(zho);
        buttona1(northeast);
        buttona1(northwest);
        buttona1(southeast);
        buttona1(southwest);
        buttona1(east);
        buttona1(south);
        buttona1(west);
        buttona1(north);
        buttona1(vip);

    }

    /**
     * Writes one command on a worker thread, since socket I/O is not allowed on the UI thread. The
     * constructor appends a newline, and every caller in this class also appends one, so each
     * command goes out ending in two newlines.
     */
    public class send extends Thread {
        String str;
        OutputStream out;

        public send(String s1) {
            str = s1 + "\n";
        }

        @Override
        public void run() {

            try {
                out = socket.getOutputStream();
                // The text is encoded with the charset named by bian, so the server must decode
                // with the same one.
                out.write(str.getBytes(bian));
                System.out.println("发送成功" + str);
            } catch (IOException e) {
                str = "连接错误,请退出重进！";
                // gai posts to the UI thread, so reporting the failure from this worker thread is
                // allowed.
                gai("连接错误,请退出重进！");
            }
        }

    }

    /**
     * Returns false instead of throwing when no installed app can handle the link. The key is
     * appended to an already-encoded URL without further encoding, so it must not contain
     * URL-reserved characters.
     */
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }

    public void tishi(int time, SpannableStringBuilder ss) {
        //创建提示文本
        TextView te = new TextView(this);

        // The size is in raw pixels, e.g. widths 1080 gives 43 px.
        te.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);//设置字体大小
        main.addView(te);//添加提示文本
        RelativeLayout.LayoutParams rp = new  RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rp.addRule(RelativeLayout.CENTER_IN_PARENT);
        te.setLayoutParams(rp);
        te.getPaint().setFakeBoldText(true);//加粗文字
        runOnUiThread(new Runnable() {
            public void run() {
            te.setText(ss);//显示提示内容
                // Floats the hint 500 px upward over time milliseconds; fill-after holds it at the
                // end point until the end listener removes it.
                TranslateAnimation anim = new TranslateAnimation(0,0,0,-500); // 建立对象
                anim.setDuration(time);// 动画持续时间
                anim.setFillAfter(true);// 动画结束后动画在终止处停止
                te.startAnimation(anim);// 启动动画
                anim.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        main.removeView(te);//动画结束后移除提示
                    }
                });
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);//渐变打开和关闭
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 点击的是 返回键
            AlertDialog.Builder bulider = new AlertDialog.Builder(this);//创建一个builder生成AlertDialog
            bulider.setTitle("侠义传").setMessage("确定要退出吗？");//设置对话框的内容和标题
            // The labels are the reverse of the button roles: the positive button ("取消", cancel)
            // does nothing, and the negative button ("确定", confirm) exits and closes the socket.
            bulider.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    //不进行任何操作
                }
            }).setNegativeButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();//结束当前界面
                    try {
                        socket.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

            }).show();
            return true;// 已处理：由对话框决定是否退出
        }
        return super.onKeyDown(keyCode, event);

    }

    // 文本框处理函数
    public void gai(final String strk) {

        // 在ui线程中更新tv控件
        runOnUiThread(new Runnable() {
            public void run() {


                // Each call adds exactly one line, and calls may come from any thread.
                tw.append(strk + "\n");
            }
        });
    }

    /**
     * Adds a command button to rw. It fills the first row that still has room and starts a new row
     * only when every row is full. A tap sends str.
     */
    public void button(String str,String strk) {
        RelativeLayout.LayoutParams layoutParamrowLL = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);//文本填满按键
        LinearLayout.LayoutParams rowContainerp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);//行布局设置高度和宽度
        // These size params are later replaced by viewsize with width and height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( widths/6,widths/9 );
        TextView inTextView = new TextView(this);//创建TextView 显示文字信息
        inTextView.setGravity(Gravity.CENTER);
        layoutParamrowLL.setMargins(2,0,2,0);
        inTextView.setLayoutParams(layoutParamrowLL);
        RelativeLayout reoview = new RelativeLayout(this);
        reoview.setLayoutParams(params);
        reoview.addView(inTextView);
        rowContainerp.setMargins(0,widths/51,0,0);
        LinearLayout[] rowLLs = new LinearLayout[rw.getChildCount()];
        WindowManager wm = this.getWindowManager();
        int display = wm.getDefaultDisplay().getWidth();
        // With a display width of 1080, each button is 216 px wide with 30 px spacing and 86 px
        // height.
        int width=display/5;//按键的宽度
        int space=display/35;//间距
        int height=width*2/5;//按键的高度
        boolean iu=false;
        if(rw.getChildCount() == 0){
            rowLL = new LinearLayout(this);
           
            rw.addView(rowLL);
            rowLL.addView(reoview);
            iu=true;

        }
        else {
            // rowLL is the most recently created row. On the first call it has no layout params,
            // so it only gets them on the second call.
            rowLL.setLayoutParams(rowContainerp);
            rowLL.setBaselineAligned(false);
            int aib1=this.rw.getWidth();
            // Row capacity, e.g. 1000 / (216 + 30) = 4 buttons. Before rw is laid out its width is
            // 0, so capacity is 0 and every call starts a new row.
            int dd=aib1/(width+space);
            for(int h=0;h<rw.getChildCount();h++){
                rowLLs[h] =(LinearLayout)  rw.getChildAt(h);
                if(rowLLs[h].getChildCount() >= dd){
                   continue;
                }
                else {
                    rowLLs[h].addView(reoview);
                    iu = true;
                    break;
                }
           }
            if(iu==false){
                rowLL = new LinearLayout(this);
                rowLL.setLayoutParams(rowContainerp);
                rowLL.setBaselineAligned(false);

                rw.addView(rowLL);
                rowLL.addView(reoview);
            }
        }
        inTextView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.s3, null));
        String stre="#s$";
        // If strk has no "$", the substring is empty and neither prefix matches. replace strips
        // every occurrence, not only the prefix. Both checks run in order, so "#s$#d$" applies
        // both effects.
        if(strk.substring(0, strk.indexOf("$")+1).equals(stre)) {
            strk=strk.replace(stre,"");
            shanshuo(  inTextView);
        }
        String stre2="#d$";
        if(strk.substring(0, strk.indexOf("$")+1).equals(stre2)) {
            strk=strk.replace(stre2,"");
           shanshuo1(  inTextView);
        }
        SpannableStringBuilder sr = color(strk);//颜色转换（彩色字符）
        buttona1(  inTextView);
        inTextView.setPadding(0,0,0,0);//设置文本距离边框的距离
        inTextView.setText(sr);//给按键设置文本
        inTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/30);
        inTextView.setTextColor(Color.parseColor("#d2b48c"));
        int[]dd={space,0,0,0};
        viewsize( reoview,width,height,  dd);
        // Only a str with exactly one "#" gets an id: "x#12" becomes id 129. A non-numeric or
        // oversized part after "#" throws NumberFormatException.
        String[]strr=str.split("\\#");
        if(strr.length == 2) {
            reoview.setId(Integer.parseInt(strr[1] + "9"));
        }
        inTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new send(str + "\n").start();
            }
        });

    }

    /**
     * Adds a square item button to bLayout, using the same first-row-with-room rule. buta3 tracks
     * the newest row.
     */
    public void butaa(String str, SpannableStringBuilder text, LinearLayout bLayout) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, widths / 51, 0, 0);
        TextView inTextView = new TextView(this);//创建TextView 显示文字信息
        inTextView.setGravity(Gravity.CENTER);
        LinearLayout[] rowLLs = new LinearLayout[bLayout.getChildCount()];
        int display=this.getWindowManager().getDefaultDisplay().getWidth();
        int width=display/7;//按键的宽度
        // display/21/2 is display/42. For 1080 this gives width 154, space 25 and 1080 / 204 = 5
        // items per row.
        int space=display/21/2;//间距
        boolean iu=false;
        if(bLayout.getChildCount() == 0){
            buta3 = new LinearLayout(this);
            bLayout.addView(buta3);
            buta3.addView(inTextView);
            iu=true;
        }
        else {
            int aib1=display;
            int dd=aib1/(width+space+space);
            for(int h=0;h<bLayout.getChildCount();h++){
                rowLLs[h] =(LinearLayout)  bLayout.getChildAt(h);
                if(rowLLs[h].getChildCount() >= dd){
                    continue;
                }
                else {
                    rowLLs[h].addView(inTextView);
                    iu = true;
                    break;
                }
            }
            if(iu==false){
                buta3 = new LinearLayout(this);
              
                bLayout.addView(buta3);
                buta3.addView(inTextView);
            }
        }
        // These params always go to buta3, the newest row, even when the item landed in an earlier
        // row.
        buta3.setLayoutParams(params);
        buta3.setBaselineAligned(false);
        buta3.setOrientation(LinearLayout.HORIZONTAL);
        inTextView.setPadding(0,0,0,0);//设置文本距离边框的距离
        inTextView.setText(text);//给按键设置文本
        inTextView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.but3, null));
        buttona1(  inTextView);
        inTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/30);
        inTextView.setTextColor(Color.parseColor("#d2b48c"));
        int[]dd={space,0,space,0};
        viewsize( inTextView,width,width,dd);

        inTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(str.length()>4&&str.substring(0,4).equals("\u001b020")){

                    String[]strs=str.replace("\u001b020","").split("\\$z2#");
                    for(int ii=0;ii<strs.length;ii++){

                        String[]stres=strs[ii].split("\\|");
                        if(stres.length==2){
                            SpannableStringBuilder text= color(stres[0]);//颜色转换（彩色字符）
                            butaa2(stres[1],text,ji1);
                        }
                    }
                    // ji1 is measured unconstrained so that cd1 can be sized to fit all sub-menu
                    // buttons, plus a widths/21 margin, at width cd1w.
                    int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);//设置宽度
                    int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);//设置高度
                    ji1.measure(widthSpec, heightSpec);//获取宽高
                    int height = ji1.getMeasuredHeight();//获取高度

                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                    height=height+widths/21;
                    params.height=height;
                    params.width=cd1w;
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    cd1.setLayoutParams(params);
                    cd1.setVisibility(View.VISIBLE);
                }
                else {
                    new send(str + "\n").start();
                    beibao1.setVisibility(View.GONE);
                    beibao2.removeAllViews();
                    cwd.removeAllViews();
                    cwdtext.setText("");
                    textd2.setText("");
                    textd3.setText("");
                    beibaotext.setText("");
                }
                // This cleanup runs on both paths, so the item panel closes whether a command was
                // sent or a sub-menu opened.
                ye.setVisibility(View.GONE);
                xingxi.setText("");
                buta1.removeAllViews();
                buta2.removeAllViews();
                ber4.setVisibility(View.VISIBLE);
                ber3.setVisibility(View.GONE);
                buty.removeAllViews();
                buty1.removeAllViews();

            }
        });
    }

    public void shoplei(String str,SpannableStringBuilder ss) {
        final  RadioButton shopxuanFang = new RadioButton(this);
        shopxuanFang.setText( ss);//添加文本
        shopxuan.addView(shopxuanFang);// 添加到单选组
        wh=widths/7;//按键的宽度
        shopxuanFang.setTextColor(Color.parseColor("#ffffff"));
        shopxuanFang.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths /23f);
        RadioGroup.LayoutParams layoutParams = new  RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = RadioGroup.LayoutParams.MATCH_PARENT;
        layoutParams.weight = 1.0f;
        layoutParams.setMargins(widths/42,0,widths/42,0);
        shopxuanFang.setLayoutParams(layoutParams);
        shopxuanFang.setGravity(Gravity.CENTER);
        shopxuanFang.setButtonDrawable(new BitmapDrawable((Bitmap)null));//去掉单选框
        shopxuanFang.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shoplei, null));//设置背景
        // xuanz2 latches at 1, so only the first shop tab ever added is preselected. It must be
        // set to another value before a fresh tab list can preselect again.
        if (xuanz2 != 1) { shopxuanFang.setChecked(true);
            xuanz2=1;
        }
        shopxuanFang.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new send(str + "\n").start();
                shopp.removeAllViews();

            }
        });

    }

    public void scorelei(String str,SpannableStringBuilder ss) {
        final  RadioButton  scorexuanFang= new RadioButton(this);
        scorexuanFang.setText( ss);//添加文本
        scorexuan.addView(scorexuanFang );// 添加到单选组
        wh=widths/7;//按键的宽度
        scorexuanFang.setTextColor(Color.parseColor("#ffffff"));
        scorexuanFang.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths /23f);
        RadioGroup.LayoutParams layoutParams = new  RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = RadioGroup.LayoutParams.MATCH_PARENT;
        layoutParams.weight = 1.0f;
        layoutParams.setMargins(0,0,widths/80,0);
        scorexuanFang.setLayoutParams(layoutParams);
        scorexuanFang.setGravity(Gravity.CENTER);
        scorexuanFang.setButtonDrawable(new BitmapDrawable((Bitmap)null));//去掉单选框
        scorexuanFang.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shoplei, null));//设置背景
        // xuanz3 latches the same way as xuanz2: only the first score tab is preselected.
        if (xuanz3 != 1) { scorexuanFang.setChecked(true);
            xuanz3=1;
        }
        scorexuanFang.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new send(str + "\n").start();
                scorebut.removeAllViews();
                scoretext.setText("");
            }
        });

    }

    /**
     * Adds a skill button to skill1. A tap closes the input panel, the keyboard and cd1, sends
     * str, and clears the sub-skill list in skill3.
     */
    public void buttonq(String str,SpannableStringBuilder ss) {
        final  RadioButton appcompatRadioButton_fang = new RadioButton(this);
        appcompatRadioButton_fang.setText( ss);//添加文本
        skill1.addView(appcompatRadioButton_fang);// 添加到单选组
        wh=widths/7;//按键的宽度
        appcompatRadioButton_fang.setTextColor(Color.parseColor("#ffffff"));
        appcompatRadioButton_fang.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths /35f);
        int[]dd={widths/21,0,0,0};
        viewsize( appcompatRadioButton_fang,wh,wh,dd);
        appcompatRadioButton_fang.setGravity(Gravity.CENTER);
        appcompatRadioButton_fang.setButtonDrawable(new BitmapDrawable((Bitmap)null));//去掉单选框
        appcompatRadioButton_fang.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button, null));//设置背景

        // Only the first button after xuanz1 is reset gets checked.
        if (xuanz1 != 1) { appcompatRadioButton_fang.setChecked(true);
            xuanz1=1;
        }
        appcompatRadioButton_fang.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                shuru.setVisibility(View.GONE);
                ye.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                cd1.setVisibility(View.GONE);
                new send(str + "\n").start();
                be3.setVisibility(View.GONE);
                skill2.removeAllViews();
                skill3.removeAllViews();
                skill4.setText("");

            }
        });


    }

    /**
     * Adds a button to skill3. Unlike buttonq, a tap leaves skill3 and be3 in place, so this list
     * stays on screen after sending.
     */
    public void buttonq1(String str,SpannableStringBuilder ss) {
        final  RadioButton radioButton1 = new RadioButton(this);
        radioButton1.setText( ss);//添加文本
        skill3.addView(radioButton1 );// 添加到单选组
        radioButton1.setTextColor(Color.parseColor("#ffffff"));
        radioButton1.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths /35f);//设置文字大小
        int[]dd={0,widths/21,0,0};
        wh=widths/7;//按键的宽度
        viewsize(radioButton1,widths/7,widths/7,dd);
        radioButton1.setGravity(Gravity.CENTER);
        radioButton1.setButtonDrawable(new BitmapDrawable((Bitmap)null));//去掉单选框
        radioButton1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button, null));//设置背景
        // xuanz latches like the other selection flags.
        if (xuanz != 1) { radioButton1.setChecked(true);
            xuanz=1;
        }
        radioButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                shuru.setVisibility(View.GONE);
                ye.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                cd1.setVisibility(View.GONE);
                new send(str + "\n").start();
                skill2.removeAllViews();
                skill4.setText("");
            }
        });


    }

    /**
     * Same row filling and sizing as butaa, but each row is populated before it is attached, there
     * is no sub-menu prefix, and every tap sends directly.
     */
    public void butaa1(String str, SpannableStringBuilder text, LinearLayout bLayout) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,0,0,0);
        TextView inTextView = new TextView(this);//创建TextView 显示文字信息
        inTextView.setGravity(Gravity.CENTER);
        LinearLayout[] rowLLs = new LinearLayout[bLayout.getChildCount()];
        int display=((WindowManager)this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        int width=display/7;//按键的宽度
        int space=display/21/2;//间距
        boolean iu=false;
        if(bLayout.getChildCount() == 0){
            buta3 = new LinearLayout(this);
            buta3.addView(inTextView);
            bLayout.addView(buta3);
            iu=true;
        }
        else {
            int aib1=display;
            int dd=aib1/(width+space+space);
            for(int h=0;h<bLayout.getChildCount();h++){
                rowLLs[h] =(LinearLayout)  bLayout.getChildAt(h);
                if(rowLLs[h].getChildCount() >= dd){
                    continue;
                }
                else {
                    rowLLs[h].addView(inTextView);
                    iu = true;
                    break;
                }
            }
            if(iu==false){
                buta3 = new LinearLayout(this);
                buta3.addView(inTextView);
                bLayout.addView(buta3);
            }
        }
        buta3.setLayoutParams(params);
        buta3.setBaselineAligned(false);
        buta3.setOrientation(LinearLayout.HORIZONTAL);
        // widths/512 gives only about 2 px of side padding at widths 1080.
        inTextView.setPadding(widths/512,0,widths/512,0);//设置文本距离边框的距离
        inTextView.setText(text);//给按键设置文本
        inTextView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.but2, null));
        buttona1(  inTextView);
        inTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/30);
        inTextView.setTextColor(Color.parseColor("#d2b48c"));
        int[]dd={space,0,space,0};
        viewsize( inTextView,width,width,dd);
        inTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                textd2.setText("");
                textd3.setText("");
                new send(str + "\n").start();
                ye.setVisibility(View.GONE);
                xingxi.setText("");
                buta1.removeAllViews();
                buta2.removeAllViews();
                ber4.setVisibility(View.VISIBLE);
                ber3.setVisibility(View.GONE);
                buty.removeAllViews();
                buty1.removeAllViews();
            }
        });
    }

     //按目标宽度启动缩放线程
    public void hpsize(View v,int ms,int fs){
        // A target equal to the current width goes to the szjia1 branch.
        if(v.getWidth()>ms){
            new szjian1(v,ms,v.getWidth(),fs).start();
        }
        else {
            new szjia1(v,ms,v.getWidth(),fs).start();
        }
    }

     //刷新显示浮动文字方法
    public void koxue(int t, String tishi, RelativeLayout aa){
        // The text is sized at widths/25 px and is removed from aa when its animation ends, so
        // each call leaves nothing behind.
        TextView tishie=new TextView(this);
        tishie.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/25);
        aa.addView(tishie);
        tishie.setTextColor(Color.parseColor("#ff0000"));
        //限定tishie输出位置
        tishie.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams tishiep=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        tishiep.addRule(RelativeLayout.CENTER_IN_PARENT);
        tishie.setLayoutParams(tishiep);
        tishie.getPaint().setFakeBoldText(true);    //加粗
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tishie.setText(tishi);         //提示文本输出显示
                //创建一个移动动画
                TranslateAnimation tr=new TranslateAnimation(0,0,0,-widths/5);
                tr.setDuration(t);
                tr.setFillAfter(true);
                tishie.startAnimation(tr);
                tr.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        aa.removeView(tishie);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            }
        });
    }

//主页用户信息模板
    public void zhandotiao(LinearLayout jie,String id, String st, String[] one, String[] two, String[] three){
        // Each of the three bar groups is ks = widths/5 wide, e.g. 216 px when widths is 1080.
        int ks=widths/5;
        TextView qi=new TextView(this);
        TextView qis = new TextView(this);
        TextView qidi = new TextView(this);
        TextView jingdi = new TextView(this);
        TextView jings = new TextView(this);
        TextView jing=new TextView(this);
        TextView neilidi = new TextView(this);
        TextView neili=new TextView(this);
        TextView shen = new TextView(this);
        TextView shens = new TextView(this);
        shen.setText(one[0]);
        shen.setGravity(Gravity.CENTER);
        // Every child id is id with a digit suffix appended, then parsed. So id must be digits
        // only, and id plus two digits must fit in an int, or parseInt throws
        // NumberFormatException.
        shen.setId(Integer.parseInt(id+"24"));
        // Bar length is value × ks / max. For one = {"50","80","100"} with ks 200, c is 0.5, a is
        // 100 and b is 160. If one[2] is "0", c is 0 and a positive value casts to
        // Integer.MAX_VALUE.
        float c=Integer.parseInt(one[2])/(float)ks;
        int a=(int) (Integer.parseInt(one[0])/c);  //气血长度
        int b=(int) (Integer.parseInt(one[1])/c);  //气血底条长度

        float cs=(Integer.parseInt(two[2])/(float)ks);
        int as=(int) (Integer.parseInt(two[0])/cs);  //精长度
        int bs=(int) (Integer.parseInt(two[1])/cs);  //精底条长度
        // three carries only current and max, so the neili row has no grey bar.
        float css=Integer.parseInt(three[1])/(float)ks;
        int ass=(int) (Integer.parseInt(three[0])/css);  //内力长度

        LinearLayout.LayoutParams jielayb=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        jielayb.width=ks;
        jielayb.height=ViewGroup.LayoutParams.MATCH_PARENT;
        jielayb.setMargins(widths/100,0,widths/100,0);
        LinearLayout jieb=new LinearLayout(this);
        jieb.setLayoutParams(jielayb);
        jieb.setOrientation(LinearLayout.VERTICAL);
        // The column keeps the bare id; its children use the suffixed ids.
        jieb.setId(Integer.parseInt(id) );
        jie.addView(jieb);
        //设置大小
        shen.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/35);
        LinearLayout.LayoutParams xzqi=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0);
        xzqi.width=ks;
        // Each row's height is 0, so weights 3:1:1 split the column height between the qi, jing
        // and neili rows.
        xzqi.weight=3;
        xzqi.setMargins(widths/103,0,widths/103,0);
        RelativeLayout liu=new RelativeLayout(this);
        liu.setLayoutParams(xzqi);
        liu.setId(Integer.parseInt(id+"2"));

        LinearLayout.LayoutParams xzjing=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0);
        xzjing.width=ks;
        xzjing.weight=1;
        xzjing.setMargins(widths/103,0,widths/103,0);
        RelativeLayout jinglayout=new RelativeLayout(this);
        jinglayout.setLayoutParams(xzjing);
        jinglayout.setId(Integer.parseInt(id+"3"));

        LinearLayout.LayoutParams xzneili=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0);
        xzneili.width=ks;
        xzneili.weight=1;
        xzneili.setMargins(widths/103,0,widths/103,0);
        RelativeLayout neili_jingliy=new RelativeLayout(this);
        neili_jingliy.setLayoutParams(xzneili);
        neili_jingliy.setId(Integer.parseInt(id+"4"));

        RelativeLayout.LayoutParams wz2=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        wz2.width=ks;
        wz2.setMargins(widths/103,0,widths/103,0);
        // Places shens above shen, which got id+"24" earlier. This suffix must match shen.setId.
        wz2.addRule(RelativeLayout.ABOVE,Integer.parseInt(id+"24"));
        RelativeLayout.LayoutParams wz1=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        wz1.height=widths/103;
        wz1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.ALIGN_PARENT_LEFT);
        wz1.setMargins(widths/103,widths/103,widths/103,widths/103);
        wz1.width=ks;
        RelativeLayout.LayoutParams wz3=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        wz3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.CENTER_HORIZONTAL);
        wz3.setMargins(widths/103,0,widths/103,widths/103);
        wz3.width=ks;
        RelativeLayout.LayoutParams qixue=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        qixue.height=widths/103;
        qixue.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.ALIGN_PARENT_LEFT);
        qixue.setMargins(widths/103,widths/103,widths/103,widths/103);
        qixue.width=ks;
        RelativeLayout.LayoutParams qixues=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        qixues.height=widths/103;
        qixues.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.ALIGN_PARENT_LEFT);
        qixues.width=ks;
        qixues.setMargins(widths/103,widths/103,widths/103,widths/103);
        shens.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/30);
        shens.setLayoutParams(wz2);
        shens.setText(color(st));
        //默认居中
        shens.setGravity(Gravity.CENTER);
        //按目标宽度播放各条动画
        if(a>qi.getWidth()){

             new szjiay(qi,a,qi.getWidth()).start();
        } else if (a <qi.getWidth()) {

             new szjian(qi,a,qi.getWidth()).start();
        }
        qi.setId(Integer.parseInt(id+"21"));
        if(b>qis.getWidth()){

             new szjia(qis,b,qis.getWidth()).start();
        } else if (b <qis.getWidth()) {

             new szjiany(qis,b,qis.getWidth()).start();
        }
        qis.setId(Integer.parseInt(id+"22"));
        if(as>jing.getWidth()){

             new szjiay(jing,as,jing.getWidth()).start();
        } else if (as <jing.getWidth()) {

             new szjian(jing,as,jing.getWidth()).start();
        }
        jing.setId(Integer.parseInt(id+"31"));
        if(bs>jings.getWidth()){

            new szjia(jings,bs,jings.getWidth()).start() ;
        } else if (bs <jings.getWidth()) {

             new szjiany(jings,bs,jings.getWidth()).start();
        }
        jings.setId(Integer.parseInt(id+"32"));
        if(ass>neili.getWidth()){

             new szjiay(neili,ass,neili.getWidth()).start();
        } else if (ass <neili.getWidth()) {

             new szjian(neili,ass,neili.getWidth()).start();
        }
        neili.setId(Integer.parseInt(id+"41"));
        qidi.setLayoutParams(wz1);
        jingdi.setLayoutParams(qixue);
        neilidi.setLayoutParams(qixues);
        shen.setLayoutParams(wz3);
        //竖向全方向左偏移
        qi.setGravity(Gravity.LEFT);
        qis.setGravity(Gravity.LEFT);
        qidi.setGravity(Gravity.LEFT);
        jingdi.setGravity(Gravity.LEFT);
        jings.setGravity(Gravity.LEFT);
        jing.setGravity(Gravity.LEFT);
        neilidi.setGravity(Gravity.LEFT);
        neili.setGravity(Gravity.LEFT);
        qi.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.qi,null));
        jing.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.jing,null));
        neili.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.neili,null));
        qis.setBackgroundColor(Color.parseColor("#aaaaaa"));
        qidi.setBackgroundColor(Color.parseColor("#000000"));
        jingdi.setBackgroundColor(Color.parseColor("#000000"));
        jings.setBackgroundColor(Color.parseColor("#aaaaaa"));
        neilidi.setBackgroundColor(Color.parseColor("#000000"));

        // RelativeLayout draws later children on top, so the black base goes in first, then the
        // grey bar, then the coloured bar over both.
        liu.addView(qidi);
        qidi.setId(Integer.parseInt(id+"23"));
        liu.addView(qis);
        liu.addView(qi);
        liu.addView(shen);

        jinglayout.addView(jingdi);
        jingdi.setId(Integer.parseInt(id+"33"));
        jinglayout.addView(jings);
        jinglayout.addView(jing);

        neili_jingliy.addView(neilidi);
        neilidi.setId(Integer.parseInt(id+"42"));
        neili_jingliy.addView(neili);
        liu.addView(shens);
        shens.setId(Integer.parseInt(id+"1"));
        jieb.addView(liu);
        jieb.addView(jinglayout);
        jieb.addView(neili_jingliy);

    }

    //命令面板多按钮选择
    public void scorebutton(final String s, SpannableStringBuilder btn, LinearLayout scorenu, int shouz){
        // Rows fill in order: a button goes into the first row with fewer than shouz buttons,
        // otherwise a new row is made. A shouz of 0 or less puts every button on its own row.
        LinearLayout.LayoutParams scorebutl=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout[] butscorel;
        boolean boomm;
        TextView scorebn=new TextView(this);

        scorebn.setGravity(Gravity.CENTER);
        butscorel = new LinearLayout[scorenu.getChildCount()];
        boomm=false;
        int wb=((WindowManager)getSystemService(WINDOW_SERVICE))
                .getDefaultDisplay().getWidth();
        int widthh=wb/21/2;
        int widtha=wb/7;
        if(scorenu.getChildCount()==0){
            buta3=new LinearLayout(this);
            buta3.addView(scorebn);
            scorenu.addView(buta3);
        }
        else{
            for(int i =0;i<scorenu.getChildCount();i++){
                butscorel[i]=(LinearLayout) scorenu.getChildAt(i);
                if(butscorel[i].getChildCount()<shouz){
                    butscorel[i].addView(scorebn);
                    boomm=true;
                    break;
                }
            }
            if(boomm==false){
                buta3=new LinearLayout(this);
                buta3.addView(scorebn);
                scorenu.addView(buta3);
            }
        }
        buta3.setLayoutParams(scorebutl);
        buta3.setBaselineAligned(false);
        buta3.setOrientation(LinearLayout.HORIZONTAL);


        scorebn.setText(btn);
        scorebn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.score, null));

        scorebn.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/30);
        scorebn.setTextColor(Color.parseColor("#d2b48c"));
        LinearLayout.LayoutParams daxiao=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        daxiao.weight=1;
        daxiao.height=widths/10;
        daxiao.setMargins(5,5,5,5);
        scorebn.setLayoutParams(daxiao);

        scorebn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // send appends its own newline, so s "go" goes out as "go\n\n".
                new send(s+"\n").start();
                // Hides the panel and clears its text, choices and buttons, so the next command
                // starts from an empty panel.
                scorey.setVisibility(View.GONE);
                scoretext.setText("");
                scorexuan.removeAllViews();
                scorebut.removeAllViews();
            }
        });
    }

    //界面按钮显示输出+监听事件方法
    public void butaa2(final String str, SpannableStringBuilder btn, LinearLayout scorenu){

        LinearLayout.LayoutParams scorebutl=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        scorebutl.setMargins(0,widths/51,0,0);
        LinearLayout[] butscorel;
        boolean boomm;
        TextView scorebn=new TextView(this);
        scorebn.setGravity(Gravity.CENTER);
        butscorel = new LinearLayout[scorenu.getChildCount()];
        boomm=false;
        int wb=((WindowManager)getSystemService(WINDOW_SERVICE))
                .getDefaultDisplay().getWidth();
        int widtha=wb/6;
        if(scorenu.getChildCount()==0){
            buta3=new LinearLayout(this);
            scorenu.addView(buta3);
            buta3.addView(scorebn);
        }
        else{
            for(int i =0;i<scorenu.getChildCount();i++){
                butscorel[i]=(LinearLayout) scorenu.getChildAt(i);
                // A row holds at most two buttons, fewer if the screen cannot fit them. With wb
                // and widths both 1080, widtha is 180 plus a 51 margin; 1080/231 = 4, so the cap
                // stays 2.
                if(butscorel[i].getChildCount()<2&&butscorel[i].getChildCount()<(wb/(widtha+widths/21))){
                    butscorel[i].addView(scorebn);
                    boomm=true;
                    break;
                }
            }
            if(boomm==false){
                buta3=new LinearLayout(this);
                scorenu.addView(buta3);
                buta3.addView(scorebn);
            }
        }
        buta3.setLayoutParams(scorebutl);
        buta3.setBaselineAligned(false);
        buta3.setOrientation(LinearLayout.HORIZONTAL);
        scorebn.setPadding(widths/512,0,widths/512,0);
        scorebn.setText(btn);
        scorebn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.but2, null));
        buttona1(scorebn);
        scorebn.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/35);
        scorebn.setTextColor(Color.parseColor("#d2b48c"));
        // Buttons are square, widtha per side, with a left margin of widths/21.
        viewsize(scorebn,widtha,widtha,new int[]{widths/21, widths/103, 0, widths/103});

        scorebn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends str followed by two newlines, then hides cd1 and empties ji1.
                new send(str+"\n").start();
                cd1.setVisibility(View.GONE);
                ji1.removeAllViews();
            }

        });
    }

    //按比例绘制三层横条
    public void texs(RelativeLayout transe,int[] jiedian){
        TextView tishie=new TextView(this);
        TextView xinz=new TextView(this);
        TextView qis = new TextView(this);
        if(transe!=null){
            // g is the container's current width. It is 0 if the container has not been laid out
            // yet, which makes both filled bars 0 wide.
            int g=transe.getWidth();
            float jls=0,jlys=0;
            // A length other than 3 leaves both filled bars at 0, while the black base is still
            // drawn at width g.
            if(jiedian.length!=3){}
            else {
                // jiedian is {current, base, max}. With g 300 and {30,60,120}, c is 0.4, jls is 75
                // and jlys is 150. A max of 0 or less leaves both at 0.
                float c=g!=0?jiedian[2]/(float)g:0;

                if(c>0){
                    jlys=jiedian[1]/c;
                    jls=jiedian[0]/c;
                }
                // If all three values are equal, including all zero, both bars fill to the full
                // width g.
                if (jiedian[0]==jiedian[1]&&jiedian[0]==jiedian[2]&&jiedian[1]==jiedian[2]){
                    jlys=g;
                    jls=g;
                }
                }
            RelativeLayout.LayoutParams wz1=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            wz1.height=widths/103;
            wz1.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
           wz1.setMargins(widths/103,0,widths/103,0);
            wz1.width=g;

            RelativeLayout.LayoutParams wz2=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            wz2.height=widths/103;

            wz2.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
            wz2.width=(int)jlys;
            wz2.setMargins(widths/103,0,widths/103,0);
            RelativeLayout.LayoutParams wz3=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            wz3.height=widths/103;
            wz3.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
            wz3.width=(int)jls;
            wz3.setMargins(widths/103,0,widths/103,0);
        xinz.setLayoutParams(wz1);
            qis.setLayoutParams(wz2);
            tishie.setLayoutParams(wz3);
        tishie.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.qi,null));
            qis.setBackgroundColor(Color.parseColor("#aaaaaa"));
        xinz.setBackgroundColor(Color.parseColor("#000000"));
            // Added black, then grey, then coloured, so the coloured bar draws on top.
            transe.addView(xinz);
            transe.addView(qis);
        transe.addView(tishie);
        }
    }

    //设置控件大小和边距
    public void viewsize(View s,int width,int height,int[] m){
        // m is left, top, right, bottom and needs at least four entries. The params are
        // LinearLayout ones, so s should sit in a LinearLayout.
        LinearLayout.LayoutParams viewlp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        viewlp.width =width;
        viewlp.setMargins(m[0],m[1],m[2],m[3]);
        viewlp.height=height;
        s.setLayoutParams(viewlp);
    }

    /**
     * Sets the view to newWidth in a single UI-thread update, and does nothing unless newWidth is
     * greater than currentWidth. Height and all four margins are widths/103, which is 10 px when
     * widths is 1030.
     */
    public class szjiay extends Thread {
        View readyGoView;
        int newWidth;
        int currentWidth;

        public szjiay(View readyGoView, int newWidth, int currentWidth) {
            this.readyGoView = readyGoView;
            this.newWidth = newWidth;
            this.currentWidth = currentWidth;
        }

        @Override
        public void run() {
            if (newWidth > currentWidth) {
                final RelativeLayout.LayoutParams par = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                par.height = widths / 103;
                par.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT);
                par.setMargins(widths / 103, widths / 103, widths / 103, widths / 103);
                par.width = newWidth;
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        readyGoView.setLayoutParams(par);
                    }
                });
            }
        }
    }

    /**
     * Shrinks the view on its own thread so the 50 ms sleeps never block the UI. It does nothing
     * unless endWidth is below currentWidth.
     */
    public class szjian extends Thread {
        View readyGoView;
        int endWidth;
        int currentWidth;

        public szjian(View readyGoView, int newWidth, int currentWidth) {
            this.readyGoView = readyGoView;
            this.endWidth = newWidth;
            this.currentWidth = currentWidth;
        }

        @Override
        public void run() {
            int width = this.currentWidth;
            if (endWidth < currentWidth) {
                final RelativeLayout.LayoutParams par = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                par.height = widths / 103;
                par.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT);
                par.setMargins(widths / 103, widths / 103, widths / 103, widths / 103);
                // 每 50 毫秒缩短 15 像素，最后一步正好是目标宽度
                for (; width > endWidth - 15; width -= 15) {
                    final int step = Math.max(width, endWidth);
                    // setLayoutParams has to run on the UI thread, so this worker thread only
                    // posts the change and then sleeps.
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            par.width = step;
                            readyGoView.setLayoutParams(par);
                        }
                    });
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Same one-step growth as szjiay; this one is used for the zhao1 and zhao5 bars.
     */
    public class szjia extends Thread {
        View readyGoView;
        int newWidth;
        int currentWidth;

        public szjia(View readyGoView, int newWidth, int currentWidth) {
            this.readyGoView = readyGoView;
            this.newWidth = newWidth;
            this.currentWidth = currentWidth;
        }

        @Override
        public void run() {
            if (newWidth > currentWidth) {
                final RelativeLayout.LayoutParams par = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                par.height = widths / 103;
                par.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT);
                par.setMargins(widths / 103, widths / 103, widths / 103, widths / 103);
                par.width = newWidth;
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        readyGoView.setLayoutParams(par);
                    }
                });
            }
        }
    }

    /**
     * Builds or refreshes one block inside zhanl, keyed by the id prefix zhan. It covers the name
     * text, the bars and their text, and starts one resize thread per bar whose target width
     * differs from its current width.
     */
    public void zhandotiao1(final LinearLayout linearLayout, final LinearLayout zhanl, String zhan, final String ainame, final String[] ai, final String[] mes, final String[] ai1){
        final int w = widths/5;
        TextView zhaner = new TextView(this);
        RelativeLayout ai2 = new RelativeLayout(this);
        RelativeLayout you = new RelativeLayout(this);
        RelativeLayout you1 = new RelativeLayout(this);
        TextView zhao = new TextView(this);
        TextView zhao1 = new TextView(this);
        TextView zhao2 = new TextView(this);
        TextView zhao3 = new TextView(this);
        TextView zhao4 = new TextView(this);
        TextView zhao5 = new TextView(this);
        TextView zhao6 = new TextView(this);
        TextView wideto = new TextView(this);
        TextView thanto = new TextView(this);


        final LinearLayout.LayoutParams left;
        final LinearLayout.LayoutParams right;
        final LinearLayout.LayoutParams right1;
        final RelativeLayout.LayoutParams zha;
        final RelativeLayout.LayoutParams lay2;
        final RelativeLayout.LayoutParams space;

        // 已有同 id 的组件则复用，否则用新建的组件加入布局
        if (MainActivity.this.findViewById(Integer.parseInt(zhan+"2"))!=null){
            ai2 = MainActivity.this.findViewById(Integer.parseInt(zhan+"2"));
        }else {
            zhanl.addView(ai2);
        }
        if (MainActivity.this.findViewById(Integer.parseInt(zhan+"1"))!=null){
            zhaner = MainActivity.this.findViewById(Integer.parseInt(zhan+"1"));
        }else {
            ai2.addView(zhaner);
        }
        if (MainActivity.this.findViewById(Integer.parseInt(zhan+"3"))!=null){
            you = MainActivity.this.findViewById(Integer.parseInt(zhan+"3"));
        }else {
            zhanl.addView(you);
        }
        if (MainActivity.this.findViewById(Integer.parseInt(zhan+"4"))!=null){
            you1 = MainActivity.this.findViewById(Integer.parseInt(zhan+"4"));
        }else {
            zhanl.addView(you1);
        }
        if (MainActivity.this.findViewById(Integer.parseInt(zhan+"21"))!=null){
            zhao = MainActivity.this.findViewById(Integer.parseInt(zhan+"21"));
        }else {
            ai2.addView(zhao);
        }
        if (MainActivity.this.findViewById(Integer.parseInt(zhan+"22"))!=null){
            zhao1 = MainActivity.this.findViewById(Integer.parseInt(zhan+"22"));
        }else {
            ai2.addView(zhao1);
        }
        if (MainActivity.this.findViewById(Integer.parseInt(zhan+"23"))!=null){
            zhao2 = MainActivity.this.findViewById(Integer.parseInt(zhan+"23"));
        }else {
            ai2.addView(zhao2);
        }
        if (MainActivity.this.findViewById(Integer.parseInt(zhan+"24"))!=null){
            zhao3 = MainActivity.this.findViewById(Integer.parseInt(zhan+"24"));
        }else {
            ai2.addView(zhao3);
        }
        if (MainActivity.this.findViewById(Integer.parseInt(zhan+"31"))!=null){
            zhao6 = MainActivity.this.findViewById(Integer.parseInt(zhan+"31"));
        }else {
            you.addView(zhao6);
        }
        if (MainActivity.this.findViewById(Integer.parseInt(zhan+"32"))!=null){
            zhao5 = MainActivity.this.findViewById(Integer.parseInt(zhan+"32"));
        }else {
            you.addView(zhao5);
        }
        if (MainActivity.this.findViewById(Integer.parseInt(zhan+"33"))!=null){
            zhao4 = MainActivity.this.findViewById(Integer.parseInt(zhan+"33"));
        }else {
            you.addView(zhao4);
        }
        if (MainActivity.this.findViewById(Integer.parseInt(zhan+"41"))!=null){
            thanto = MainActivity.this.findViewById(Integer.parseInt(zhan+"41"));
        }else {
            you1.addView(thanto);
        }
        if (MainActivity.this.findViewById(Integer.parseInt(zhan+"42"))!=null){
            wideto = MainActivity.this.findViewById(Integer.parseInt(zhan+"42"));
        }else {
            you1.addView(wideto);
        }

        if (Integer.parseInt((String) zhao3.getText()) > Integer.parseInt(ai[0])) {
            koxue(3000,"-" + (Integer.parseInt((String) zhao3.getText()) - Integer.parseInt(ai[0])),ai2);
        }

        zhao3.setText(ai[0]);
        zhao3.setGravity(Gravity.CENTER);
        zhao3.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/35);
        // 按最大值与条宽的比例把数值换算成像素宽度
        float a = (float) Integer.parseInt(ai[2])/w;
        int zhaneri = (int)(Integer.parseInt(ai[0])/a);
        int zhaneri1 = (int)(Integer.parseInt(ai[1])/a);
        // mes[2] is the maximum for mes[0] and mes[1], and ai1[1] is the maximum for ai1[0]. Both
        // are scaled the same way as ai.
        float b = (float) Integer.parseInt(mes[2])/w;
        int wo = (int) (Integer.parseInt(mes[0])/b);
        int wode = (int) (Integer.parseInt(mes[1])/b);
        float c = (float) Integer.parseInt(ai1[1])/w;
        int wod = (int) (Integer.parseInt(ai1[0])/c);
        
        // A height of 0 with weights 3, 1 and 1 lets ai2, you and you1 share zhanl's height in
        // that ratio when zhanl is vertical. The MATCH_PARENT width is replaced by w on the next
        // line.
        left = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        left.width = w;
        left.weight = 3;
        left.setMargins(widths/103,0,widths/103,0);
        ai2.setLayoutParams(left);
        
        right = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        right.width = w;
        right.weight = 1;
        right.setMargins(widths/103,0,widths/103,0);
        you.setLayoutParams(right);

        right1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        right1.width = w;
        right1.weight = 1;
        right1.setMargins(widths/103,0,widths/103,0);
        you1.setLayoutParams(right1);

        zha = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        zha.width = w;
        // zhaner sits above the view with id zhan+"24", which is zhao3 whenever zhao3 was found by
        // that id.
        zha.addRule(RelativeLayout.ABOVE,Integer.parseInt(zhan+"24"));
        zha.setMargins(widths/103,0,widths/103,0);
        
        final RelativeLayout.LayoutParams zhao22 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        zhao22.height = widths/103;
        zhao22.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT);
        zhao22.setMargins(widths / 103, widths / 103, widths / 103, widths / 103);
        zhao22.width = w;
        zhao2.setLayoutParams(zhao22);

        lay2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lay2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);
        lay2.setMargins(widths / 103, 0, widths / 103, widths / 103);
        lay2.width = w;
        zhao3.setLayoutParams(lay2);

        space = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        space.height = widths / 103;
        space.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT);
        space.setMargins(widths / 103, widths / 103, widths / 103, widths / 103);
        space.width = w;
        zhao4.setLayoutParams(space);
        
        final RelativeLayout.LayoutParams lay3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lay3.height = widths/103;
        lay3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT);
        lay3.width = w;
        lay3.setMargins(widths / 103, widths / 103, widths / 103, widths / 103);
        wideto.setLayoutParams(lay3);
        
        zhaner.setLayoutParams(zha);
        zhaner.setText(color(ainame));
        zhaner.setGravity(Gravity.CENTER);
        zhaner.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/30);

        // getWidth() is 0 until the view has been laid out, so on the first pass any positive
        // target takes the growing branch. Growth is applied in one step by szjiay, and shrinking
        // is stepped down by szjian.
        if (zhaneri > zhao.getWidth()) {
            szjiay shengming = new szjiay(zhao, zhaneri, zhao.getWidth());
            shengming.start();
        }else if(zhaneri < zhao.getWidth()){
            szjian shengmin = new szjian(zhao, zhaneri, zhao.getWidth());
            shengmin.start();
        }

        if (zhaneri1 > zhao1.getWidth()) {
            szjia xuemin = new szjia(zhao1, zhaneri1, zhao1.getWidth());
            xuemin.start();
        }else if(zhaneri1 < zhao1.getWidth()){
            szjiany jili = new szjiany(zhao1, zhaneri1, zhao1.getWidth());
            jili.start();
        }

        if (wo > zhao6.getWidth()) {
            szjiay mizi = new szjiay(zhao6, wo, zhao6.getWidth());
            mizi.start();
        }else if(wo < zhao6.getWidth()){
            szjian miz = new szjian(zhao6, wo, zhao6.getWidth());
            miz.start();
        }

        if (wode > zhao5.getWidth()) {
            szjia mian = new szjia(zhao5, wode, zhao5.getWidth());
            mian.start();
        }else if(wode < zhao5.getWidth()){
            szjiany ji = new szjiany(zhao5, wode, zhao5.getWidth());
            ji.start();
        }

        if (wod > thanto.getWidth()) {
            szjiay wozi = new szjiay(thanto, wod, thanto.getWidth());
            wozi.start();
        }else if(wod < thanto.getWidth()){
            szjian wo1 = new szjian(thanto, wod, thanto.getWidth());
            wo1.start();
        }

        
        zhao.setGravity(Gravity.LEFT);
        zhao1.setGravity(Gravity.LEFT);
        zhao2.setGravity(Gravity.LEFT);
        zhao4.setGravity(Gravity.LEFT);
        zhao5.setGravity(Gravity.LEFT);
        zhao6.setGravity(Gravity.LEFT);
        wideto.setGravity(Gravity.LEFT);
        thanto.setGravity(Gravity.LEFT);
        
        zhao.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.qi, null));
        zhao6.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.jing, null));
        thanto.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.neili, null));
        zhao1.setBackgroundColor(Color.parseColor("#aaaaaa"));
        zhao2.setBackgroundColor(Color.parseColor("#000000"));
        zhao4.setBackgroundColor(Color.parseColor("#000000"));
        zhao5.setBackgroundColor(Color.parseColor("#aaaaaa"));
        wideto.setBackgroundColor(Color.parseColor("#000000"));
    }

    /**
     * Adds a button to jian that sends b when tapped. The touch listener from buttona1 returns
     * false, so the click still fires after the shrink animation starts.
     */
    public void button2(final String b,final SpannableStringBuilder t){
        final TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(t);
        textView.setPadding(0,0,0,widths/103);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/35);
        textView.setGravity(Gravity.CENTER);
        textView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.but, null));
        textView.setTextColor(Color.parseColor("#cceeff"));
        jian.addView(textView);
        buttona1(textView);
        viewsize(textView,widths/7,widths/13,new int[]{widths/31,0,0,0});
        textView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                new send(b+"\n").start();
            }
        });
    }

    /**
     * Adds one row to skill2 per call, with one equal-width column for each entry of t (width 0,
     * weight 1). Tapping the row hides shuru, ye, cd1 and the soft keyboard before b is sent.
     */
    public void skillbut(final String b, final String[] t){
        final LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setPadding(0,0,0,widths/103);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.skillo, null));
        skill2.addView(linearLayout);
        LinearLayout.LayoutParams const8 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        const8.setMargins(widths / 103, widths / 51, widths / 103, 0);
        const8.height = widths/10;
        const8.width = ViewGroup.LayoutParams.MATCH_PARENT;
        linearLayout.setLayoutParams(const8);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                shuru.setVisibility(View.GONE);
                ye.setVisibility(View.GONE);
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(MainActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                cd1.setVisibility(View.GONE);
                new send(b+"\n").start();
            }
        });

        for (int i = 0;t.length>i;i++){
            final TextView textView1 = new TextView(this);
            textView1.setText(color(t[i]));
            textView1.setTextColor(Color.parseColor("#cceeff"));
            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths/35);
            textView1.setGravity(Gravity.CENTER);

            LinearLayout.LayoutParams con = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            con.weight = 1.0f;
            textView1.setLayoutParams(con);
            linearLayout.addView(textView1);
        }
    }

    /**
     * The resource must be an animation-list, since the background is cast to AnimationDrawable;
     * nothing animates until start() is called.
     */
    private void shanshuo(View view){
        view.setBackgroundResource(R.drawable.shanshuo);
        AnimationDrawable  animationDrawable= (AnimationDrawable)view.getBackground();
        animationDrawable.start();
    }

    /**
     * Same rule as shanshuo: the resource must be an animation-list.
     */
    private void shanshuo1(View view){
        view.setBackgroundResource(R.drawable.shanshuo1);
        AnimationDrawable  animationDrawable= (AnimationDrawable)view.getBackground();
        animationDrawable.start();
    }

    /**
     * Scales the view up on press and back on release or cancel; moves change nothing. Returning
     * false leaves the event to the view, so click handling still runs.
     */
    public void buttona(final View button){
        button.setOnTouchListener (new View.OnTouchListener (){
            public boolean onTouch(View view, MotionEvent motionEvent){
                if(motionEvent.getAction()==MotionEvent.ACTION_DOWN){
                    blow_up(button);
                }
                else if(motionEvent.getAction()==MotionEvent.ACTION_CANCEL){
                    narrow(button);
                }
                else if(motionEvent.getAction()==MotionEvent.ACTION_UP){
                    narrow(button);
                }
                return false;
            }
        });
    }

    /**
     * Scales from 1.0 to 1.2 over 150 ms. narrow always starts from 1.2, so a quick release jumps
     * to 1.2 however far this animation got.
     */
    private void blow_up(View view){
        float[] g = {1.0f, 1.1f, 1.2f};
        AnimatorSet kk = new AnimatorSet();
        kk.playTogether(ObjectAnimator.ofFloat(view,"scaleX",g),ObjectAnimator.ofFloat(view,"scaleY",g));
        kk.setDuration(150);
        kk.start();
    }

    private void narrow(View view){

        float[] i = {1.2f, 1.1f, 1.0f};
        AnimatorSet hh = new AnimatorSet();
        hh.playTogether(ObjectAnimator.ofFloat(view,"scaleX",i),ObjectAnimator.ofFloat(view,"scaleY",i));
        hh.setDuration(150);
        hh.start();
    }

    /**
     * Same as buttona, but the view shrinks to 0.8 on press instead of growing.
     */
    public void buttona1(final View button){
        button.setOnTouchListener (new View.OnTouchListener (){
            public boolean onTouch(View view, MotionEvent motionEvent){
                if(motionEvent.getAction()==MotionEvent.ACTION_DOWN) {
                    blow_up1(button);
                }
                else if(motionEvent.getAction()==MotionEvent.ACTION_CANCEL){
                    narrow1(button);
                }
                else if(motionEvent.getAction()==MotionEvent.ACTION_UP){
                    narrow1(button);
                }
                return false;
            }
        });
    }

    private void blow_up1(View view){
        // 按下的收缩缩放效果

        float[] g = {1.0f, 0.9f, 0.8f};
        AnimatorSet kk = new AnimatorSet();
        kk.playTogether(ObjectAnimator.ofFloat(view,"scaleX",g),ObjectAnimator.ofFloat(view,"scaleY",g));
        kk.setDuration(150);
        kk.start();
    }

    private void narrow1(View view){
        // 松开后恢复原大小的缩放效果

        float[] i = {0.8f, 0.9f, 1.0f};
        AnimatorSet hh = new AnimatorSet();
        hh.playTogether(ObjectAnimator.ofFloat(view,"scaleX",i),ObjectAnimator.ofFloat(view,"scaleY",i));
        hh.setDuration(150);
        hh.start();
    }

    /**
     * Adds a tab to pailei, widths/5 wide. An empty BitmapDrawable replaces the radio circle so
     * only the shoplei background shows.
     */
    public void paihanlei(final String b, final SpannableStringBuilder t){
        final RadioButton radioButton = new RadioButton(this);
        radioButton.setText(t);
        pailei.addView(radioButton);
        wh = widths/5;
        radioButton.setTextColor(Color.parseColor("#ffffff"));
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths/23.0f);
        RadioGroup.LayoutParams con3 = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        con3.height = ViewGroup.LayoutParams.MATCH_PARENT;
        con3.width = wh;
        con3.setMargins(widths/100,0,widths/100,0);
        radioButton.setLayoutParams(con3);
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        radioButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shoplei, null));
        // 只默认选中第一个分类
        if (xuanz2 != 1){
            radioButton.setChecked(true);
            xuanz2 = 1;
        }
        radioButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                new send(b+"\n").start();
            }
        });
    }

    /**
     * Adds one row to paiming and hides paihan once the row is tapped. s is split on a literal
     * "|", escaped because split takes a regex, so "a|b|c" gives three columns of equal weight.
     */
    public void paihanming(String s, final String b){
        final LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams con4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        con4.setMargins(0,0,0,widths/20);
        linearLayout.setLayoutParams(con4);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.toming1, null));
        paiming.addView(linearLayout);
        String[] t = s.split("\\|");
        for (int i = 0;t.length>i;i++){
            final TextView textView1 = new TextView(this);
            textView1.setText(color(t[i]));
            LinearLayout.LayoutParams con = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            con.weight = 1.0f;
            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths/25.0f);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            textView1.setLayoutParams(con);
            linearLayout.addView(textView1);
        }
        linearLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                new send(b+"\n").start();
                paihan.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Adds one clickable row to mijing3 with one equal-weight column per entry of str. A click
     * sends str1.
     */
    public void mijing(String[] str, String str1) {
        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                widths / 9);
        params.setMargins(0, widths / 105, 0, widths / 105);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        mijing3.addView(layout);
        layout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.to3, null));
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new send(str1 + "\n").start();
                // Clearing mijing3 also removes the row that was clicked, so all rows are
                // single-use.
                mijing3.removeAllViews();
                oi.setVisibility(View.VISIBLE);
                mijing1.setVisibility(View.GONE);
            }
        });
            for (int i = 0; i < str.length; i++) {
                TextView textView = new TextView(this);
                textView.setText(color(str[i]));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 30);
                textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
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
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, widths / 9);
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
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, widths / 9);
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
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, widths / 9);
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
        // Each block after the split starts with the code that followed one ESC. Text before the
        // first ESC becomes block 0, which has no code.
        String[] strings = str1.split("\033");// 分离
        //分离出来的各个颜色块（SpannableString）按正常语序排列
        String s = null;
        int xx = 0;
        SpannableString spanstring;
        String url = null;
        // 字号一旦设置，后续各块沿用同一字号（每块一个span）
        AbsoluteSizeSpan sizeSpan = null;
        for (int ii = 0; ii < strings.length; ii++) {
            int sizeDivisor = 0;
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
                sizeDivisor = Integer.parseInt(strings[ii].substring(3, strings[ii].indexOf("]")));
            }
            if (linkUrl != null) {
                // Removes the "[u...]" header so only the block's text, or a colour code after it,
                // is left for the checks below.
                strings[ii] = strings[ii].replace(strings[ii].substring(0, strings[ii].indexOf("]") + 1), "");
            }
            // Blocks with a size value skip colour matching: s is empty and only the header
            // through "]" is removed. A size of 0 takes neither path and leaves the block
            // untouched.
            if (strings[ii].indexOf("m") != -1 && sizeDivisor == 0) {
                s = strings[ii].substring(0, strings[ii].indexOf("m") + 1);
            } else {
                s = "";
                if (sizeDivisor > 0) {
                    sizeSpan = new AbsoluteSizeSpan(widths / sizeDivisor);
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
                colorb = new BackgroundColorSpan(Color.parseColor("#ff0000aa"));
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
                spanstring.setSpan(new AbsoluteSizeSpan(sizeSpan.getSize()), 0, spanstring.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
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

    /**
     * Opens the connection on its own thread. On failure it starts a fresh sock to the same ip and
     * port, so the UI's reconnect status keeps cycling until a connect succeeds.
     */
    public class sock extends Thread {
        String ip;
        int port;

        public sock(String ip, int port) {
            this.ip = ip;
            this.port = port;
        }

        @Override
        public void run() {
            try {
                // Blocks until connected or until the attempt throws. The shared socket field is
                // only replaced once the connection is made.
                socket = new Socket(ip, port);
                duqu = new BufferedReader(new InputStreamReader(socket.getInputStream(), bian));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tis.setVisibility(View.GONE);
                    }
                });
                gai("服务器连接成功！");
                //接收服务器数据
                new receive().start();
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
                new sock(ip, port).start();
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
                    final int step = k;
                    // The same par object is posted each step; only the UI thread sets its width.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            par.width = step;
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
                    final int step = k;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            par.width = step;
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
     * Same stepping as szjian, 15 px at a time down to endWidth, but every 35 ms.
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
                for (int k = currentWidth; k > endWidth - 15; k -= 15) {
                    final int step = Math.max(k, endWidth);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            par.width = step;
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

    public class receive extends  Thread{

        @Override
        public void run() {
            try {
                while (true) {
                    BufferedReader in = duqu;
                    String line;
                    while ((line = in.readLine()) != null) {

                        System.out.println(""+line);
                        if (line.equals("")) {
                            continue;
                        }
                        String bm = line.substring(0, line.indexOf("\u0007") + 1);
                        if (bm.equals("\u0007")) {
                            line.replace(bm, "");
                            continue;
                        }
                        if (line.length()> 4){
                            if (line.equals("\u7248\u672c\u9a8c\u8bc1\u6210\u529f")){
                                String ms=username+"$zh#"+password+"$zh#";
                                new send(ms).start();
                                continue;
                            }
                             if (line.length()>=8 && line.substring(0,8).equals("\u001b0000001")) {
                                    line.replace("\u001b0000001", "");
                                    chushenw = 1;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            new churu().start();
                                            cr.setVisibility(View.VISIBLE);
                                            main2.setVisibility(View.GONE);
                                        }
                                    });
                                    return;
                            } else if (line.length()>=8 && line.substring(0,8).equals("\u001b0000007")) {
                                    line.replace("\u001b0000007", "");
                                    new Thread(){
                                        @Override
                                        public void run() {
                                            super.run();
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    main2.setVisibility(View.GONE);
                                                }
                                            });
                                        }
                                    }.start();

                            } else if (line.substring(0, 4).equals("\u001b015")) {
                                String msg = line.replace("\u001b015", "");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (chushenw==1){
                                            tishi1(2000,msg);
                                        }else {
                                            ss1.setText(msg);
                                            tis.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b001")) {
                                String body = line.replace("\u001b001", "");
                                String[] strArray = body.replace("$br#", "\n").split("\\$zf#");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (strArray.length == 2) {
                                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                            imm.showSoftInput(bj, 0);
                                            SpannableStringBuilder text2 = color(strArray[0]);
                                            xingxi.setText(text2);
                                            ye.setVisibility(View.VISIBLE);
                                            shuru.setVisibility(View.VISIBLE);
                                            que.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Editable text = bj.getText();
                                                    String command = strArray[1].replace("$in#", text);
                                                    new send(command + "\n").start();
                                                    bj.setText("");
                                                    buta2.removeAllViews();
                                                    shuru.setVisibility(View.GONE);
                                                    ye.setVisibility(View.GONE);
                                                    InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                                    imm1.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                                }
                                            });
                                        }
                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b002")) {
                                String body = line.replace("\u001b002", "");
                                SpannableStringBuilder text2 = color(body);
                                text2.append("\n");

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        chat.append(text2);
                                        if (chat.getText().length() > 10000) {
                                            String str = chat.getText().toString();
                                            chat.setText(str.substring(str.length() / 2, str.length()));
                                        }
                                    }
                                });

                                new Thread() {
                                    @Override
                                    public void run() {
                                        super.run();
                                        try {
                                            Thread.sleep(100);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (chat.getText() != null && chat.getText() != "") {
                                                    gun.smoothScrollTo(0, chat.getBottom());
                                                }
                                            }
                                        });
                                    }
                                }.start();
                            }else if (line.substring(0, 4).equals("\u001b003")) {
                                String body = line.replace("\u001b003", "");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        name.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                   new send(body+"\n").start();
                                            }
                                        });
                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b004")) {
                                String body = line.replace("\u001b004", "");
                                SpannableStringBuilder text2 = color(body);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tishi(1500,text2);
                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b005")) {
                                 String body = line.replace("\u001b005", "");
                                String[] strArray = body.split("\\$z2#");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        skill1.removeAllViews();
                                        for (int i = 0; i < strArray.length; i++) {
                                            String[] strArray2 = strArray[i].split(":");
                                            if (strArray2.length == 2) {
                                                SpannableStringBuilder text2 = color(strArray2[0]);
                                                buttonq(strArray2[1], text2);
                                            }
                                        }
                                    }
                                });
                                xuanz1 = 0;
                            }else if (line.substring(0, 4).equals("\u001b006")) {
                                String body = line.replace("\u001b006", "");
                                String[] strArray = body.split("\\$z2#");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        skill3.removeAllViews();
                                        for (int i = 0; i < strArray.length; i++) {
                                            String[] strArray2 = strArray[i].split(":");
                                            if (strArray2.length == 2) {
                                                SpannableStringBuilder text2 = color(strArray2[0]);
                                                be3.setVisibility(View.VISIBLE);
                                                buttonq1(strArray2[1], text2);
                                            }
                                        }

                                    }
                                });
                                xuanz = 0;
                            }else if (line.substring(0, 4).equals("\u001b007")) {
                                String body = line.replace("\u001b007", "");
                                String[] strArray = body.split("\\$z2#");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        skill2.removeAllViews();
                                        for (int i = 0; i < strArray.length; i++) {
                                            String[] strArray2 = strArray[i].split(":");
                                            if (strArray2.length == 2) {
                                                String[] strArray3 = strArray2[0].split("\\|");
                                                skillbut(strArray2[1],strArray3);
                                            }
                                        }
                                        skill.setVisibility(View.VISIBLE);
                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b008")) {
                                String body = line.replace("\u001b008", "");
                                SpannableStringBuilder text2 = color(body);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        skill4.setText(text2);
                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b009")) {
                                String body = line.replace("\u001b009", "");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mijing.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                new send(body+"\n").start();
                                            }
                                        });
                                        mijing.setVisibility(View.VISIBLE);
                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b020")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ji1.removeAllViews();

                                    }
                                });
                                String body = line.replace("\u001b020", "");
                                String[] strArray = body.split("\\$z2#");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (int i = 0; i < strArray.length; i++) {
                                            String[] strArray2 = strArray[i].split("\\|");
                                            if (strArray2.length == 2) {
                                                    strArray2[0] = strArray2[0].replace("$br#", "\n");
                                                    SpannableStringBuilder text2 = color(strArray2[0]);
                                                    butaa2(strArray2[1]+"\n", text2, ji1);
                                                int w = View.MeasureSpec.makeMeasureSpec(0,
                                                        View.MeasureSpec.UNSPECIFIED);
                                                int h = View.MeasureSpec.makeMeasureSpec(0,
                                                        View.MeasureSpec.UNSPECIFIED);
                                                ji1.measure(w, h);
                                                int titleHeight = ji1.getMeasuredHeight();

                                                    final RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                    linearParams.height = titleHeight+widths/21;
                                                    linearParams.width =cd1w;
                                                    linearParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                                                    cd1.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
                                            }
                                        }
                                        cd1.setVisibility(View.VISIBLE);

                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b010")) {
                                String body = line.replace("\u001b010", "");
                                String[] strArray = body.split("\\$z2#");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        skill2.removeAllViews();
                                        be3.setVisibility(View.GONE);
                                        for (int i = 0; i < strArray.length; i++) {
                                            String[] strArray2 = strArray[i].split(":");
                                            if (strArray2.length == 2) {
                                                String[] strArray3 = strArray2[0].split("\\|");
                                                skillbut(strArray2[1],strArray3);
                                            }
                                        }

                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b011")) {
                                String body = line.replace("\u001b011", "");
                                String[] strArray = body.split("\\$zf#");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(strArray.length==3){
                                            SpannableStringBuilder text2 = color(strArray[0]);
                                            yuanbao.setText(text2);
                                            SpannableStringBuilder text3 = color(strArray[1]);
                                            tydbl.setText(text3);
                                            SpannableStringBuilder text4 = color(strArray[2]);
                                            jifeng.setText(text4);
                                        }
                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b012")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        shopxuan.removeAllViews();

                                    }
                                });
                                String body = line.replace("\u001b012", "");
                                String[] strArray = body.split("\\$z2#");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (int i = 0; i < strArray.length; i++) {
                                            String[] strArray2 = strArray[i].split(":");
                                            if (strArray2.length == 2) {
                                                SpannableStringBuilder text2 = color(strArray2[0]);
                                                shoplei(strArray2[1], text2);
                                            }
                                        }
                                        xuanz2 = 0;
                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b013")) {
                                String body = line.replace("\u001b013", "");
                                String[] strArray = body.split("\\$z2#");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        shopp.removeAllViews();
                                        for (int i = 0; i < strArray.length; i++) {
                                            String[] strArray2 = strArray[i].split(":");
                                            if (strArray2.length == 2) {
                                                String[] strArray3 = strArray2[0].split("\\$zf#");
                                                if (strArray3.length==2) {
                                                    SpannableStringBuilder text2 = color(strArray3[0]);
                                                    SpannableStringBuilder text3 = color(strArray3[1]);
                                                    myshop(text2, text3, strArray2[1]);
                                                }
                                            }
                                        }
                                        myshop.setVisibility(View.VISIBLE);
                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b014")) {
                                String body = line.replace("\u001b014", "");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        SpannableStringBuilder text2 = color(body);
                                        texte.setText(text2);
                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b016")) {
                                String body = line.replace("\u001b016", "");
                                String[] strArray = body.split("\\$z2#");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        beibao2.removeAllViews();
                                        for (int i = 0; i < strArray.length; i++) {
                                            String[] strArray2 = strArray[i].split(":");
                                            if (strArray2.length == 2) {
                                                SpannableStringBuilder text2 = color(strArray2[0]);
                                                beibao(text2, strArray2[1]);
                                            }
                                        }
                                        beibao1.setVisibility(View.VISIBLE);
                                    }
                                });
                            } else if (line.substring(0, 4).equals("\u001b017")) {
                                String body = line.replace("\u001b017", "");
                                String[] strArray = body.split("\\$z2#");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        cwdtext.setText("");
                                        cwd.removeAllViews();
                                        for (int i = 0; i < strArray.length; i++) {
                                            String[] strArray2 = strArray[i].split(":");
                                            if (strArray2.length == 2) {
                                                SpannableStringBuilder text2 = color(strArray2[0]);
                                                cwd(text2, strArray2[1]);
                                            }
                                        }
                                        beibao1.setVisibility(View.VISIBLE);
                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b018")) {
                                String body = line.replace("\u001b018", "");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        SpannableStringBuilder text1 = color(body);
                                        scorebt.setText(text1);
                                        scorebut.removeAllViews();
                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b019")) {
                                String body = line.replace("\u001b019", "");
                                String[] strArray = body.split("\\$z2#");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        scorexuan.removeAllViews();
                                        for (int i = 0; i < strArray.length; i++) {
                                            String[] strArray2 = strArray[i].split(":");
                                            if (strArray2.length == 2) {
                                                SpannableStringBuilder text2 = color(strArray2[0]);
                                                scorelei(strArray2[1],text2);
                                            }
                                        }
                                        xuanz2 = 0;
                                    }
                                });
                            } else if (line.substring(0, 4).equals("\u001b021")) {
                                String body = line.replace("\u001b021", "").replace("$br#","\n");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        xuanz3 = 0;
                                        SpannableStringBuilder text2 = color(body);
                                        scoretext.setText(text2);
                                        scorey.setVisibility(View.VISIBLE);
                                    }
                                });
                            } else if (line.substring(0, 4).equals("\u001b022")) {
                                    // the single digit after the four-character tag
                                    int shu = Integer.parseInt(line.substring(4, 5));
                                    String body = line.replace("\u001b022" + shu, "");
                                    String[] strArray = body.replace("$br#", "\n").split("\\$z2#");
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            for (int i = 0; i < strArray.length; i++) {
                                                String[] strArray2 = strArray[i].split(":");
                                                if (strArray2.length == 2) {
                                                    SpannableStringBuilder text2 = color(strArray2[0]);
                                                    scorebutton(strArray2[1], text2, scorebut, shu);
                                                }
                                            }
                                        }
                                    });
                                }else if (line.substring(0, 4).equals("\u001b023")) {
                                    String body = line.replace("\u001b023", "");

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                        SpannableStringBuilder text1 = color(body);
                                        cwdtext.setText(text1);

                                        cwd.removeAllViews();
                                        }
                                    });
                            }else if (line.substring(0, 4).equals("\u001b024")) {
                                String body = line.replace("\u001b024", "");

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        SpannableStringBuilder text1 = color(body);
                                                mijingt.setText("");
                                                mijing.setGravity(Gravity.CENTER);
                                           mijingt.setText(text1);
                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b025")) {
                                String body = line.replace("\u001b025", "");
                                String[] strArray = body.split("\\$z2#");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mijing3.removeAllViews();
                                        for (int i = 0; i < strArray.length; i++) {
                                            String[] strArray2 = strArray[i].split(":");
                                            if (strArray2.length == 2) {
                                                String zhi =strArray2[1];
                                                String[] fang =strArray2[0].split("\\|");
                                                mijing(fang, zhi);
                                            }
                                        }
                                            mijing1.setVisibility(View.VISIBLE);
                                            oi.setVisibility(View.GONE);

                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b026")) {

                            }else if (line.substring(0, 4).equals("\u001b027")) {
                                String body = line.replace("\u001b027", "");

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        new send(body+"\n").start();
                                    }
                                });
                            } else if (line.substring(0, 4).equals("\u001b028")) {
                                String body = line.replace("\u001b028", "");
                                SpannableStringBuilder text2 = color(body.replace("$br#", "\n"));

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        xingxi.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/50);
                                        xingxi.append(text2);
                                                int w = View.MeasureSpec.makeMeasureSpec(0,
                                                        View.MeasureSpec.UNSPECIFIED);
                                                int h = View.MeasureSpec.makeMeasureSpec(0,
                                                        View.MeasureSpec.UNSPECIFIED);

                                                lkj.measure(w, h);
                                                int titleHeight = lkj.getMeasuredHeight();
                                                final RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                linearParams.height = titleHeight+widths/17;
                                        linearParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                                        ye.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
                                        ye.setVisibility(View.VISIBLE);

                                    }
                                });
                            } else if (line.substring(0, 4).equals("\u001b029")) {
                                String body = line.replace("\u001b029", "");
                                SpannableStringBuilder text2 = color(body.replace("$br#", "\n"));

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        textd1.setText("");
                                        textd1.setText(text2);
                                    }
                                });
                            } else if (line.substring(0, 4).equals("\u001b030")) {
                                String body = line.replace("\u001b030", "");
                                SpannableStringBuilder text2 = color(body.replace("$br#", "\n"));

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        xingxi.setText(text2);
                                        buta1.removeAllViews();
                                        buta2.removeAllViews();
                                    }
                                });

                                new Thread() {
                                        @Override
                                        public void run() {
                                            super.run();
                                            try {
                                                Thread.sleep(200);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ye.setVisibility(View.VISIBLE);
                                                        if (xingxi.getText() != null && xingxi.getText() != "") {
                                                            xingxi.scrollTo(0, xingxi.getTop());
                                                        }
                                                    }
                                                });
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();

                                            }
                                        }
                                    }.start();
                            } else if (line.substring(0, 4).equals("\u001b031")) {
                                String body = line.replace("\u001b031", "");
                                SpannableStringBuilder text2 = color(body.replace("$br#", "\n"));

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        textd2.setText("");
                                        textd2.setText(text2);
                                    }
                                });
                            } else if (line.substring(0, 4).equals("\u001b032")) {
                                String body = line.replace("\u001b032", "");
                                 SpannableStringBuilder text2 = color(body.replace("$br#", "\n"));

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        buta1.removeAllViews();
                                        buta2.removeAllViews();
                                        textd1.setText("");
                                        textd3.setText("");
                                        textd2.setText("");
                                        textd3.setText(text2);
                                        ber4.setVisibility(View.GONE);
                                        ber3.setVisibility(View.VISIBLE);
                                    }
                                });

                               } else if (line.substring(0, 4).equals("\u001b033")) {
                                String body = line.replace("\u001b033", "");
                                SpannableStringBuilder text2 = color(body.replace("$br#", "\n"));

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        xingxi.setText(text2);
                                        buta1.removeAllViews();
                                        buta2.removeAllViews();
                                    }
                                });

                                new Thread() {
                                    @Override
                                    public void run() {
                                        super.run();
                                        try {
                                            Thread.sleep(200);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ye.setVisibility(View.VISIBLE);
                                                    if (xingxi.getText() != null && xingxi.getText() != "") {
                                                        xingxi.scrollTo(0, xingxi.getTop());
                                                    }
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();

                                        }
                                    }
                                }.start();
                            }else if (line.substring(0, 4).equals("\u001b034")) {
                                String body = line.replace("\u001b034", "");
                                String[] strArray = body.replace(body.substring(0, body.indexOf("#") + 1), "").split("\\$z2#");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        buta1.removeAllViews();
                                        for (int i = 0; i < strArray.length; i++) {
                                            String[] strArray2 = strArray[i].split(":");
                                            if (strArray2.length == 2) {
                                                SpannableStringBuilder text2 = color(strArray2[0]);
                                                butaa1(strArray2[1],text2,buta1);
                                            }
                                        }
                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b035")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        buty.removeAllViews();
                                    }
                                });
                                String body = line.replace("\u001b035", "");
                                String[] strArray = body.split("\\$z2#");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (int i = 0; i < strArray.length; i++) {
                                            String[] strArray2 = strArray[i].split(":");
                                            if (strArray2.length == 2) {
                                                SpannableStringBuilder text2 = color(strArray2[0]);
                                                butaa1(strArray2[1],text2,buty);
                                            }
                                        }
                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b036")) {
                                String body = line.replace("\u001b036", "");
                                // a leading "$" marks a prefix that runs up to the first "#"
                                if (body.substring(0, 1).equals("$")) {
                                    body = body.replace(body.substring(0, body.indexOf("#") + 1), "");
                                }
                                String[] strArray = body.split("\\$z2#");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        buta2.removeAllViews();
                                        ye.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < strArray.length; i++) {
                                            String[] strArray2 = strArray[i].split(":");
                                            strArray2[0] = strArray2[0].replace("$br#", "\n");
                                            if (strArray2.length == 2) {
                                                SpannableStringBuilder text2 = color(strArray2[0]);
                                                butaa(strArray2[1],text2,buta2);
                                            }
                                        }
                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b037")) {
                                String body = line.replace("\u001b037", "");
                                String[] strArray = body.replace("$br#", "\n").split("\\$z2#");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        buty1.removeAllViews();
                                        for (int i = 0; i < strArray.length; i++) {
                                            String[] strArray2 = strArray[i].split(":");
                                            String[] strArray3 = strArray2[0].split("\\$zf#");
                                            if (strArray2.length == 2) {
                                                SpannableStringBuilder text2 = color(strArray3[0]);
                                                butaa(strArray2[1],text2,buty1);
                                            }
                                        }
                                        ber4.setVisibility(View.GONE);
                                        ber3.setVisibility(View.VISIBLE);
                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b038")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        northeast.setVisibility(View.GONE);
                                        northwest.setVisibility(View.GONE);
                                        southeast.setVisibility(View.GONE);
                                        southwest.setVisibility(View.GONE);
                                        east.setVisibility(View.GONE);
                                        south.setVisibility(View.GONE);
                                        west.setVisibility(View.GONE);
                                        north.setVisibility(View.GONE);
                                        mijing.setVisibility(View.GONE);
                                    }
                                });
                                String body = line.replace("\u001b038", "");
                                SpannableStringBuilder text2 = color(body);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        zho.setText(text2);
                                        di.setText(text2);
                                        zho.setVisibility(View.VISIBLE);
                                        rw.removeAllViews();
                                        jian.removeAllViews();
                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b039")) {
                                String body = line.replace("\u001b039", "");
                                SpannableStringBuilder text2 = color(body);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        miao.setText(text2);
                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b040")) {
                                String body = line.replace("\u001b040", "");
                                SpannableStringBuilder text2 = color(body);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        paitext.setText(text2);
                                    }
                                });
                           }else if (line.substring(0, 4).equals("\u001b041")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        pailei.removeAllViews();
                                    }
                                });
                                String body = line.replace("\u001b041", "");
                                String[] strArray = body.split("\\$z2#");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (int i = 0; i < strArray.length; i++) {
                                            String[] strArray2 = strArray[i].split(":");
                                            if (strArray2.length == 2) {
                                                SpannableStringBuilder text2 = color(strArray2[0]);
                                            paihanlei(strArray2[1],text2);}
                                        }
                                        xuanz2 = 0;
                                    }
                                });
                           }else if (line.substring(0, 4).equals("\u001b042")) {
                                String body = line.replace("\u001b042", "");
                                String[] strArray = body.split("\\$z2#");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        paiming.removeAllViews();
                                        for (int i = 0; i < strArray.length; i++) {
                                            String[] strArray2 = strArray[i].split(":");
                                            if (strArray2.length == 2) {
                                                paihanming(strArray2[0], strArray2[1]);
                                            }
                                        }
                                        paihan.setVisibility(View.VISIBLE);
                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b043")) {
                                String body = line.replace("\u001b043", "");
                                String[] strArray = body.split("\\$z2#");
                                for (int i = 0; i < strArray.length; i++) {
                                    String[] strArray2 = strArray[i].split(":");
                                    if (strArray2.length == 2) {
                                        color(strArray2[0]);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {

                                            }
                                        });
                                    }
                                }
                            } else if (line.substring(0, 4).equals("\u001b044")) {
                                String body = line.replace("\u001b044", "");
                                String[] strArray = body.split("\\$zf#");
                                String[] strArray22 = strArray[1].split(":");
                                String[] strArray2 = strArray[0].split("\\#");
                                if(strArray22.length==3&&strArray2.length==2){
                                    RelativeLayout bt=(RelativeLayout) findViewById(Integer.parseInt(strArray2[1]+"9"));
                                    if(bt!=null){
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                int[] intArray = new int[strArray22.length];
                                                for (int i = 0; i < strArray22.length; i++) {
                                                    intArray[i] = Integer.parseInt(strArray22[i]);
                                                }
                                                texs(bt,intArray);
                                            }
                                        });
                                    }
                                }
                            }else if (line.substring(0, 4).equals("\u001b045")) {
                                String body = line.replace("\u001b045", "");
                                SpannableStringBuilder text2 = color(body);
                                text2.append("\n");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        zhando2.append(text2);

                                    }
                                });
                                new Thread() {
                                    @Override
                                    public void run() {
                                        super.run();
                                        try {
                                            Thread.sleep(100);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        if(zhando2.getText()!=null&&zhando2.getText()!=""){
                                            gund.scrollTo(0,zhando2.getBottom());
                                        }
                                    }
                                }.start();
                            }else if (line.substring(0, 4).equals("\u001b046")) {
                                String body = line.replace("\u001b046", "");
                                String[] strArray = body.split("\\$zf#");
                                if(strArray.length==5){
                                    String[] strArray2 = strArray[0].split("#");
                                    if(strArray2.length==2) {
                                        final String id=strArray2[1]+"1";
                                        final String nam=strArray[1];
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                String[] strArray3=strArray[2].split(":");
                                                String[] strArray4=strArray[3].split(":");
                                                String[] strArray5=strArray[4].split(":");


                                                if(findViewById(Integer.parseInt(id))==null) {
                                                    zhandotiao(difang,id,nam,strArray3,strArray4,strArray5);
                                                }else {
                                                    LinearLayout linearLayout=(LinearLayout) findViewById(Integer.parseInt(id));
                                                    zhandotiao1(difang,linearLayout,id,nam,strArray3,strArray4,strArray5);
                                                }
                                                zhando.setVisibility(View.VISIBLE);
                                                main.setVisibility(View.GONE);
                                            }
                                        });
                                    }
                                }
                            }else if (line.substring(0, 4).equals("\u001b047")) {
                                String body = line.replace("\u001b047", "");
                                String[] strArray = body.split("\\$zf#");
                                if(strArray.length==5){
                                    String[] strArray2 = strArray[0].split("#");
                                    String id=strArray2[1]+"2";
                                    final String nam=strArray[1];
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String[] strArray3=strArray[2].split(":");
                                            String[] strArray4=strArray[3].split(":");
                                            String[] strArray5=strArray[4].split(":");
                                            if(findViewById(Integer.parseInt(id))==null){
                                                zhandotiao(wofang,id,nam,strArray3,strArray4,strArray5);
                                            }else {
                                                LinearLayout linearLayout=(LinearLayout) findViewById(Integer.parseInt(id));

                                                zhandotiao1(wofang,linearLayout,id,nam,strArray3,strArray4,strArray5);
                                            }
                                        }
                                    });
                                }
                            }else if (line.substring(0, 4).equals("\u001b048")) {
                                String body = line.replace("\u001b048", "");
                                String[] strArray = body.split("#");
                                if(strArray.length==2) {
                                    final String id=strArray[1]+"1";
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(findViewById(Integer.parseInt(id))!=null) {
                                                LinearLayout linearLayout = (LinearLayout) findViewById(Integer.parseInt(id));
                                                difang.removeView(linearLayout);
                                            }
                                        }
                                    });
                                }

                            }else if (line.substring(0, 4).equals("\u001b049")) {
                                String body = line.replace("\u001b049", "");
                                String[] strArray = body.split("#");
                                if(strArray.length==2) {
                                    final String id=strArray[1]+"2";
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(findViewById(Integer.parseInt(id))!=null) {
                                                LinearLayout linearLayout = (LinearLayout) findViewById(Integer.parseInt(id));
                                                wofang.removeView(linearLayout);
                                            }
                                        }
                                    });

                                }
                            }else if (line.substring(0, 4).equals("\u001b050")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        main.setVisibility(View.VISIBLE);
                                        zhando.setVisibility(View.GONE);
                                        wofang.removeAllViews();
                                        difang.removeAllViews();
                                        zhando2.setText("");
                                    }
                                });

                                new Thread() {
                                    @Override
                                    public void run() {
                                        super.run();
                                        try {
                                            Thread.sleep(200);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        if(tw.getText()!=null&&tw.getText()!=""){
                                            gun1.scrollTo(0,tw.getBottom());
                                        }
                                    }
                                }.start();
                            }else if (line.substring(0, 4).equals("\u001b051")) {
                                String body = line.replace("\u001b051", "");
                                String[] strArray = body.split("\\$z2#");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (int i = 0; i < strArray.length; i++) {
                                            String[] strArray2 = strArray[i].split(":");
                                            strArray2[1]=strArray2[1].replace("$br#","");
                                            if(strArray2.length==3){
                                                if(strArray2[0].equals("1")) {
                                                    skl1.setText(color(strArray2[1]));
                                                    xskl1.setText(color(strArray2[1]));
                                                    skl1.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send(strArray2[2]).start();
                                                        }
                                                    });
                                                } else if(strArray2[0].equals("2")) {
                                                    skl2.setText(color(strArray2[1]));
                                                    xskl2.setText(color(strArray2[1]));
                                                    skl2.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send(strArray2[2]).start();
                                                        }
                                                    });
                                                }else if(strArray2[0].equals("3")) {
                                                    skl3.setText(color(strArray2[1]));
                                                    xskl3.setText(color(strArray2[1]));
                                                    skl3.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send(strArray2[2]).start();
                                                        }
                                                    });
                                                }else if(strArray2[0].equals("4")) {
                                                    skl4.setText(color(strArray2[1]));
                                                    xskl4.setText(color(strArray2[1]));
                                                    skl4.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send(strArray2[2]).start();
                                                        }
                                                    });
                                                }else if(strArray2[0].equals("5")) {
                                                    skl5.setText(color(strArray2[1]));
                                                    xskl5.setText(color(strArray2[1]));
                                                    skl5.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send(strArray2[2]).start();
                                                        }
                                                    });
                                                }else if(strArray2[0].equals("6")) {
                                                    skl6.setText(color(strArray2[1]));
                                                    xskl6.setText(color(strArray2[1]));
                                                    skl6.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send(strArray2[2]).start();
                                                        }
                                                    });
                                                }else if(strArray2[0].equals("7")) {
                                                    skl7.setText(color(strArray2[1]));
                                                    xskl7.setText(color(strArray2[1]));
                                                    skl7.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send(strArray2[2]).start();
                                                        }
                                                    });
                                                }else if(strArray2[0].equals("8")) {
                                                    skl8.setText(color(strArray2[1]));
                                                    xskl8.setText(color(strArray2[1]));
                                                    skl8.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send(strArray2[2]).start();
                                                        }
                                                    });
                                                }
                                            }
                                        }

                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b052")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        zhando2.setText("");
                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b053")) {
                                String body = line.replace("\u001b053", "");
                                String[] strArray = body.split("#");
                                if (strArray.length==2){
                                    String[] strArray2 = strArray[0].split(",");
                                    Integer.parseInt(strArray2[1]);
                                    Integer.parseInt(strArray2[2]);
                                    Integer.parseInt(strArray2[3]);
                                    strArray[1].split("\\$z2#");
                                }
                            }
                                else if (line.substring(0, 4).equals("\u001b054")) {

                                String body = line.replace("\u001b054", "");
                                String[] strArray = body.split("\\$z2#");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        name.setText(strArray[0]);
                                        for (int i = 0; i < strArray.length; i++) {
                                            if(i!=0) {
                                                String[] strArray2 = strArray[i].split(":");
                                                String[] strArray3 = strArray2[1].split("/");
                                                strArray2[1]=strArray2[0]+":"+strArray3[0]+"/"+strArray3[strArray3.length-1];
                                                if(strArray2[0].equals("气血")){
                                                    qi.setText(strArray2[1]);
                                                    int widthq=qi.getWidth();
                                                    int yi=Integer.parseInt(strArray3[0]);
                                                    int er=Integer.parseInt(strArray3[1]);
                                                    float pang=(float)Integer.parseInt(strArray3[2])/widthq;
                                                    int heighty=qi.getHeight();
                                                    int wide1=0;
                                                    int wide2=0;
                                                    if(pang>0) {
                                                        wide1 = (int) (yi / pang);
                                                        wide2 = (int) (er / pang);
                                                    }
                                                    hpsize(qi2,wide2,heighty);
                                                    hpsize(qi1,wide1,heighty);
                                                }else if(strArray2[0].equals("内力")){
                                                    neili.setText(strArray2[1]);
                                                    int widthn=neili.getWidth();
                                                    int yi=Integer.parseInt(strArray3[0]);
                                                    float pang=(float)Integer.parseInt(strArray3[1])/widthn;
                                                    int heightn=neili.getHeight();
                                                    int wide1=0;
                                                    if(pang>0) {
                                                        wide1=(int) (yi / pang);
                                                    }
                                                    hpsize(neili1,wide1,heightn);
                                                }else if(strArray2[0].equals("精神")){
                                                    jing.setText(strArray2[1]);
                                                    int widthy=jing.getWidth();
                                                    int yi=Integer.parseInt(strArray3[0]);
                                                    int er=Integer.parseInt(strArray3[1]);
                                                    int san=Integer.parseInt(strArray3[2]);
                                                    float pang=(float)san/widthy;
                                                    int heighty=jing.getHeight();
                                                    int wide1=0;
                                                    int wide2=0;
                                                    if(pang>0) {
                                                        wide1 = (int) (yi / pang);
                                                        wide2 = (int) (er / pang);
                                                    }
                                                    hpsize(jing2,wide2,heighty);
                                                    hpsize(jing1,wide1,heighty);
                                                }
                                            }
                                        }

                                        hpph=1;
                                    }
                                });
                            }else if (line.substring(0, 4).equals("\u001b055")) {
                                String body = line.replace("\u001b055", "");
                                String[] strArray = body.split("\\$z2#");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (int i = 0; i < strArray.length; i++) {
                                            String[] strArray2 = strArray[i].split(":");
                                            if(strArray2.length==2) {
                                                button(strArray2[1],strArray2[0]);
                                            }
                                        }

                                    }
                                });
                            }
                           else if (line.substring(0, 4).equals("\u001b056")) {
                                String body = line.replace("\u001b056", "");
                                String[] strArray = body.split(":");

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(strArray.length==2){
                                            try {
                                                socket.close();
                                                new sock(strArray[0],Integer.parseInt(strArray[1])).start();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                                return;
                            } else if (line.substring(0, 4).equals("\u001b057")) {
                                String body = line.replace("\u001b057", "");
                                String[] strArray = body.split("\\#");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(strArray.length==2) {
                                            RelativeLayout bt = (RelativeLayout) findViewById(Integer.parseInt(strArray[1] + "9"));
                                            LinearLayout[] rows=new LinearLayout[rw.getChildCount()];// 获取行容器中的所有行
                                            for (int i = 0; i < rw.getChildCount(); i++) {
                                                rows[i] = (LinearLayout) rw.getChildAt(i); // 获取当前行
                                                rows[i].removeView(bt);
                                                RelativeLayout[] byx;
                                                if (rows[i].getChildCount()<5){
                                                    if (rw.getChildCount() > i+1) {
                                                        rows[i+1]=(LinearLayout)rw.getChildAt(i+1);
                                                        byx=new RelativeLayout [rows[i+1].getChildCount()];// 下一行的按钮依次前移
                                                        for (int j = 0; j <byx.length; j++) {
                                                            if (rows[i].getChildCount() < rw.getWidth()/(widths/5+widths/35)) {
                                                                byx[j] = (RelativeLayout) rows[i+1].getChildAt(0);
                                                                rows[i+1].removeView(byx[j]);
                                                                rows[i].addView(byx[j]);
                                                            }

                                                        }
                                                    }
                                                }
                                            }                                        }

                                    }
                                });
                            } else if (line.substring(0, 4).equals("\u001b058")) {
                                String body = line.replace("\u001b058", "");
                                String[] strArray = body.split("\\$z2#");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        shuru.setVisibility(View.GONE);
                                        ye.setVisibility(View.GONE);
                                        buta2.removeAllViews();
                                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                        String[] tempStr=null;
                                        for (String str : strArray) {
                                            tempStr=str.split(":");
                                            if (tempStr[0].equals("north")) {
                                                if(tempStr.length==2) {
                                                    SpannableStringBuilder text2=color(tempStr[1]);
                                                    north.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send("north\n").start();
                                                        }
                                                    });
                                                    north.setText(text2);
                                                    north.setVisibility(View.VISIBLE);
                                                }
                                            }else if (tempStr[0].equals("northdown")) {
                                                if(tempStr.length==2) {
                                                    SpannableStringBuilder text2=color(tempStr[1]);
                                                    north.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send("northdown\n").start();
                                                        }
                                                    });
                                                    north.setText(text2);
                                                    north.setVisibility(View.VISIBLE);
                                                }
                                            }else if (tempStr[0].equals("northup")) {
                                                if (tempStr.length == 2) {
                                                    SpannableStringBuilder text2=color(tempStr[1]);
                                                    north.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send("northup\n").start();
                                                        }
                                                    });
                                                    north.setText(text2);
                                                    north.setVisibility(View.VISIBLE);
                                                }}
                                            else if (tempStr[0].equals("northup")) {
                                                if(tempStr.length==2) {
                                                    SpannableStringBuilder text2=color(tempStr[1]);
                                                    north.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send("northup\n").start();
                                                        }
                                                    });
                                                    north.setText(text2);
                                                    north.setVisibility(View.VISIBLE);
                                                }
                                            }else if (tempStr[0].equals("west")) {
                                                if(tempStr.length==2) {
                                                    SpannableStringBuilder text2=color(tempStr[1]);
                                                    west.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send("west\n").start();
                                                        }
                                                    });
                                                    west.setText(text2);
                                                    west.setVisibility(View.VISIBLE);
                                                }
                                            }else if (tempStr[0].equals("westup")) {
                                                if(tempStr.length==2) {
                                                    SpannableStringBuilder text2=color(tempStr[1]);
                                                    west.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send("westup\n").start();
                                                        }
                                                    });
                                                    west.setText(text2);
                                                    west.setVisibility(View.VISIBLE);
                                                }
                                            }else if (tempStr[0].equals("westdown")) {
                                                if(tempStr.length==2) {
                                                    SpannableStringBuilder text2=color(tempStr[1]);
                                                    west.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send("westdown\n").start();
                                                        }
                                                    });
                                                    west.setText(text2);
                                                    west.setVisibility(View.VISIBLE);
                                                }
                                            }else if (tempStr[0].equals("south")) {
                                                if(tempStr.length==2) {
                                                    SpannableStringBuilder text2=color(tempStr[1]);
                                                    south.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send("south\n").start();
                                                        }
                                                    });
                                                    south.setText(text2);
                                                    south.setVisibility(View.VISIBLE);
                                                }
                                            }else if (tempStr[0].equals("southup")) {
                                                if(tempStr.length==2) {
                                                    SpannableStringBuilder text2=color(tempStr[1]);
                                                    south.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send("southup\n").start();
                                                        }
                                                    });
                                                    south.setText(text2);
                                                    south.setVisibility(View.VISIBLE);
                                                }
                                            }else if (tempStr[0].equals("southdown")) {
                                                if(tempStr.length==2) {
                                                    SpannableStringBuilder text2=color(tempStr[1]);
                                                    south.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send("southdown\n").start();
                                                        }
                                                    });
                                                    south.setText(text2);
                                                    south.setVisibility(View.VISIBLE);
                                                }
                                            }else if (tempStr[0].equals("east")) {
                                                if(tempStr.length==2) {
                                                    SpannableStringBuilder text2=color(tempStr[1]);
                                                    east.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send("east\n").start();
                                                        }
                                                    });
                                                    east.setText(text2);
                                                    east.setVisibility(View.VISIBLE);
                                                }
                                            }else if (tempStr[0].equals("eastup")) {
                                                if(tempStr.length==2) {
                                                    SpannableStringBuilder text2=color(tempStr[1]);
                                                    east.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send("eastup\n").start();
                                                        }
                                                    });
                                                    east.setText(text2);
                                                    east.setVisibility(View.VISIBLE);
                                                }
                                            }else if (tempStr[0].equals("eastdown")) {
                                                if(tempStr.length==2) {
                                                    SpannableStringBuilder text2=color(tempStr[1]);
                                                    east.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send("eastdown\n").start();
                                                        }
                                                    });
                                                    east.setText(text2);
                                                    east.setVisibility(View.VISIBLE);
                                                }
                                            }else if (tempStr[0].equals("southwest")) {
                                                if(tempStr.length==2) {
                                                    SpannableStringBuilder text2=color(tempStr[1]);
                                                    southwest.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send("southwest\n").start();
                                                        }
                                                    });
                                                    southwest.setText(text2);
                                                    southwest.setVisibility(View.VISIBLE);
                                                }
                                            }else if (tempStr[0].equals("southeast")) {
                                                if(tempStr.length==2) {
                                                    SpannableStringBuilder text2=color(tempStr[1]);
                                                    southeast.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send("southeast\n").start();
                                                        }
                                                    });
                                                    southeast.setText(text2);
                                                    southeast.setVisibility(View.VISIBLE);
                                                }
                                            }else if (tempStr[0].equals("northwest")) {
                                                if(tempStr.length==2) {
                                                    SpannableStringBuilder text2=color(tempStr[1]);
                                                    northwest.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send("northwest\n").start();
                                                        }
                                                    });
                                                    northwest.setText(text2);
                                                    northwest.setVisibility(View.VISIBLE);
                                                }
                                            }else if (tempStr[0].equals("northeast")) {
                                                if(tempStr.length==2) {
                                                    SpannableStringBuilder text2=color(tempStr[1]);
                                                    northeast.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send("northeast\n").start();
                                                        }
                                                    });
                                                    northeast.setText(text2);
                                                    northeast.setVisibility(View.VISIBLE);
                                                }
                                            }

                                                else
                                                if(tempStr.length==2) {
                                                    SpannableStringBuilder text2=color(tempStr[1]);



                                                    button2(tempStr[0],text2);
                                                }
                                        }
                                    }
                                });
                            }
                            else if (line.equals("\n") || line == "\n" || line.length() <= 0 || line.equals(" ")) {
                                continue;
                            }


                            else {
                                SpannableStringBuilder text2 = color(line);
                                text2.append("\n");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tw.append(text2);
                                        zhando2.append(text2);
                                        if (tw.getText()
                                                .length() > 5000) { // 缓冲溢出大小
                                            String str = tw.getText().toString();
                                            tw.setText(str.substring(str.length() / 2));
                                        }
                                        if (zhando2.getText()
                                                .length() > 10000) { // 缓冲溢出大小
                                            String str1 = zhando2.getText().toString();
                                            zhando2.setText(str1.substring(str1.length() / 2));
                                        }
                                    }
                                });

                                new Thread() {
                                    @Override
                                    public void run() {
                                        super.run();
                                        try {
                                            Thread.sleep(100);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        if(tw.getText()!=null&&tw.getText()!=""){
                                            gun1.scrollTo(0,tw.getBottom());
                                        }
                                        if(zhando2.getText()!=null&&zhando2.getText()!=""){
                                            gund.scrollTo(0,zhando2.getBottom());
                                        }
                                    }
                                }.start();
                            }

                        }else if (line.length() > 0 && !line.equals("") && line != "" && !line.equals("")) {
                                SpannableStringBuilder text2 = color(line);
                                text2.append("\n");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tw.append(text2);
                                        zhando2.append(text2);
                                        if (tw.getText()
                                                .length() > 5000) { // 缓冲溢出大小
                                            String str = tw.getText().toString();
                                            tw.setText(str.substring(str.length() / 2));
                                        }
                                    }
                                });

                                new Thread() {
                                    @Override
                                    public void run() {
                                        super.run();
                                        try {
                                            Thread.sleep(100);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        if (tw.getText() != null && tw.getText() != "") {
                                            gun1.scrollTo(0, tw.getBottom());
                                        }
                                        if (zhando2.getText() != null && zhando2.getText() != "") {
                                            gund.scrollTo(0, zhando2.getBottom());
                                        }
                                    }
                                }.start();
                        }
                    }
                    // 服务器关闭了连接（读到流末尾）：与连接出错一样提示并重连
                    throw new IOException("连接断开");
            }
            }catch (IOException e){
                if (isFinishing()) return;// 用户已退出：不再重连
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            socket.close();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                        tis.setOnClickListener(null);
                        ss1.setText("\u7f51\u7edc\u65ad\u5f00\n\u91cd\u65b0\u8fde\u63a5\u4e2d");
                        tis.setVisibility(View.VISIBLE);
                    }
                });
                new sock(serverip,serverport).start();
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
                m = m + text.charAt(i);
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
                // Takes the first character of the chosen gender text, e.g. "男性" gives "男".
                String text = "\n一声啼哭“这是一个" + xinb.charAt(0) + "婴！”\n不知谁说道！";
                for (int i = 0; i < text.length(); i++) {
                    chushen += text.charAt(i);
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
                                if (!text.matches("[\u4e00-\u9fa5]+")) {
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
                                            // first line is used; the connection's reader keeps the rest.
                                            BufferedReader reader = duqu;
                                            pand = reader.readLine();
                                            if (pand == null) throw new IOException("连接断开");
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
                                                new receive().start();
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
                                            new receive().start();// 连接出错：由 receive 提示并重连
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
                String text = "\n你被取名为" + csname + "\n你的江湖之路便从这里开始！";
                for (int i = 0; i < text.length(); i++) {
                    chushen += text.charAt(i);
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
