/*
 * Numeric activity type codes, plus getTypeText, which maps each code to a Chinese display label.
 * The codes in use are 0-9, 11-12, 20-23, 28, 30-31, 40-42 and 45; 10 and the other gaps have no
 * constant.
 */
package cn.com.talrevex.tuia.media.api.constant;

public class ActivityTypeConstant{

	private ActivityTypeConstant(){}

    /**
     * 专题活动
     */
    public static final int TYPE_TALREVEX_ACTIVITY = 0;

    /**
     * 大转盘活动
     */
    public static final int TYPE_TURN_TABLE = 1;

    /**兑吧单品抽奖*/
    public static final int TYPE_TALREVEX_SINGLE_LOTTERY = 2;
    /**APP自有单品抽奖*/
    public static final int TYPE_APP_SINGLE_LOTTERY = 3;

    /**
     * This is a separate code from TYPE_TURN_TABLE (1) and TYPE_HD_TOOL_TURN_TABLE (8), and each
     * of the three turntable codes gets its own label in getTypeText.
     */
    public static final int TYPE_TALREVEX_TURN_TABLE = 4;//兑吧大转盘
    public static final int TYPE_APP_MANUAL_LOTTERY = 5;//APP自有单品手动开奖

    public static final int TYPE_SHAKE_LOTTERY = 6;//摇一摇
    public static final int TYPE_SCRATCH_CARD = 7;//刮刮乐

    public static final int TYPE_HD_TOOL_TURN_TABLE = 8;//大转盘
    public static final int TYPE_HD_TOOL_TIGER = 9;//摇奖机

    public static final int TYPE_HD_TOOL_FLOP = 11;//翻牌子
    public static final int TYPE_HD_TOOL_SMASHG = 12;//砸彩蛋

    /**秒杀游戏*/
    public static final int TYPE_SECONDS_KILL = 30;
    /**打劫圣诞老人*/
    public static final int TYPE_GAME_SANTA = 20;
    public static final int TYPE_GAME_YEAR_AWARD = 21;
    public static final int TYPE_GAME_GIRL = 22;
    public static final int TYPE_GAME_JIONG= 23;

    /*** 兑吧答题	*/
    public static final int TYPE_TALREVEX_QUESTION_ANSWER = 40;
    /*** 测试题    */
    public static final int TYPE_TALREVEX_QUIZZ = 41;

    /*** 秒杀活动	*/
    public static final int TYPE_TALREVEX_SEC_KILL = 31;
    /*** 新游戏	*/
    public static final int TYPE_TALREVEX_NGAME = 28;

    /*** 竞猜	*/
    public static final int TYPE_TALREVEX_GUESS = 42;

    /*** 今日必抢	*/
    public static final int TYPE_TALREVEX_ROB = 45;

    /**
     * Null and any code without a case return "未知"; for example, getTypeText(10) gives "未知",
     * getTypeText(8) gives "大转盘" and getTypeText(1) gives "大转盘活动". A new type needs both a
     * constant and a case here.
     */
    public static String getTypeText(Integer typeTalrevexActivity) {
        String text = "未知";
        // This check has to come before the switch, because switching on a null Integer unboxes it
        // and throws NullPointerException.
        if(typeTalrevexActivity == null) return text;
        switch(typeTalrevexActivity){
            case TYPE_TALREVEX_ACTIVITY: text =  "专题活动"; break;
            case TYPE_TURN_TABLE: text =  "大转盘活动"; break;
            case TYPE_TALREVEX_SINGLE_LOTTERY: text = "兑吧单品抽奖"; break;
            case TYPE_APP_SINGLE_LOTTERY: text = "APP自有单品抽奖"; break;
            case TYPE_TALREVEX_TURN_TABLE: text =  "兑吧大转盘"; break;
            case TYPE_APP_MANUAL_LOTTERY: text = "APP自有手动开奖"; break;
            case TYPE_SHAKE_LOTTERY: text = "摇一摇"; break;
            case TYPE_SCRATCH_CARD: text = "刮刮乐"; break;
            case TYPE_HD_TOOL_TURN_TABLE: text = "大转盘"; break;
            case TYPE_HD_TOOL_TIGER : text = "摇奖机"; break;
            case TYPE_HD_TOOL_FLOP : text = "翻牌子"; break;
            case TYPE_HD_TOOL_SMASHG : text = "砸彩蛋"; break;
            // Code 30 and code 31 (TYPE_TALREVEX_SEC_KILL) are separate types with separate labels.
            case TYPE_SECONDS_KILL: text =  "周三必抢"; break;
            // The switch matches by value, so the cases don't need to follow numeric order, and
            // code 20 can come after code 30.
            case TYPE_GAME_SANTA: text = "游戏活动-打劫圣诞老人"; break;
            case TYPE_GAME_YEAR_AWARD: text = "游戏活动-数年终奖"; break;
            case TYPE_GAME_GIRL: text = "游戏活动-女神PK"; break;
            case TYPE_GAME_JIONG : text = "游戏活动-人在囧途"; break;
            case TYPE_TALREVEX_QUESTION_ANSWER : text = "兑吧答题"; break;
            case TYPE_TALREVEX_QUIZZ : text = "测试题"; break;
            case TYPE_TALREVEX_SEC_KILL : text = "兑吧秒杀活动"; break;
            case TYPE_TALREVEX_NGAME : text = "兑吧新游戏"; break;
            case TYPE_TALREVEX_GUESS: text = "兑吧竞猜"; break;
            // Codes 43 and 44 have no constant or case, so they fall back to the default label.
            case TYPE_TALREVEX_ROB: text = "今日必抢"; break;
        }
        return text;
    }
}
