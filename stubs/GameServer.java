// Stand-in for the game's server (a game server is not rebuilt here): a small TCP server that speaks
// the client's line protocol (README, "Protocol") in one charset, checks the account line against
// the account stand-in's accounts, and keeps a little world: three joined rooms, a shop, a bag,
// eight skill slots and one fight.
package stubs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class GameServer {
    static final String E = "\u001b", LIST = "$z2#", FS = "$zf#", BR = "$br#";
    /** Account name to its character's {gender, name}. */
    public static final Map<String, String[]> CHARACTERS = new ConcurrentHashMap<>();
    /** Account name to its eight skill slots (index 1 to 8, null for an unset slot). */
    static final Map<String, String[]> SLOTS = new ConcurrentHashMap<>();
    /** Each room: description, exits (direction:label), objects (text:command#id), actions (command:label). */
    static final Map<String, String[]> ROOMS = new LinkedHashMap<>();
    static {
        ROOMS.put("客栈", new String[] {"一间热闹的客栈，店小二跑前跑后。", "east:广场",
            "店小二:look 店小二#1", "look:观察" + LIST + "paihang:排行榜"});
        ROOMS.put("广场", new String[] {"城中心的广场，人来人往。", "west:客栈" + LIST + "north:练武场",
            "", "look:观察" + LIST + "switch:换区"});
        ROOMS.put("练武场", new String[] {"一片空地，立着一个木人。", "south:广场",
            "#s$木人:look 木人#12", "look:观察"});
    }
    static final Map<String, Integer> PRICES = new LinkedHashMap<>();
    static {
        PRICES.put("金创药", 10);
        PRICES.put("铁剑", 30);
    }

    final ServerSocket server;
    final Charset charset;
    /** host:port of the other server, for the switch line. */
    public String other = "";
    final List<Socket> clients = new CopyOnWriteArrayList<>();

    public GameServer(int port, String charset) throws IOException {
        this.charset = Charset.forName(charset);
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    clients.add(s);
                    Thread t = new Thread(() -> new Session(s).run());
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** Stops listening and drops every connection. */
    public void stop() throws IOException {
        server.close();
        for (Socket s : clients) s.close();
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(Charset.forName("UTF-8")));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    class Session {
        final Socket socket;
        String account, name = "", gender = "", room = "客栈";
        String[] slots;
        final Map<String, Integer> bag = new LinkedHashMap<>();
        int yuanbao = 100, qi = 100, neili = 80, jing = 100;
        int enemy; // the wooden man's qi while a fight goes on, else 0
        boolean dummy = true;
        OutputStream out;

        Session(Socket socket) {
            this.socket = socket;
        }

        synchronized void send(String line) throws IOException {
            out.write((line + "\n").getBytes(charset));
            out.flush();
        }

        void run() {
            try {
                out = socket.getOutputStream();
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), charset));
                send("版本验证成功");
                String line;
                while ((line = in.readLine()) != null) {
                    line = line.trim();
                    if (line.isEmpty()) continue;
                    if (account == null) {
                        login(line);
                    } else if (name.isEmpty()) {
                        create(line);
                    } else {
                        command(line);
                    }
                }
            } catch (IOException | RuntimeException e) {
                // the client went away
            } finally {
                synchronized (this) {
                    enemy = 0;
                }
                try {
                    socket.close();
                } catch (IOException e) {
                    // already closed
                }
            }
        }

        void login(String line) throws IOException {
            String[] a = line.split("\\$zh#");
            String digest = a.length == 2 ? AccountServer.ACCOUNTS.get(a[0]) : null;
            if (digest == null || !digest.equals(md5(a[1]))) {
                send(E + "015账号或密码错误");
                return;
            }
            account = a[0];
            slots = SLOTS.computeIfAbsent(account, k -> new String[9]);
            String[] c = CHARACTERS.get(account);
            if (c == null) {
                send(E + "0000001");
                return;
            }
            gender = c[0];
            name = c[1];
            send(E + "0000007");
            enter();
        }

        void create(String line) throws IOException {
            String[] a = line.split("║");
            if (a.length != 3) return;
            for (String[] c : CHARACTERS.values()) {
                if (c[1].equals(a[2])) {
                    send(E + "015这个名字已经有人用了");
                    return;
                }
            }
            CHARACTERS.put(account, new String[] {a[0], a[2]});
            gender = a[0];
            name = a[2];
            send(E + "0000007");
            enter();
        }

        void enter() throws IOException {
            send(E + "003score 开启");
            send(E + "014当前任务：去练武场打木人");
            send(E + "[1;32m欢迎来到江湖，" + name + "！" + E + "[u href=look]点此查看四周" + E + "[2;37;0m");
            status();
            slots();
            room();
        }

        void status() throws IOException {
            send(E + "054" + name + LIST + "气血:" + qi + "/100/100" + LIST + "内力:" + neili + "/100" + LIST
                    + "精神:" + jing + "/100/100");
        }

        void slots() throws IOException {
            StringBuilder b = new StringBuilder(E + "051");
            for (int i = 1; i <= 8; i++) {
                if (i > 1) b.append(LIST);
                b.append(i).append(':').append(slots[i] == null ? "未设置:mycmds" : slots[i]);
            }
            send(b.toString());
        }

        void room() throws IOException {
            String[] r = ROOMS.get(room);
            send(E + "038" + room);
            send(E + "039" + r[0]);
            send(E + "058" + r[1] + LIST + r[3]);
            String objects = r[2];
            if (room.equals("练武场") && !dummy) objects = "";
            if (!objects.isEmpty()) send(E + "055" + objects);
            if (room.equals("练武场") && dummy) {
                // the bar finds the object's button by id: let the client show the button first
                pause(500);
                send(E + "044木人#12" + FS + "60:80:100");
            }
            if (room.equals("广场")) send(E + "009mijing");
        }

        void pause(long millis) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        void bag() throws IOException {
            StringBuilder b = new StringBuilder(E + "016");
            for (Map.Entry<String, Integer> e : bag.entrySet()) {
                if (b.length() > 4) b.append(LIST);
                b.append(e.getKey()).append('×').append(e.getValue()).append(":i info ").append(e.getKey());
            }
            // a tag alone is too short to be read as a tag: an empty bag still names itself
            send(bag.isEmpty() ? E + "016空" : b.toString());
            // the wooden man's broken frame becomes the character's pet
            send(dummy ? E + "023你还没有宠物" : E + "017小木偶:pet 小木偶");
        }

        void shop(String kind) throws IOException {
            send(E + "011元宝：" + yuanbao + FS + "通宝：0" + FS + "积分：0");
            String item = kind.equals("兵器") ? "铁剑" : "金创药";
            send(E + "013" + item + FS + PRICES.get(item) + "元宝:buy " + item);
        }

        void command(String line) throws IOException {
            String cmd = line.replaceAll("#\\d+$", "");
            String[] w = cmd.split(" ", 2);
            String arg = w.length > 1 ? w[1].trim() : "";
            String[] r = ROOMS.get(room);
            switch (w[0]) {
                case "look":
                    if (arg.equals("店小二")) {
                        send(E + "020买东西|myshop 开启" + LIST + "打听消息|say 小二，最近有什么新鲜事？");
                    } else if (arg.equals("木人")) {
                        send(E + "020攻击|kill 木人#12" + LIST + "观察|look");
                    } else {
                        room();
                    }
                    return;
                case "north": case "south": case "east": case "west":
                    for (String exit : r[1].split("\\$z2#")) {
                        String[] d = exit.split(":");
                        if (d[0].equals(w[0])) {
                            if (enemy > 0) {
                                send("你正在战斗中，走不开！");
                                return;
                            }
                            room = d[1];
                            room();
                            return;
                        }
                    }
                    send("这个方向没有出路。");
                    return;
                case "flymap":
                    send(E + "030你要飞往哪里？");
                    send(E + "036$fly#客栈:fly 客栈" + LIST + "广场:fly 广场" + LIST + "练武场:fly 练武场");
                    return;
                case "fly":
                    if (ROOMS.containsKey(arg)) {
                        room = arg;
                        send("你飞到了" + arg + "。");
                        send(E + "027look");
                    }
                    return;
                case "map":
                    send(E + "033【地图】" + BR + "客栈 —— 广场" + BR + "　　　　　｜" + BR + "　　　　练武场");
                    send(E + "034$map#去客栈:fly 客栈" + LIST + "去广场:fly 广场" + LIST + "去练武场:fly 练武场");
                    send(E + "028" + BR + "你在" + room + "。");
                    return;
                case "score":
                    send(E + "018【" + name + "】");
                    send(E + "019属性:score 开启" + LIST + "装备:score 装备");
                    if (arg.equals("装备")) {
                        send(E + "021" + (bag.containsKey("铁剑") ? "兵器：铁剑" : "你什么也没装备。"));
                    } else {
                        send(E + "021姓名：" + name + BR + "性别：" + gender + BR + "气血：" + qi + "/100");
                        send(E + "0223改名号:nick" + LIST + "看背包:i" + LIST + "看武功:skillw 开启");
                    }
                    return;
                case "skillw":
                    if (arg.equals("开启")) {
                        send(E + "005基本功:skillw 基本功" + LIST + "招式:skillw 招式");
                        send(E + "007基本拳脚|10级:skillw info 基本拳脚" + LIST + "基本轻功|8级:skillw info 基本轻功");
                        send(E + "008选择一门武功查看");
                    } else if (arg.equals("招式")) {
                        send(E + "010太祖长拳|5级:skillw info 太祖长拳");
                        send(E + "006出招:skillw info 出招" + LIST + "收招:skillw info 收招");
                    } else if (arg.equals("基本功")) {
                        send(E + "010基本拳脚|10级:skillw info 基本拳脚" + LIST + "基本轻功|8级:skillw info 基本轻功");
                    } else if (arg.startsWith("info ")) {
                        send(E + "008【" + arg.substring(5) + "】江湖上常见的功夫。");
                    }
                    return;
                case "liaotian":
                    if (arg.equals("say")) {
                        send(E + "001请输入闲聊内容" + FS + "say " + "$in#");
                    } else {
                        send(E + "030选择频道");
                        send(E + "036$ch#闲聊:liaotian say" + LIST + "打听:" + E + "020问店小二|say 小二，有什么好吃的？");
                    }
                    return;
                case "say":
                    send(E + "002【闲聊】" + name + "：" + arg);
                    return;
                case "nick":
                    if (arg.isEmpty()) {
                        send(E + "001请输入你的名号" + FS + "nick $in#");
                    } else {
                        send("你的名号现在是：" + E + "[1;33m" + arg);
                    }
                    return;
                case "myshop":
                    if (arg.equals("开启")) {
                        send(E + "012药品:myshop 药品" + LIST + "兵器:myshop 兵器");
                        shop("药品");
                    } else {
                        shop(arg);
                    }
                    return;
                case "buy":
                    Integer price = PRICES.get(arg);
                    if (price == null) return;
                    if (yuanbao < price) {
                        send(E + "004元宝不够了");
                        return;
                    }
                    yuanbao -= price;
                    bag.merge(arg, 1, Integer::sum);
                    send(E + "004你买下了" + arg);
                    send(E + "011元宝：" + yuanbao + FS + "通宝：0" + FS + "积分：0");
                    return;
                case "i":
                    if (arg.startsWith("info ")) {
                        String item = arg.substring(5);
                        if (!bag.containsKey(item)) return;
                        send(E + "032" + item + "×" + bag.get(item));
                        send(E + "029【" + item + "】");
                        send(E + "031售价：" + PRICES.get(item) + "元宝");
                        send(E + "035使用:use " + item + LIST + "丢弃:drop " + item);
                        send(E + "037赠送" + FS + "给店小二:" + E + "020送给店小二|drop " + item);
                    } else {
                        bag();
                    }
                    return;
                case "use":
                case "drop":
                    if (bag.containsKey(arg)) {
                        if (bag.merge(arg, -1, Integer::sum) == 0) bag.remove(arg);
                        if (w[0].equals("use")) {
                            qi = 100;
                            send("你用了" + arg + "，气血恢复了。");
                            status();
                        } else {
                            send("你丢下了" + arg + "。");
                        }
                        bag();
                    }
                    return;
                case "pet":
                    send(dummy ? "你还没有宠物。" : "小木偶绕着你蹦蹦跳跳。");
                    return;
                case "mrgx":
                    yuanbao += 10;
                    send(E + "004领取每日奖励：元宝+10");
                    return;
                case "paihang":
                    send(E + "041等级:paihang 等级" + LIST + "财富:paihang 财富");
                    send(E + "040" + (arg.equals("财富") ? "财富排行" : "等级排行"));
                    send(E + "042第一|" + name + "|" + (arg.equals("财富") ? yuanbao + "元宝" : "1级") + ":look"
                            + LIST + "第二|木人|0级:look");
                    return;
                case "mijing":
                    if (arg.isEmpty()) {
                        send(E + "024秘境每天只能进入一次");
                        send(E + "025第一层|容易:mijing 1" + LIST + "第二层|困难:mijing 2");
                    } else {
                        send("你进入了第" + arg + "层秘境，四下一片漆黑……");
                    }
                    return;
                case "switch":
                    send(other.isEmpty() ? "这里没有别的区可换。" : E + "056" + other);
                    return;
                case "mycmds":
                    reset(arg);
                    return;
                case "kill":
                    if (arg.equals("木人") && room.equals("练武场") && dummy) fight();
                    return;
                case "taopao":
                    synchronized (this) {
                        if (enemy == 0) {
                            send("你现在不在战斗中。");
                            return;
                        }
                        enemy = 0;
                    }
                    send(E + "050战斗结束");
                    send("你逃走了。");
                    room();
                    return;
                default:
                    send("什么？");
            }
        }

        void reset(String arg) throws IOException {
            String[] a = arg.split(" ", 3);
            if (a.length < 2 || !a[0].equals("reset") || !a[1].matches("[1-8]")) {
                send("长按技能键可以设置：名称:指令");
                return;
            }
            int n = Integer.parseInt(a[1]);
            slots[n] = a.length == 3 && a[2].split(":").length == 2 ? a[2] : null;
            slots();
        }

        /** One round a second until one side's qi is gone or taopao ends it. */
        void fight() throws IOException {
            synchronized (this) {
                if (enemy > 0) return;
                enemy = 100;
            }
            send(E + "052清空战斗记录");
            sides();
            Thread t = new Thread(() -> {
                try {
                    while (true) {
                        Thread.sleep(1000);
                        synchronized (this) {
                            if (enemy == 0) return;
                            enemy = Math.max(0, enemy - 30);
                            qi = Math.max(1, qi - 10);
                            send(E + "045你一拳打在木人身上，木人晃了晃。");
                            send(E + "045木人反弹回来，撞了你一下。");
                            sides();
                            if (enemy == 0) {
                                dummy = false;
                                send(E + "048x#12");
                                send(E + "050战斗结束");
                                send("木人被你打散了架，一个小木偶从碎片里爬了出来。");
                                status();
                                send(E + "057x#12");
                                return;
                            }
                        }
                    }
                } catch (IOException | InterruptedException e) {
                    // the client went away
                }
            });
            t.setDaemon(true);
            t.start();
        }

        void sides() throws IOException {
            send(E + "046x#12" + FS + "木人" + FS + enemy + ":100:100" + FS + "50:80:100" + FS + "30:50");
            send(E + "047x#7" + FS + name + FS + qi + ":100:100" + FS + jing + ":100:100" + FS + neili + ":100");
        }
    }

    /**
     * Starts three servers on this machine from the given port on: two in UTF-8, which the switch
     * line moves between (the client keeps its charset), and one in GBK.
     */
    public static GameServer[] startAll(int port) throws IOException {
        GameServer a = new GameServer(port, "UTF-8");
        GameServer b = new GameServer(port == 0 ? 0 : port + 1, "UTF-8");
        GameServer c = new GameServer(port == 0 ? 0 : port + 2, "GBK");
        a.other = "127.0.0.1:" + b.port();
        b.other = "127.0.0.1:" + a.port();
        return new GameServer[] {a, b, c};
    }
}
