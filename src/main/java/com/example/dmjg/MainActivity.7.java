package com.example.dmjg;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;

public class MainActivity extends AppCompatActivity {
    public TextView a1;
    public TextView a2;
    public ScrollView be3;
    public LinearLayout beibao;
    public RelativeLayout beibao1;
    public LinearLayout beibao2;
    public RelativeLayout ber3;
    public LinearLayout ber4;
    public String bian;
    public EditText bj;
    public LinearLayout buta1;
    public LinearLayout buta2;
    public LinearLayout buty;
    public LinearLayout buty1;
    public RelativeLayout cd1;
    int cd1w;
    public TextView churu;
    public RelativeLayout cr;
    public LinearLayout cwd;
    public TextView cwdtext;
    public TextView di;
    public LinearLayout difang;
    public TextView east;
    public ScrollView gun;
    public ScrollView gun1;
    public ScrollView gund;
    public LinearLayout ji1;
    public LinearLayout jian;
    public TextView jifeng;
    public TextView jing;
    public TextView jing1;
    public TextView jing2;
    public RelativeLayout lkj;
    public RelativeLayout main;
    public RelativeLayout main2;
    public TextView miao;
    public Button mijing;
    public RelativeLayout mijing1;
    public LinearLayout mijing3;
    public TextView mijingt;
    public RelativeLayout myshop;
    public Button name;
    public TextView neili;
    public TextView neili1;
    public TextView north;
    public TextView northeast;
    public TextView northwest;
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
    public LinearLayout rw;
    public TextView scorebt;
    public LinearLayout scorebut;
    public TextView scoretext;
    public RadioGroup scorexuan;
    public LinearLayout scorey;
    public String serverip;
    public int serverpost;
    public LinearLayout shopp;
    public RadioGroup shopxuan;
    public RelativeLayout shuru;
    public RelativeLayout skill;
    public RadioGroup skill1;
    public LinearLayout skill2;
    public RadioGroup skill3;
    public TextView skill4;
    public Button skl1;
    public Button skl2;
    public Button skl3;
    public Button skl4;
    public Button skl5;
    public Button skl6;
    public Button skl7;
    public Button skl8;
    Socket socket;
    public TextView south;
    public TextView southeast;
    public TextView southwest;
    public TextView ss1;
    public TextView textd1;
    public TextView textd2;
    public TextView textd3;
    public TextView texte;
    public RelativeLayout tis;
    public TextView tishi;
    public TextView tydbl;
    public String username;
    public TextView west;
    int widths;
    public LinearLayout wofang;
    public TextView xingxi;
    public Button xskl1;
    public Button xskl2;
    public Button xskl3;
    public Button xskl4;
    public Button xskl5;
    public Button xskl6;
    public Button xskl7;
    public Button xskl8;
    int xuanz;
    int xuanz1;
    int xuanz2;
    int xuanz3;
    public RelativeLayout ye;
    public TextView yuanbao;
    public LinearLayout zhando;
    public TextView zhando2;
    public TextView zho;
    int hpph = 0;
    int chushenw = 0;

    public class send extends Thread{
        OutputStream out;
        String str;
        public send(String s){
            this.str=s+"\n";
        }
        @Override
        public void run() {
            try {
                out=socket.getOutputStream();
                out.write(str.getBytes(bian));
                System.out.println(""+str);
            }catch (IOException e){
                str="";
                gai("");
            }
        }
    }


    public class revice extends  Thread{

