package com.example.dmjg;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import java.io.IOException;
import java.io.OutputStream;

public class MainActivity extends AppCompatActivity {

    public RelativeLayout paihan;
    public LinearLayout paiming;
    public RadioGroup pailei;
    public LinearLayout jian;
    int xuanz2;

    public RelativeLayout ye;
    public RelativeLayout shuru;
    public RelativeLayout cd1;
    public LinearLayout skill2;

    /**
     * Base unit for nearly every size in this class. With widths 1080, widths/103 is 10, widths/35
     * is 30 and widths/5 is 216.
     */
    int widths;
    int wh;
    public TextView ss1;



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
                // 每 50 毫秒缩短 15 像素，直到目标宽度
                for (; width > endWidth; width -= 15) {
                    par.width = width;
                    // setLayoutParams has to run on the UI thread, so this worker thread only
                    // posts the change and then sleeps.
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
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




    //线程执行
    public class send extends Thread{
        /**
         * Writes happen on a separate thread because Android rejects network I/O on the main
         * thread. Callers already append "\n" and the constructor adds another, so every message
         * ends in two newlines.
         */
        String str;
        OutputStream out;

        public send(String str){
            this.str=str+"\n";  //在发送信息后面都加了 “\n”
        }

        @Override
        public void run() {
            try {
                // The stream is fetched from socket on every send. The text is encoded with the
                // charset named by bian.
                out = socket.getOutputStream();
                out.write(str.getBytes(bian));
                System.out.println("发送成功" + str);
            } catch (IOException e) {
                // A failed write replaces str and passes the same message to gai; the exception
                // goes no further.
                str="连接错误,请退出重进！";
                gai("连接错误,请退出重进！");
            }
        }
    }
}
