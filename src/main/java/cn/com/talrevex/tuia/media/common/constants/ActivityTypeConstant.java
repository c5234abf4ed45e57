/*
 * Lists the activity type codes, each with a comment naming the activity, and maps a code to a
 * display label through the static getTypeText. The codes are not contiguous and not declared in
 * numeric order, so every lookup goes by value.
 */
package cn.com.talrevex.tuia.media.common.constants;

public class ActivityTypeConstant {
    /**
     * Type codes must stay distinct: each is a case label in getTypeText, and two equal labels in
     * one switch do not compile.
     */
    public static final int TYPE_TALREVEX_ACTIVITY = 0;//兑吧专题活动
    public static final int TYPE_TURN_TABLE = 1;//大转盘活动
    public static final int TYPE_TALREVEX_SINGLE_LOTTERY = 2;//兑吧单品抽奖
    public static final int TYPE_APP_SINGLE_LOTTERY = 3;//app自有单品抽奖
    public static final int TYPE_TALREVEX_TURN_TABLE = 4;//兑吧大转盘
    public static final int TYPE_APP_MANUAL_LOTTERY = 5;//app自有手动开奖
    public static final int TYPE_SHAKE_LOTTERY = 6;//摇一摇
    public static final int TYPE_SCRATCH_CARD = 7;//刮刮乐
    public static final int TYPE_HD_TOOL_TURN_TABLE = 8;//活动工具大转盘
    public static final int TYPE_HD_TOOL_TIGER = 9;//活动工具摇奖机
    public static final int TYPE_HD_TOOL_FLOP = 11;//活动工具翻牌子
    public static final int TYPE_HD_TOOL_SMASHG = 12;//活动工具砸彩蛋
    public static final int TYPE_SECONDS_KILL = 30;//周三必抢
    public static final int TYPE_GAME_SANTA = 20;//'游戏活动--打劫圣诞老人';
    public static final int TYPE_GAME_YEAR_AWARD = 21;//'游戏活动--数年终奖';
    public static final int TYPE_GAME_GIRL = 22;//'游戏活动--女神PK';
    public static final int TYPE_GAME_JIONG = 23;//'游戏活动--人在囧途';
    public static final int TYPE_TALREVEX_QUESTION_ANSWER= 40;//兑吧答题
    public static final int TYPE_TALREVEX_QUIZZ = 41;//测试题
    public static final int TYPE_TALREVEX_SEC_KILL = 31;//兑吧秒杀
    public static final int TYPE_TALREVEX_NGAME = 28;//兑吧新游戏
    public static final int TYPE_TALREVEX_GUESS = 42;//兑吧竞猜
    public static final int TYPE_TALREVEX_ROB = 45;//今日必抢
    /**
     * Cache for getActivityTypeConstant, empty until that method first runs on this object.
     */
    private ActivityTypeConstant atc;
    /**
     * Returns the same instance on every call to one object, creating it on the first call; unlike
     * getTypeText, it needs an object to call on.
     */
    public ActivityTypeConstant getActivityTypeConstant(){
        if(null == this.atc){
            this.atc = new ActivityTypeConstant();
        }
        return this.atc;
    }

    /**
     * Maps each of the 23 type constants to its label, e.g. getTypeText(9) gives "摇奖机" and
     * getTypeText(28) gives "兑吧新游戏".
     */
    public static String getTypeText(Integer actType) {
        String text = "未知";
        // Returns early for null, because the switch below unboxes actType and would throw on
        // null.
        if (null == actType) {
            return text;
        }
        switch (actType) {
            case ActivityTypeConstant.TYPE_TALREVEX_ACTIVITY:
                text = "专题活动";
                break;
            case ActivityTypeConstant.TYPE_TURN_TABLE:
                text = "大转盘活动";
                break;
            case ActivityTypeConstant.TYPE_TALREVEX_SINGLE_LOTTERY:
                text = "兑吧单品抽奖";
                break;
            case ActivityTypeConstant.TYPE_APP_SINGLE_LOTTERY:
                text = "APP自有单品抽奖";
                break;
            case ActivityTypeConstant.TYPE_TALREVEX_TURN_TABLE:
                text = "兑吧大转盘";
                break;
            case ActivityTypeConstant.TYPE_APP_MANUAL_LOTTERY:
                text = "APP自有手动开奖";
                break;
            case ActivityTypeConstant.TYPE_SHAKE_LOTTERY:
                text = "摇一摇";
                break;
            case ActivityTypeConstant.TYPE_SCRATCH_CARD:
                text = "刮刮乐";
                break;
            // Activity-tool turntable (8) is labelled "大转盘", distinct from type 1's "大转盘活动" and
            // type 4's "兑吧大转盘".
            case ActivityTypeConstant.TYPE_HD_TOOL_TURN_TABLE:
                text = "大转盘";
                break;
            case ActivityTypeConstant.TYPE_HD_TOOL_TIGER:
                text = "摇奖机";
                break;
            case ActivityTypeConstant.TYPE_HD_TOOL_FLOP:
                text = "翻牌子";
                break;
            case ActivityTypeConstant.TYPE_HD_TOOL_SMASHG:
                text = "砸彩蛋";
                break;
            case ActivityTypeConstant.TYPE_SECONDS_KILL:
                text = "周三必抢";
                break;
            // Code 31 is matched here next to 30, although its constant is declared after the quiz
            // codes; case order does not change which branch matches.
            case ActivityTypeConstant.TYPE_TALREVEX_SEC_KILL:
                text = "兑吧秒杀活动";
                break;
            case ActivityTypeConstant.TYPE_GAME_SANTA:
                text = "游戏活动-打劫圣诞老人";
                break;
            case ActivityTypeConstant.TYPE_GAME_YEAR_AWARD:
                text = "游戏活动-数年终奖";
                break;
            case ActivityTypeConstant.TYPE_GAME_GIRL:
                text = "游戏活动-女神PK";
                break;
            case ActivityTypeConstant.TYPE_GAME_JIONG:
                text = "游戏活动-人在囧途";
                break;
            case ActivityTypeConstant.TYPE_TALREVEX_QUESTION_ANSWER:
                text = "兑吧答题";
                break;
            case ActivityTypeConstant.TYPE_TALREVEX_QUIZZ:
                text = "测试题";
                break;
            case ActivityTypeConstant.TYPE_TALREVEX_NGAME:
                text = "兑吧新游戏";
                break;
            case ActivityTypeConstant.TYPE_TALREVEX_GUESS:
                text = "兑吧竞猜";
                break;
            case ActivityTypeConstant.TYPE_TALREVEX_ROB:
                text = "今日必抢";
                break;
            // Unlisted codes such as 10 or 99 keep the initial "未知" label, the same text returned
            // for null.
            default:
                break;
        }
        return text;
    }
}