        @Override
        public void run() {
            try {
                while (true) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), bian));
                    String projectName2;
                    while ((projectName2 = in.readLine()) != null) {

                        System.out.println(""+projectName2);
                        if (projectName2.equals("")) {
                            continue;
                        }
                        String bm = projectName2.substring(0, projectName2.indexOf("") + 1);
                        if (bm.equals("")) {
                            projectName2.replace(bm, "");
                            continue;
                        }
                        if (projectName2.length()> 4){
                            if (projectName2.equals("\u7248\u672c\u9a8c\u8bc1\u6210\u529f")){
                                String ms=username+""+password+"";
                                new send(ms).start();
                                continue;
                            }
                             if (projectName2.length()>=8 && projectName2.substring(0,8).equals("")) {
                                    projectName2.replace("", "");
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
                            } else if (projectName2.length()>=8 && projectName2.substring(0,8).equals("")) {
                                    projectName2.replace("", "");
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

                            } else if (projectName2.substring(0, 4).equals("")) {
                                String msg = projectName2.replace("", "");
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
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.replace("", "\n").split("");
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
                                                    String command = strArray[1].replace("", text);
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
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                SpannableStringBuilder text2 = color(projectIP2);
                                text2.append("\n");

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        a2.append(text2);
                                        if (a2.getText().length() > 10000) {
                                            String str = a2.getText().toString();
                                            a2.setText(str.substring(str.length() / 2, str.length()));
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
                                        if (a2.getText() != null && a2.getText() != "") {
                                            gun.smoothScrollTo(0, a2.getBottom());
                                        }
                                    }
                                }.start();
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        name.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                   new send(projectIP2+"\n").start();
                                            }
                                        });
                                    }
                                });
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                SpannableStringBuilder text2 = color(projectIP2);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tishi(1500,text2);
                                    }
                                });
                            }else if (projectName2.substring(0, 4).equals("")) {
                                 String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("");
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
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("");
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
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("");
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
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                SpannableStringBuilder text2 = color(projectIP2);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        skill4.setText(text2);
                                    }
                                });
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mijing.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                new send(projectIP2+"\n").start();
                                            }
                                        });
                                        mijing.setVisibility(View.VISIBLE);
                                    }
                                });
                            }else if (projectName2.substring(0, 4).equals("")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ji1.removeAllViews();

                                    }
                                });
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (int i = 0; i < strArray.length; i++) {
                                            String[] strArray2 = strArray[i].split("\\|");
                                            if (strArray2.length == 2) {
                                                    strArray2[0] = strArray2[0].replace("", "\n");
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
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("");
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
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("");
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
                            }else if (projectName2.substring(0, 4).equals("")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        shopxuan.removeAllViews();

                                    }
                                });
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("");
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
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        shopp.removeAllViews();
                                        for (int i = 0; i < strArray.length; i++) {
                                            String[] strArray2 = strArray[i].split(":");
                                            if (strArray2.length == 2) {
                                                String[] strArray3 = strArray2[0].split("");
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
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        SpannableStringBuilder text2 = color(projectIP2);
                                        texte.setText(text2);
                                    }
                                });
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("");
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
                            } else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("");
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
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        SpannableStringBuilder text1 = color(projectIP2);
                                        scorebt.setText(text1);
                                        scorebut.removeAllViews();
                                    }
                                });
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("");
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
                            } else if (projectName2.substring(0, 4).equals("")) {
                                String projectleix = projectName2.replace("", "");
                                String projectIP2 =projectleix.replace("","\n")  ;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        xuanz3 = 0;
                                        SpannableStringBuilder text2 = color(projectIP2);
                                        scoretext.setText(text2);
                                        scorey.setVisibility(View.VISIBLE);
                                    }
                                });
                            } else if (projectName2.substring(0, 4).equals("")) {
                                    // the single digit after the four-character tag
                                    int shu = Integer.parseInt(projectName2.substring(4, 5));
                                    String nei = projectName2.replace("" + shu, "");
                                    String nei2 = nei.replace("", "\n");
                                    String[] strArray = nei2.split("");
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
                                }else if (projectName2.substring(0, 4).equals("")) {
                                    String projectIP2 = projectName2.replace("", "");

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                        SpannableStringBuilder text1 = color(projectIP2);
                                        cwdtext.setText(text1);

                                        cwd.removeAllViews();
                                        }
                                    });
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        SpannableStringBuilder text1 = color(projectIP2);
                                                mijingt.setText("");
                                                mijing.setGravity(Gravity.CENTER);
                                           mijingt.setText(text1);
                                    }
                                });
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("");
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
                            }else if (projectName2.substring(0, 4).equals("")) {

                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        new send(projectIP2+"\n").start();
                                    }
                                });
                            } else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String projectIPer= projectIP2.replace("", "\n");
                                SpannableStringBuilder text2 = color(projectIPer);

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
                            } else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String projectIPer= projectIP2.replace("", "\n");
                                SpannableStringBuilder text2 = color(projectIPer);

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        textd1.setText("");
                                        textd1.setText(text2);
                                    }
                                });
                            } else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String projectIPer= projectIP2.replace("", "\n");
                                SpannableStringBuilder text2 = color(projectIPer);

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
                            } else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String projectIPer= projectIP2.replace("", "\n");
                                SpannableStringBuilder text2 = color(projectIPer);

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        textd2.setText("");
                                        textd2.setText(text2);
                                    }
                                });
                            } else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String projectIPer= projectIP2.replace("", "\n");
                                 SpannableStringBuilder text2 = color(projectIPer);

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

                               } else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String projectIPer= projectIP2.replace("", "\n");
                                SpannableStringBuilder text2 = color(projectIPer);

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
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.replace(projectIP2.substring(0, projectIP2.indexOf("#") + 1), "").split("");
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
                            }else if (projectName2.substring(0, 4).equals("")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        buty.removeAllViews();
                                    }
                                });
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("");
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
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                // a leading "$" marks a prefix that runs up to the first "#"
                                if (projectIP2.substring(0, 1).equals("$")) {
                                    projectIP2 = projectIP2.replace(projectIP2.substring(0, projectIP2.indexOf("#") + 1), "");
                                }
                                String[] strArray = projectIP2.split("");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        buta2.removeAllViews();
                                        ye.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < strArray.length; i++) {
                                            String[] strArray2 = strArray[i].split(":");
                                            strArray2[0] = strArray2[0].replace("", "\n");
                                            if (strArray2.length == 2) {
                                                SpannableStringBuilder text2 = color(strArray2[0]);
                                                butaa(strArray2[1],text2,buta2);
                                            }
                                        }
                                    }
                                });
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.replace("", "\n").split("");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        buty1.removeAllViews();
                                        for (int i = 0; i < strArray.length; i++) {
                                            String[] strArray2 = strArray[i].split(":");
                                            String[] strArray3 = strArray2[0].split("");
                                            if (strArray2.length == 2) {
                                                SpannableStringBuilder text2 = color(strArray3[0]);
                                                butaa(strArray2[1],text2,buty1);
                                            }
                                        }
                                        ber4.setVisibility(View.GONE);
                                        ber3.setVisibility(View.VISIBLE);
                                    }
                                });
                            }else if (projectName2.substring(0, 4).equals("")) {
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
                                String projectIP2 = projectName2.replace("", "");
                                SpannableStringBuilder text2 = color(projectIP2);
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
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                SpannableStringBuilder text2 = color(projectIP2);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        miao.setText(text2);
                                    }
                                });
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                SpannableStringBuilder text2 = color(projectIP2);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        paitext.setText(text2);
                                    }
                                });
                           }else if (projectName2.substring(0, 4).equals("")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        pailei.removeAllViews();
                                    }
                                });
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("");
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
                           }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("");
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
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("");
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
                            } else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("");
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
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                SpannableStringBuilder text2 = color(projectIP2);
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
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("");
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
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("");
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
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("#");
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

                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("#");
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
                            }else if (projectName2.substring(0, 4).equals("")) {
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
                                        if(a1.getText()!=null&&a1.getText()!=""){
                                            gun1.scrollTo(0,a1.getBottom());
                                        }
                                    }
                                }.start();
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (int i = 0; i < strArray.length; i++) {
                                            String[] strArray2 = strArray[i].split(":");
                                            strArray2[1]=strArray2[1].replace("","");
                                            if(strArray2.length==3){
                                                if(strArray2[0].equals("")) {
                                                    skl1.setText(color(strArray2[1]));
                                                    xskl1.setText(color(strArray2[1]));
                                                    skl1.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send(strArray2[2]).start();
                                                        }
                                                    });
                                                } else if(strArray2[0].equals("")) {
                                                    skl2.setText(color(strArray2[1]));
                                                    xskl2.setText(color(strArray2[1]));
                                                    skl2.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send(strArray2[2]).start();
                                                        }
                                                    });
                                                }else if(strArray2[0].equals("")) {
                                                    skl3.setText(color(strArray2[1]));
                                                    xskl3.setText(color(strArray2[1]));
                                                    skl3.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send(strArray2[2]).start();
                                                        }
                                                    });
                                                }else if(strArray2[0].equals("")) {
                                                    skl4.setText(color(strArray2[1]));
                                                    xskl4.setText(color(strArray2[1]));
                                                    skl4.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send(strArray2[2]).start();
                                                        }
                                                    });
                                                }else if(strArray2[0].equals("")) {
                                                    skl5.setText(color(strArray2[1]));
                                                    xskl5.setText(color(strArray2[1]));
                                                    skl5.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send(strArray2[2]).start();
                                                        }
                                                    });
                                                }else if(strArray2[0].equals("")) {
                                                    skl6.setText(color(strArray2[1]));
                                                    xskl6.setText(color(strArray2[1]));
                                                    skl6.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send(strArray2[2]).start();
                                                        }
                                                    });
                                                }else if(strArray2[0].equals("")) {
                                                    skl7.setText(color(strArray2[1]));
                                                    xskl7.setText(color(strArray2[1]));
                                                    skl7.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            new send(strArray2[2]).start();
                                                        }
                                                    });
                                                }else if(strArray2[0].equals("")) {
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
                            }else if (projectName2.substring(0, 4).equals("")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        zhando2.setText("");
                                    }
                                });
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("#");
                                if (strArray.length==2){
                                    String[] strArray2 = strArray[0].split(",");
                                    Integer.parseInt(strArray2[1]);
                                    Integer.parseInt(strArray2[2]);
                                    Integer.parseInt(strArray2[3]);
                                    strArray[1].split("");
                                }
                            }
                                else if (projectName2.substring(0, 4).equals("")) {

                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        name.setText(strArray[0]);
                                        for (int i = 0; i < strArray.length; i++) {
                                            if(i!=0) {
                                                String[] strArray2 = strArray[i].split(":");
                                                String[] strArray3 = strArray2[1].split("/");
                                                strArray2[1]=strArray2[0]+":"+strArray3[0]+"/"+strArray3[strArray3.length-1];
                                                if(strArray2[0].equals("")){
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
                                                }else if(strArray2[0].equals("")){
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
                                                }else if(strArray2[0].equals("")){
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
                            }else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("");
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
                           else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split(":");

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
                            } else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("\\#");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(strArray.length==2) {
                                            RelativeLayout bt = (RelativeLayout) findViewById(Integer.parseInt(strArray[1] + "9"));
                                            LinearLayout[] rows=new LinearLayout[rw.getChildCount()];// 获取行容器中的所有行
                                            for (int i = 0; i < rw.getChildCount(); i++) {
                                                rows[i] = (LinearLayout) rw.getChildAt(i); // 获取当前行
                                                rows[i].removeView(bt);
                                                RelativeLayout[] byx=new RelativeLayout [rows[i].getChildCount()];
                                                if (rows[i].getChildCount()<5){
                                                    if (rw.getChildCount() > i+1) {
                                                        rows[i+1]=(LinearLayout)rw.getChildAt(i+1);
                                                        for (int j = 0; j <rows[i+1].getChildCount(); j++) {
                                                            if (rows[i].getChildCount() < rw.getWidth()/(widths/5+widths/35)) {
                                                                byx[j] = (RelativeLayout) rows[i+1].getChildAt(j);
                                                                rows[i+1].removeView(byx[j]);
                                                                rows[i].addView(byx[j]);
                                                            }

                                                        }
                                                    }
                                                }
                                            }                                        }

                                    }
                                });
                            } else if (projectName2.substring(0, 4).equals("")) {
                                String projectIP2 = projectName2.replace("", "");
                                String[] strArray = projectIP2.split("");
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
                            else if (projectName2.equals("\n") || projectName2 == "\n" || projectName2.length() <= 0 || projectName2.equals(" ")) {
                                continue;
                            }


                            else {
                                SpannableStringBuilder text2 = color(projectName2);
                                text2.append("\n");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        a1.append(text2);
                                        zhando2.append(text2);
                                        if (a1.getText()
                                                .length() > 5000) { // 缓冲溢出大小
                                            String str = a1.getText().toString();
                                            a1.setText(str.substring(str.length() / 2));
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
                                        if(a1.getText()!=null&&a1.getText()!=""){
                                            gun1.scrollTo(0,a1.getBottom());
                                        }
                                        if(zhando2.getText()!=null&&zhando2.getText()!=""){
                                            gund.scrollTo(0,zhando2.getBottom());
                                        }
                                    }
                                }.start();
                            }

                        }else if (projectName2.length() > 0 && !projectName2.equals("") && projectName2 != "" && !projectName2.equals("")) {
                                SpannableStringBuilder text2 = color(projectName2);
                                text2.append("\n");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        a1.append(text2);
                                        zhando2.append(text2);
                                        if (a1.getText()
                                                .length() > 5000) { // 缓冲溢出大小
                                            String str = a1.getText().toString();
                                            a1.setText(str.substring(str.length() / 2));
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
                                        if (a1.getText() != null && a1.getText() != "") {
                                            gun1.scrollTo(0, a1.getBottom());
                                        }
                                        if (zhando2.getText() != null && zhando2.getText() != "") {
                                            gund.scrollTo(0, zhando2.getBottom());
                                        }
                                    }
                                }.start();
                        }
                    }
            }
            }catch (IOException e){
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
                new sock(serverip,serverpost).start();
            }

        }
    }
}
