/*
 * Defines integer codes for activity kinds and turns a code into a Chinese display label through a
 * single switch in getTypeText. The codes are not contiguous: 10, 13–19, 24–27, 29, 32–39, 43 and
 * 44 have no constant. The declaration order also differs from numeric order. Null, or any code
 * without a case, yields the fallback label.
 */
package cn.com.talrevex.tuia.media.common.constants;

public class ActivityTypeConstant {
    public static final int TypeTalrevexActivity = 0;      //0专题活动
    public static final int TypeTurnTable = 1;          //1大转盘活动
    public static final int TypeTalrevexSingleLottery = 2; //2兑吧抽奖
    public static final int TypeAppSingleLottery = 3;   //3app单品抽奖
    public static final int TypeTalrevexTurnTable = 4;     //4兑吧大转盘
    public static final int TypeAppManualLottery = 5;   //5app手动开奖
    public static final int TypeShakeLottery = 6;       //6摇一摇
    public static final int TypeScratchCard = 7;        //7刮刮乐
    public static final int TypeHdToolTurnTable = 8;    //8大转盘
    public static final int TypeHdToolTiger = 9;        //9摇奖机
    public static final int TypeHdToolFlop = 11;        //11 翻牌子
    public static final int TypeHdToolSmashg = 12;      //12 砸彩蛋
    /**
     * This constant holds 30 even though it is declared among the single-digit and teen codes.
     * Code 31 is declared further down.
     */
    public static final int TypeSecondsKill = 30;        //30 周三必抢
    public static final int TypeGameSanta = 20;         //20 打劫圣诞老人
    public static final int TypeGameYearAward = 21;     //21 数年终奖
    public static final int TypeGameGirl = 22;          //22 女神PK
    public static final int TypeGameJiong = 23;         //23 人在囧途
    public static final int TypeTalrevexQuestionAnswer = 40; //40 兑吧答题
    public static final int TypeTalrevexQuizz = 41;        //41 测试题
    public static final int TypeTalrevexSecKill = 31;      //31 兑吧秒杀活动
    public static final int TypeTalrevexNgame = 28;        //28 兑吧新游戏
    public static final int TypeTalrevexGuess = 42;      //42    兑吧竞猜
    public static final int TypeTalrevexRob = 45;      //45        兑吧-今日必抢
    /**
     * The constants can serve as case labels because they are compile-time int constants. The
     * Integer argument is unboxed for the switch, which is why null is returned early. Example: 8
     * matches TypeHdToolTurnTable and returns the plain turntable label, which differs from the
     * label for code 1.
     */
    public static String getTypeText(Integer type) {
        // The fallback label is kept whenever no case assigns text, so callers always get a
        // non-null string.
        String text = "未知";
        if (type == null) {
            return text;
        }
            switch (type) {
                case TypeTalrevexActivity:
                    text = "专题活动";
                    break;
                case TypeTurnTable:
                    text = "大转盘活动";
                    break;
                case TypeTalrevexSingleLottery:
                    text = "兑吧单品抽奖";
                    break;
                case TypeAppSingleLottery:
                    text = "APP自有单品抽奖";
                    break;
                case TypeTalrevexTurnTable:
                    text = "兑吧大转盘";
                    break;
                case TypeAppManualLottery:
                    text = "APP自有手动开奖";
                    break;
                case TypeShakeLottery:
                    text = "摇一摇";
                    break;
                case TypeScratchCard:
                    text = "刮刮乐";
                    break;
                case TypeHdToolTurnTable:
                    text = "大转盘";
                    break;
                case TypeHdToolTiger:
                    text = "摇奖机";
                    break;
                case TypeHdToolFlop:
                    text = "翻牌子";
                    break;
                case TypeHdToolSmashg:
                    text = "砸彩蛋";
                    break;
                // Codes 20 through 23 get labels prefixed as game activities, unlike the other
                // kinds.
                case TypeGameSanta:
                    text = "游戏活动-打劫圣诞老人";
                    break;
                case TypeGameYearAward:
                    text = "游戏活动-数年终奖";
                    break;
                case TypeGameGirl:
                    text = "游戏活动-女神PK";
                    break;
                case TypeGameJiong:
                    text = "游戏活动-人在囧途";
                    break;
                // Case order in the switch does not affect matching, so this case for code 30 can
                // sit after the game cases.
                case TypeSecondsKill:
                    text = "周三必抢";
                    break;
                case TypeTalrevexQuestionAnswer:
                    text = "兑吧答题";
                    break;
                case TypeTalrevexQuizz:
                    text = "测试题";
                    break;
                case TypeTalrevexSecKill:
                    text = "兑吧秒杀活动";
                    break;
                case TypeTalrevexNgame:
                    text = "兑吧新游戏";
                    break;
                case TypeTalrevexGuess:
                    text = "兑吧竞猜";
                    break;
                case TypeTalrevexRob:
                    text = "今日必抢";
                    break;
                // Unmatched codes such as 10 or 43 end up here, and getTypeText returns the
                // initial fallback text unchanged.
                default:
                    break;
            }
            return text;
        }
    }
