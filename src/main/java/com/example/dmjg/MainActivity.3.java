package com.example.dmjg;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Builds the game screen's bars, floating text and command buttons in code. Most sizes are
 * fractions of widths, so widths must be set before any of these methods run, or every size comes
 * out 0.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * This is the row that scorebutton or butaa2 last created. Both methods apply row layout to it
     * after placing a button.
     */
    public LinearLayout buta3; // 当前按钮行
    /**
     * Screen width in px, used as the base unit. For example, widths 1030 gives a bar thickness of
     * widths/103 = 10 px and margins of widths/100 = 10 px.
     */
    int widths;

    public LinearLayout ji1;
    public RelativeLayout cd1, shuru;
    public LinearLayout score;
    public TextView scoretext;
    public  RadioGroup scorexuan;
    public LinearLayout scorebut,scorey,zhando;
    public TextView ss1;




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
     * Writes to socket on its own thread, since Android rejects network writes on the main thread.
     * Each instance sends once.
     */
    public class send extends Thread {
        String str;
        OutputStream out; //输出流
        public send(String str){
            // Adds a newline of its own on top of any the caller added.
            this.str=str+"\n";
        }
        public void run(){
            try {
                this.out = socket.getOutputStream();
                out.write(str.getBytes(bian));
                System.out.println("发送成功"+this.str);
            } catch (IOException e) {
            // On failure the message is replaced and handed to gai.
            str = "连接错误,请退出重进！";
                gai(str);
            }
    }
}

    public class szjian extends Thread {        //创建动画线程

        View view;
        int endWidth;
        int currentWidth;

        public szjian(View view, int endWidth, int currentWidth) {
            this.view = view;
            this.endWidth = endWidth;
            this.currentWidth = currentWidth;
        }

        @Override
        public void run() {
            // Does nothing unless the target is narrower.
            if (endWidth < currentWidth) {
                RelativeLayout.LayoutParams par = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                par.height = widths / 103;
                par.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT);
                par.setMargins(widths / 103, widths / 103, widths / 103, widths / 103);
                // Shrinks 15 px every 50 ms; going from 100 to 40 posts four updates over about
                // 200 ms. The same par object is posted at each step.
                for (int i = currentWidth; i > endWidth; i -= 15) {

                    par.width = i;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.setLayoutParams(par);
                        }
                    });

                    try {
                        // An interrupt only prints a trace; the loop keeps going.
                        Thread.sleep(50);    //设置动画播放间隔
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public class szjia extends Thread{
        View view;
        int newWidth;
        int currentWidth;
        public szjia(View view,int newWidth,int currentWidth) {
            this.view=view;
            this.newWidth=newWidth;
            this.currentWidth=currentWidth;
        }
        @Override
        public void run() {
            // Jumps to newWidth in one update instead of stepping. Does nothing unless the target
            // is wider.
            if (newWidth > currentWidth) {

                RelativeLayout.LayoutParams par=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                par.height=widths/103;
                par.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.ALIGN_PARENT_LEFT);
                par.setMargins(widths/103,widths/103,widths/103,widths/103);
                par.width=newWidth;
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
         * Behaves the same as szjia; zhandotiao uses this for the coloured bars and szjia for the
         * grey ones.
         */
        public class szjiay extends Thread {
            // 动画控件
            View view;
            int newWidth;
            int currentWidth;


        public szjiay(View view, int newWidth, int currentWidth) {
            this.view = view;
            this.newWidth = newWidth;
            this.currentWidth = currentWidth;
        }

        @Override
        public void run() {
            if (newWidth > currentWidth) {
                RelativeLayout.LayoutParams par=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                par.height=widths/103;
                par.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.ALIGN_PARENT_LEFT);
                par.setMargins(widths/103,widths/103,widths/103,widths/103);
                par.width=newWidth;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setLayoutParams(par);
                    }
                });
            }
        }

    }
}
