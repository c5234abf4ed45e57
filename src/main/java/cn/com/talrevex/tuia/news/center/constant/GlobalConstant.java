/*
 * Holds application-wide settings as public static fields shared by every caller in the JVM:
 * numeric limits, amounts and day counts, text values, a rule start date and per-key lists of
 * scroll messages. The static initializer blocks run once, in source order, when the class is
 * first initialized, filling the date and the two maps. Most fields are not final, so any code may
 * reassign them and every other caller sees the change.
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


    /**
     * 默认用户头像
     */
    public static String DEFAULT_USER_HEAD_IMAGE ="";

    /**
     * 单个用户在离开再滑回来之前可分享获取钱包次数
     */
    public static Long LUCK_PACKET_SHARE_TIMES_ALL = 2L;


    /**
     * 默认用户名
     */
    public static String DEFAULT_USER_NAME = "";

    /**
     * 上限封包个数
     */
    public static Long LIMIT_PACKET_MAX_COUNT = 588L;

    /**
     * 规则变化转移时间
     */
    public static Date NEW_INVITE_RULE_START_TIME;
    static {
        SimpleDateFormat aDate=new SimpleDateFormat("");
        try{
            // If parsing throws ParseException, the catch below sets the start time to the moment
            // the class was initialized, so a parse failure does not leave the field null.
            NEW_INVITE_RULE_START_TIME = aDate.parse("");
        }catch (ParseException e ){
            NEW_INVITE_RULE_START_TIME = new Date();
        }
    }



    /**
     * 演讲红包 额外活动红包
     */
    public static Long LUCKY_PACKET_EXTRA_AMOUNT = 588L;


    /**
     * ios审核手机号
     */
    public static String IOS_CHECK_PHONE = "";

    /**
     * ios审核短信验证码
     */
    public static String IOS_CHECK_CODE = "";

    /**
     * 领取卡券需常用资料id
     */
    public static Long NEW_TICKET_APPLY_REWARD = 58L;

    /**
     * 领取卡券需常用资料id
     */
    public static Long NEW_TICKET_APPLY_REWARD_170 = 28L;

    /**
     * 文章后缀
     */
    public static String CONTENT_SUFFIX = "";

    /**
     * 文章前缀
     */
    public static String CONTENT_PREFIX = "";


    /**
     * 外部红包文案
     */
    public static String OUT_REWARD_TITLE = "";

    /**
     * 外部红包文案
     */
    public static String OUT_REWARD_CONTENT = "";

    /**
     * 狗粮有效期，单位天
     */
    public static Integer DOG_VALID_DAY = 3;



    /**
     * 狗粮置顶 上线
     */
    public static Integer DOG_STICK_MAX = 10;


    /**
     * 批量创建的id上限
     */
    public static final Integer BATCH_ID_MAKER_SIZE = 1000;


    /**
     * 结算通知机器人key
     */
    public static final String SETTLE_NOTICE_ROBOT = "";


    /**
     * 刷新陌生人金币消耗
     */
    public static Long REFRESH_STRANGER_COIN = 10L;



    /**
     * 卡券滚动信息 自己领的
     */
    public static Map<Integer,List<String>> SELF = new HashMap<>();
    static {
        // Each list is copied into an ArrayList so callers can add or remove entries;
        // Arrays.asList alone returns a fixed-size view. Keys here run from 1 to 4.
        SELF.put(1,new ArrayList<>(Arrays.asList("","")));
        SELF.put(2,new ArrayList<>(Arrays.asList("","","")));
        SELF.put(3,new ArrayList<>(Arrays.asList("","","")));
        SELF.put(4,new ArrayList<>(Arrays.asList("","","","","","","","","","","","")));
    }


    /**
     * 卡券滚动信息 他人领的
     */
    public static Map<Integer,List<String>> OTHER = new HashMap<>();
    static {
        // Only keys 1 to 3 exist here, so a get with key 4, which SELF has, returns null.
        OTHER.put(1,new ArrayList<>(Arrays.asList("","","")));
        OTHER.put(2,new ArrayList<>(Arrays.asList("","","")));
        OTHER.put(3,new ArrayList<>(Arrays.asList("","","")));
    }



    /**
     * Blocks instantiation; all members are reached through the class name.
     */
    private GlobalConstant() {}
}
