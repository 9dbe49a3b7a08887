package com.example.dmjg;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Binds every panel of activity_main, opens a sock to the address and port passed in the launching
 * Intent, and wires buttons that send text commands through send. It also holds eight user-defined
 * command slots kept in preferences and eight skill slots set through the server.
 */
public class MainActivity extends AppCompatActivity {
    public TextView a1;
    public TextView a2;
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
    public LinearLayout buty;
    public LinearLayout buty1;
    public RelativeLayout cd1;
    /**
     * cd1's natural width from an UNSPECIFIED measure pass in onCreate.
     */
    int cd1w;
    public TextView churu;
    public ScrollView churu1;
    public LinearLayout cmds;
    public RelativeLayout cr;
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
    public String password;
    public TextView qi;
    public TextView qi1;
    public TextView qi2;
    public Button que;
    public Button que2;
    public Button quee;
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
    public int serverpost;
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
        serverpost = Integer.parseInt(tem_port);


        be = findViewById(R.id.be);
        skill1=(RadioGroup)findViewById(R.id.skill1);
        skill3=(RadioGroup)findViewById(R.id.skill3);
        shopxuan=(RadioGroup)findViewById(R.id.shopxuan);
        // The field names do not always match the ids: a1 is R.id.tw and a2 is R.id.chat.
        a1=(TextView)findViewById(R.id.tw);
        skill4=(TextView)findViewById(R.id.skill4);
        scorebt=(TextView)findViewById(R.id.scorebt);
        scoretext=(TextView)findViewById(R.id.scoretext);
        a2=(TextView)findViewById(R.id.chat);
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
        final sock liansock = new sock(serverip, serverpost);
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
                a1.setMovementMethod(LinkMovementMethod.getInstance());
                scoretext.setMovementMethod(LinkMovementMethod.getInstance());
                a2.setMovementMethod(LinkMovementMethod.getInstance());
                //设置字体大小
                a1.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
                a2.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths / 25);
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
                        // textxx takes a copy of a1's current text. Later changes to a1 do not
                        // show up in textxx until one of these buttons is tapped again.
                        textxx.setText(a1.getText());
                        xxss.setVisibility(View.VISIBLE);
                    }
                });
                // ltxx shows a1 (R.id.tw) and xsxx shows a2 (R.id.chat) in the same detail view,
                // switching its source without closing it.
                ltxx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        textxx.setText(a1.getText());
                    }
                });
                xsxx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        textxx.setText(a2.getText());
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
                            // once. The hint is appended to a1 rather than replacing its text.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    a1.append("跳转失败，请手动前往！\nqq群：123456789");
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

}
