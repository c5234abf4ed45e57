/*
 * App-store release channels, each with a numeric id, a string code such as "yysc-hw" and a
 * display name. getByString turns a string code into its numeric id.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.youtui;

public enum VersionChannel {

    YYSC_YYB(1,"yysc-yyb","应用宝"),
    YYSC_HW(2,"yysc-hw","华为"),
    YYSC_MZ(3, "yysc-mz", "魅族"),
    YYSC_OPPO(4, "yysc-oppo", "oppo"),
    YYSC_BD(5, "yysc-bd", "百度手机助手"),
    YYSC_XM(6, "yysc-xm", "小米"),
    YYSC_VIVO(7, "yysc-vivo", "vivo"),
    YYSC_360(8, "yysc-360", "360手机助手"),
    YYSC_ALI(9, "yysc-ali", "阿里"),
    YYSC_SG(10, "yysc-sg", "搜狗"),
    YYSC_RAW(11, "yysc-raw", "推啊"),
	YYSC_WECHAT1(12,"yysc-wechat1","微信"),
	YYSC_WWCHAT2(13,"yysc-wechat2","微信"),
	YYSC_RAW2(14,"yysc-raw2","推啊2,推啊活动"),
	YYSC_RAW3(15,"yysc-raw3","推啊3")
	;

    private Integer channel;
    private String channelString;
    private String name;

    VersionChannel(Integer channel, String channelString, String name) {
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
     * Scans the fifteen constants in order, so "yysc-hw" returns 2. equals is called on each
     * constant's own code, so an unknown code or null matches nothing and falls back to YYSC_RAW's
     * id 11.
     */
    public static Integer getByString(String channelString) {
        for (VersionChannel versionChannel : VersionChannel.values()
                ) {
            if (versionChannel.getChannelString().equals(channelString)) {
                return versionChannel.getChannel();
            }
        }
        return YYSC_RAW.getChannel();
    }
}
