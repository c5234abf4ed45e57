/*
 * Holds application-wide static settings: reward and limit amounts, a default user name and
 * avatar, share-text fragments, a notification robot endpoint, and pools of pet dialogue text.
 * Static initializers run in textual order when the class loads. The cutoff date is parsed first,
 * then the SELF and OTHER maps are filled, keyed by small integer states. Every member is static,
 * and the private constructor blocks instantiation.
 */
package cn.com.talrevex.tuia.news.center.constant;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GlobalConstant {

    //福袋新老用户分割时间
    public static Date NEW_INVITE_RULE_START_TIME;

    static {
        // The pattern is parsed in the JVM's default time zone, so the resulting instant shifts
        // with the server's zone setting.
        SimpleDateFormat aDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            NEW_INVITE_RULE_START_TIME = aDate.parse("2018-07-01 00:00:00");
        } catch (ParseException e){
            // If parsing fails, the cutoff falls back to the class-load time rather than a fixed
            // instant.
            NEW_INVITE_RULE_START_TIME = new Date();
        }
    }

    public static String DEFAULT_USER_HEAD_IMAGE = "http://cdn.example/img/default-head.png";

    //天天趣闻限时红包 每小时发放人数
    public static Long LIMIT_PACKET_MAX_COUNT = 588L;
    //天天趣闻限时红包 最后一个红包额外发放数值
    public static Long LUCKY_PACKET_EXTRA_AMOUNT = 588L;
    //天天趣闻限时红包 标记解决一次后又获得红包的次数
    public static Long LUCK_PACKET_SHARE_TIMES_ALL = 2L;

    public static String DEFAULT_USER_NAME = "趣闻用户";
    public static String IOS_CHECK_PHONE = "13800000000";
    public static String IOS_CHECK_CODE = "00000";

    //开宝箱-首次申请门票奖励金币数目
    public static Long NEW_TICKET_APPLY_REWARD = 58L;
    //开宝箱-首次申请门票奖励金币数目 运营版本1.7.0
    public static Long NEW_TICKET_APPLY_REWARD_170 = 28L;

    //限时红包口令后缀
    public static String CONTENT_SUFFIX = "，复制并打开天天趣闻即可自动帮拆";
    //限时红包口令前缀
    public static String CONTENT_PREFIX = "天天趣闻限时红包帮拆口令为";
    //批量生成ID的批次大小
    public static final Integer BATCH_ID_MAKER_SIZE = 1000;

    //对外文案记录(限时红包)
    public static String OUT_REWARD_TITLE = "现金奖励到账";
    public static String OUT_REWARD_CONTENT = "已存入零钱，可申请提现";

    //气泡逗狗队有效期
    public static Integer DOG_VALID_DAY = 3;
    //拴狗桩拴狗最大数量
    public static Integer DOG_STICK_MAX = 10;
    //额外拉陌生人到气泡消耗金币数目
    public static Long REFRESH_STRANGER_COIN = 10L;

    //钉钉大盘推送消息robot,官方结算群
    public static final String SETTLE_NOTICE_ROBOT = "https://oapi.dingtalk.com/robot/send?access_token=YOUR_ACCESS_TOKEN";

    /**
     * 逗狗模块
     */
    //自己看的逗狗文案
    public static Map<Integer, List<String>> SELF = new HashMap<>();
    static {
        // Each list is copied into an ArrayList, so unlike a bare Arrays.asList view it can grow
        // or shrink. Keys run from 1 to 4, and a lookup for any other key returns null.
        SELF.put(1, new ArrayList<>(Arrays.asList("主人，我来守护咱家的红包啦！", "主人可以放心出门啦，家里有我在~")));
        SELF.put(2, new ArrayList<>(Arrays.asList("主人，我吓退好几个小贼，成功守护了红包~", "有我在，红包一个都没被偷呢~", "主人，又有不少红包成熟啦，赶快收取吧~")));
        SELF.put(3, new ArrayList<>(Arrays.asList("啊呜，我被打晕了，主人快去帮我报仇吧~", "我奋力抵抗，怎奈小贼有打狗棒....", "主人，有人偷了咱们的红包，快去抢回来！")));
        SELF.put(4, new ArrayList<>(Arrays.asList("新的一天要元气满满哦~", "阳光超级好，我要沐浴着阳光融化在主人的爱里啦~", "睡前来看一下旺财，明天会收获更多红包哦~",
                "邀请好友就有3元奖励哦~", "可靠消息，连续签到7天就有最高200元现金哦~",
                "看家只是我的副业，其实我的主业是招财狗~", "我仿佛嗅到隔壁红包熟了，主人快去看看吧~",
                "据说阅读文章可以获得更多金币~","今天赚的金币明天都会兑换成零钱哦~","看视频也能获得金币啦！",
                "参与右下角大转盘，赢取丰厚金币奖励~","每当月黑风高的时候，总会思念隔壁的小母狗")));
    }
    //别人看的逗狗文案
    public static Map<Integer, List<String>> OTHER = new HashMap<>();
    static {
        // OTHER uses only keys 1 to 3, so key 4, which is valid in SELF, yields null here.
        OTHER.put(1, new ArrayList<>(Arrays.asList("你是谁！有我在休想偷走红包！", "要是来偷红包的话，我劝你还是提前放弃吧", "敢偷红包的话，我可是会咬人的！")));
        OTHER.put(2, new ArrayList<>(Arrays.asList("额.....我好像....扛不住了.....", "我可不是怕你，只是你的打狗棒太厉害.....", "你等着，主人会为我报仇的......")));
        OTHER.put(3, new ArrayList<>(Arrays.asList("我不发威，你还真当我是只宠物狗啊！", "我只使出了一成力，再动弹别怪我不客气！", "有我在，你是不会成功的！")));
    }

	private GlobalConstant(){}
}
