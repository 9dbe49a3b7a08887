package com.example.dmjg;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Game screen that turns server lines into dynamic buttons and panels, and sends each tapped
 * command back over the shared socket. Most sizes derive from widths, so it must be set before any
 * builder method runs.
 */
public class MainActivity extends AppCompatActivity {
    // 界面控件
    public RelativeLayout ye;
    public LinearLayout rowLL;
    public LinearLayout rw;
    public TextView a1;
    public LinearLayout buta1;
    public LinearLayout buta2;
    public LinearLayout buta3;
    public LinearLayout buty1;
    public LinearLayout buty;
    public TextView xingxi;
    public LinearLayout ji1;
    public RelativeLayout beibao1;
    public LinearLayout beibao2;
    public LinearLayout cwd;
    public TextView cwdtext;
    public RelativeLayout cd1;
    public RelativeLayout main;
    public TextView beibaotext;
    int widths;
    public RelativeLayout shuru;
    public LinearLayout shopp ;
    public LinearLayout scorebut ;
    public RadioGroup shopxuan;
    public RadioGroup scorexuan;

    public RadioGroup skill3;
    public RadioGroup skill1;
    public LinearLayout skill2;
    public TextView skill4;
    public TextView textd2, textd3;
    public RelativeLayout ber3;
    public LinearLayout ber4;
    public ScrollView be3;
    public TextView scoretext;
    public TextView tishi;

    int xuanz2;
    int xuanz3;
    int xuanz;
    int xuanz1;
    int wh;
    public TextView ss1;
    int cd1w;

    Socket socket;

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
        }
        return super.onKeyDown(keyCode, event);

    }

    // 文本框处理函数
    public void gai(final String strk) {

        // 在ui线程中更新tv控件
        runOnUiThread(new Runnable() {
            public void run() {


                // Each call adds exactly one line, and calls may come from any thread.
                a1.append(strk + "\n");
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

}
