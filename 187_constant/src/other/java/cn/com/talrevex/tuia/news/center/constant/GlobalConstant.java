/*
 * Holds program-wide settings as public static fields, most of them not final, so any code can
 * read or reassign them at runtime. A static initializer runs once when the class is loaded. It
 * parses the invite-rule start date and fills two maps from integer keys to lists of strings. The
 * private constructor leaves the class usable only through its static members.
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

    private GlobalConstant(){}

    /**
     * worker用户默认头像
     */
    public static String DEFAULT_USER_HEAD_IMAGE = "";
    /**
     * 红包分享次数
     */
    public static Long LUCK_PACKET_SHARE_TIMES_ALL = 2L;

    public static String DEFAULT_USER_NAME = "";
    /**
     * 汇率限制
     */
    public static Long LIMIT_PACKET_MAX_COUNT = 588L;

    public static Date NEW_INVITE_RULE_START_TIME ;

    /**
     * 红包额外收益
     */
    public static Long LUCKY_PACKET_EXTRA_AMOUNT = 588L;

    /**
     * ios标识-手机号
     */
    public static String IOS_CHECK_PHONE = "";

    /**
     * ios标识-验证码
     */
    public static String IOS_CHECK_CODE = "";

    /**
     * 申领船票奖励数
     */
    public static Long NEW_TICKET_APPLY_REWARD = 58L;

    /**
     * 页面后缀
     */
    public static String CONTENT_SUFFIX = "";
    /**
     * 页面文案前缀
     */
    public static String CONTENT_PREFIX = "";
    /**
     * 超期奖奖励文案
     */
    public static String OUT_REWARD_TITLE = "";

    public static String OUT_REWARD_CONTENT = "";

    public static Integer DOG_VALID_DAY = 3;

    public static Integer DOG_STICK_MAX = 10;
    /**
     * 陌生人换一换金币
     */
    public static Long REFRESH_STRANGER_COIN = 10L;

    /**
     * Both maps are plain HashMaps filled only by the static block below, with keys 1 to 4 in SELF
     * and keys 1 to 3 in OTHER.
     */
    public static Map<Integer, List<String>> SELF = new HashMap<>();
    public static Map<Integer, List<String>> OTHER = new HashMap<>();
    //金币id生成批量
    public static final Integer BATCH_ID_MAKER_SIZE = 1000;

    //中奖通知机器人钉钉token
    public static final String SETTLE_NOTICE_ROBOT = "";


    static {

        SimpleDateFormat aDate = new SimpleDateFormat("");
        try {
            NEW_INVITE_RULE_START_TIME = aDate.parse("");

        } catch (ParseException e) {
            // The fallback sets the start time to the moment the class was loaded, so a failed
            // parse does not leave the field null.
            NEW_INVITE_RULE_START_TIME = new Date();

        }
        //自己顶替
        SELF.put(1,new ArrayList<>(Arrays.asList("","")));
        // Each list is copied into a new ArrayList, so it can grow or shrink later, unlike the
        // fixed-size list that Arrays.asList returns.
        SELF.put(2,new ArrayList<>(Arrays.asList("","","")));
        SELF.put(3,new ArrayList<>(Arrays.asList("","","")));
        SELF.put(4,new ArrayList<>(Arrays.asList("","","","","","","","","","","","")));

        //别人顶替
        OTHER.put(1,new ArrayList<>(Arrays.asList("","","")));
        OTHER.put(2,new ArrayList<>(Arrays.asList("","","")));
        OTHER.put(3,new ArrayList<>(Arrays.asList("","","")));

    }


}
