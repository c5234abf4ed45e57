/*
 * Enumerates business types, each with a numeric code, a description, an optional mission
 * condition type and a prize text. A static block builds a code-to-constant map for getEnum and a
 * set of codes that count as random income. isMission and isRandomIncome give yes/no answers from
 * these. Null or unknown codes produce null or false, never an exception.
 */
package cn.com.talrevex.tuia.ecb.center.mix.enums;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public enum BusinessType {

    /**
     * 业务枚举
     */
    UNDEFINED(0, "未定义", null, ""),
    TUIA_FARM(1, "红包农场", null, ""),
    BAOQU_GAME(2, "玩游戏赚钱", null, "玩游戏赚钱"),
    WULI_NEWS(3, "看新闻赚钱", null, "看新闻赚钱"),
    NOVEL(4, "看小说", null, ""),
    MISSION_DDZ_GAME(5, "任务-试玩广告", 3, ""),
    MISSION_WULI_NEWS(6, "任务-看新闻领金币", 1, ""),
    MISSION_BAOQU_GAME(7, "任务-玩游戏领金币", 6, ""),
    MISSION_XIANWAN_GAME(8, "任务-闲玩", 8, ""),
    MISSION_MEDIA__MISSION(9, "任务奖励", 101, ""),
    WULI_VIDEO(10, "看视频新闻奖励", null, "看视频新闻奖励"),
    TUIA_BLACK_MISSION(11, "任务-看广告", null, ""),
    SDW_GET_GOLD(12, "电魂游戏金币奖励", null, "金币奖励"),
    BAIDU_EMBED(13, "百度嵌入式广告", null, "百度嵌入式广告"),
    WAIMAI_RED_PACKET(14, "外卖红包", null, "外卖红包奖励"),
    SYN_GAME(15, "合成游戏", null, "合成游戏"),
    MISSION_REWARD_ACTIVITY(101, "任务-参与活动领金币", 5, ""),
    MISSION_REWARD_VIDEO(102, "任务-看视频领金币", 4, ""),
    CASH_COW_DOUBLE(103, "摇钱树翻倍", null, "翻倍成功"),
    SIGN_IN_REPLENISH(104, "签到补签", null, "补签成功"),
    SIGN_IN_DOUBLE(105, "签到翻倍", null, "翻倍成功"),
    MISSION_NATIVE(106, "任务-插屏互动", 7, ""),
    LOTTERY_CAPTURE(107, "彩票领取", null, ""),
    /**
     * MISSION_WULI_VIDEO (108) has the same description as WULI_VIDEO (10) but a different code;
     * only code 10 is a random income type.
     */
    MISSION_WULI_VIDEO(108, "看视频新闻奖励", MissionConditionType.WULI_VIDEO.getType(), "看视频新闻奖励"),
    MISSION_READ_NEWS(109, "任务-阅读新闻", MissionConditionType.READ_NEWS.getType(), "阅读新闻任务"),
    MISSION_DIANHUN_GAME(110, "任务-电魂游戏", MissionConditionType.DIANHUN_GAME.getType(), "电魂游戏任务"),
    RED_PACKET_RAIN(111, "红包雨", null, "红包雨奖励"),
    MISSION_FARM(112, "任务-红包农场", MissionConditionType.FARM_GAME.getType(), "任务-红包农场"),
    MISSION_SYN(113, "任务-合成游戏", MissionConditionType.SYN_GAME.getType(), "任务-合成游戏"),
    MISSION_NOVEL(114, "任务-看小说", MissionConditionType.NOVEL.getType(), "任务-看小说"),
    NEW_GIFT(201, "新手礼包", null, ""),
    SIGN_IN(202, "签到", null, "签到成功"),
    EXCHANGE(203, "金币兑换现金", null, ""),
    CASH_COW_FRUIT(204, "摇钱树果实奖励", null, "收取成功"),
    CASH_COW_CLOSE(205, "摘果实关闭弹窗", null, ""),
    READ_NEWS(206, "阅读新闻", null, "看新闻赚钱"),
    READ_NEWS_DOUBLE(207, "阅读新闻翻倍", null, "看新闻赚钱翻倍"),
    CLOCK_SIGN_UP(208, "早起打卡报名", null, "报名成功"),
    CLOCK_GET_GOLD(209, "早起打卡奖励", null, "打卡奖励"),
    ENCOURAGE_VIDEO_CHUANSHANJIA(210, "激励视频-媒体穿山甲", MissionConditionType.ENCOURAGE_VIDEO_CHUANSHANJIA.getType(), ""),
    ;

    /**
     * 业务类型
     */
    private Integer type;
    /**
     * 业务描述
     */
    private String desc;
    /**
     * 对应的任务条件类型
     */
    private Integer missionConditionType;
    /**
     * 中奖文案
     */
    private String prizeText;

    /**
     * Sized to the number of constants; it is filled in the static block after every constant
     * exists.
     */
    private static final HashMap<Integer, BusinessType> businessMap = new HashMap<>(BusinessType.values().length);

    private static final Set<Integer> randomIncomeBusinessTypeSet = new HashSet<>();

    static {
        // If two constants shared a code, the later one would replace the earlier in the map.
        for (BusinessType e : BusinessType.values()) {
            businessMap.put(e.getType(), e);
        }
        // 和收入相关的业务类型需要登记在此
        randomIncomeBusinessTypeSet.add(BAOQU_GAME.getType());
        // The set ends with six codes: 2, 3, 10, 4, 103 and 204.
        randomIncomeBusinessTypeSet.add(WULI_NEWS.getType());
        randomIncomeBusinessTypeSet.add(WULI_VIDEO.getType());
        randomIncomeBusinessTypeSet.add(NOVEL.getType());
        randomIncomeBusinessTypeSet.add(CASH_COW_DOUBLE.getType());
        randomIncomeBusinessTypeSet.add(CASH_COW_FRUIT.getType());
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getMissionConditionType() {
        return missionConditionType;
    }

    public String getPrizeText() {
        return prizeText;
    }

    /**
     * Enum constructors are private, so the constant list above is the only way instances are
     * created.
     */
    BusinessType(Integer type, String desc, Integer missionConditionType, String prizeText) {
        this.type = type;
        this.desc = desc;
        this.missionConditionType = missionConditionType;
        this.prizeText = prizeText;
    }

    /**
     * Returns null for a null code or an unknown one. For example, getEnum(203) gives EXCHANGE,
     * and getEnum(999) gives null.
     */
    public static BusinessType getEnum(Integer businessType) {
        if (null == businessType) {
            return null;
        }
        return businessMap.get(businessType);
    }

    /**
     * 是否任务业务类型
     */
    public boolean isMission() {
        // A constant counts as a mission when its mission condition type is non-null.
        // MISSION_DDZ_GAME (condition 3) is a mission; SIGN_IN (null) is not.
        return null != missionConditionType;
    }

    /**
     * The null check comes first. isRandomIncome(103) is true and isRandomIncome(102) is false.
     */
    public static boolean isRandomIncome(Integer businessType) {
        return null != businessType && randomIncomeBusinessTypeSet.contains(businessType);
    }

}
