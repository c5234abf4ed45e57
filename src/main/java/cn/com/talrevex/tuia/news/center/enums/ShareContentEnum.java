/*
 * Share texts split around an invite code, so a caller builds a message as prefix + code + suffix.
 * getRandom picks one from the clock.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum  ShareContentEnum {
    ONE("送你最高200元现金！下载天天趣闻→填邀请码","，就能立即提现~24小时后过期哦"),
    TWO("亲，下载并填邀请码","，新人红包立即领，可提现哦~"),
    THREE("真的不帮我点一下吗？我都发了那么多次了~别忘了填邀请码","领红包啊！"),
    FOUR("点击领现金红包啦~活动时间有限，现在填邀请码","领取吧！"),
    FIVE("填我邀请码","，加入就有现金可提现哦~"),
    SIX("都说这里能赚钱，我试了下，真的提现了！填我邀请码","快来躺赚~"),

    ;
    private String prefix;
    private String suffix;

    ShareContentEnum(String prefix, String suffix){
        this.prefix = prefix;
        this.suffix = suffix;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    /**
     * The pick is currentTimeMillis modulo the constant count, 6, so it is clock-driven, not
     * random. A time ending in 1000 gives 1000 % 6 = 4 and picks FIVE. Calls in the same
     * millisecond pick the same text. A new constant without its own case falls to ONE.
     */
    public static ShareContentEnum getRandom(){
        long random = System.currentTimeMillis()% (ShareContentEnum.values().length);
        switch ((int) random){
            case 0:
                return  ONE;
            case 1:
                return  TWO;
            case 2:
                return  THREE;
            case 3:
                return  FOUR;
            case 4:
                return  FIVE;
            case 5:
                return  SIX;
            default:
                return ONE;
        }
    }

}
