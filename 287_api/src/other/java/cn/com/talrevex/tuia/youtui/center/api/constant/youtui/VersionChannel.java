/*
 * Defines the display channels as enum constants, each with a numeric code, a hyphenated string
 * key and a display label, and turns a string key into its numeric code, falling back to the
 * YYSC_RAW code when nothing matches.
 */
package cn.com.talrevex.tuia.youtui.center.api.constant.youtui;

/**
 * 找啊页面上展示给用户的渠道
 */
public enum VersionChannel {

    YYSC_YYB(1,"yysc-yyb","应用宝"),
    YYSC_HW(2,"yysc-hw","华为"),
    YYSC_MZ(3,"yysc-mz","魅族"),
    YYSC_OPPO(4,"yysc-oppo","oppo"),
    YYSC_BD(5,"yysc-bd","百度手机助手"),
    YYSC_XM(6,"yysc-xm","小米"),
    YYSC_VIVO(7,"yysc-vivo","vivo"),
    YYSC_360(8,"yysc-360","360手机助手"),
    YYSC_ALI(9,"yysc-ali","阿里"),
    YYSC_SG(10,"yysc-sg","搜狗"),
    YYSC_RAW(11,"yysc-raw","推啊"),
    /**
     * YYSC_WECHAT1 and YYSC_WWCHAT2 share the same label, so getName does not identify a single
     * channel.
     */
    YYSC_WECHAT1(12,"yysc-wechat1","微信"),
    YYSC_WWCHAT2(13,"yysc-wechat2","微信"),
    YYSC_RAW2(14,"yysc-raw2","推啊2,推啊活动"),
    YYSC_RAW3(15,"yysc-raw3","推啊3"),
    YYSC_RAW4(16,"yysc-raw4","推啊4,用于友推第二版落地页"),
    YYSC_RAW5(17,"yysc-raw5","推啊5,李华落地页4"),
    YYSC_CC(18,"yysc-cc","内容中心"),
    YYSC_RAW6(19,"yysc-raw6","落地页链接待定"),
    /**
     * Codes are not contiguous because 20 is skipped, so neither ordinal() nor position in
     * values() matches the channel code.
     */
    YYSC_CHIJI(21,"yysc-chiji","吃鸡"),
    ;

    private Integer channel;
    private String channelString;
    private String name;

    private VersionChannel(Integer channel, String channelString, String name) {
        this.channel = channel;
        this.channelString = channelString;
        this.name = name;
    }

    public Integer getChannel() {
        return channel;
    }

    public String getChannelString() {
        return channelString;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans values() in declaration order and returns the code of the first exact, case-sensitive
     * key match. For example, "yysc-hw" gives 2, while "YYSC-HW", an unknown key or null each give
     * 11, because equals(null) is false.
     */
    public static Integer getByString(String channelString) {
        for (VersionChannel versionChannel :values()) {
            if (versionChannel.getChannelString().equals(channelString)){
                return  versionChannel.getChannel();
            }
        }
        return YYSC_RAW.getChannel();
    }
}
