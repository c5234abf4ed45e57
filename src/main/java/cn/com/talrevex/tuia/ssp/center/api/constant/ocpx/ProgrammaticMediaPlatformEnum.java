/*
 * Maps each programmatic media platform to a fixed integer code and a display name, and turns a
 * code back into its constant or its name by scanning the constants in declaration order. The
 * codes are not in declaration order and skip some numbers, so lookups must go by code and never
 * by ordinal. An unknown or null code makes both lookups return null.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.ocpx;

public enum  ProgrammaticMediaPlatformEnum {

    KUAISHOU(1,"快手"),

    BAIDU(2,"百度"),

    JULIANG(8,"巨量"),

    GUANGDAINTONG(10,"广点通"),

    IQIYI(4,"爱奇艺"),

    XIMALAYA(17,"喜马拉雅"),

    QUTOUTIAO(3,"趣头条"),

    UC(16,"UC"),

    VIVO(15,"VIVO"),

    BLIBLI(9,"B站"),

    API360(19,"360移动"),

    WN_WIFI(18,"wifi万能钥匙"),

    SOUL(20,"soul"),

    XIAOMI(21,"小米"),

    WEIBO(22,"微博"),

    OPPO(23,"OPPO"),

    WEIMOB(24,"汇量"),

    SOHU(25,"搜狐"),

    IFLYTEK(26,"科大讯飞"),

    HUA_WEI(27,"华为"),

    YOU_DAO(28,"网易有道"),

    RUAN_GAO(29,"软告"),

    WANGYI_YIXIAO(30,"网易易效"),

    search_360(31,"360搜索"),

    DISPLAY_360(32,"360展示"),

    SIGMOB(33,"Sigmob"),

    SINA(34,"新浪新闻"),

    DOMOB(35,"多盟"),

    YOUKU(36,"优酷"),

    BAIDU_ALLIANCE(37, "百度联盟"),

    FENGHUANG(38, "凤凰网"),

    JULINANG_SELF_BUILD_STATION(39, "巨量-自建站"),

    QIMAO(40, "七猫"),

    BAICAI(41, "白菜互动"),

    LIGHT(42, "灯火"),

    HUAWEI_JINGHONG(43, "华为鲸鸿"),

    HONOR(44,"荣耀"),

    TUIA(45, "推啊"),

    XIAOHONGSHU(46, "小红书"),

    FACAISHU(47, "发财树"),

    MONGO_QIMING(48, "芒果启明"),

    MONGO_QIMING2(49, "芒果启明（联调专用，投放勿用）"),

    MEITUAN(50, "美团外卖"),

    QIAN_HU(51, "千湖"),

    TALREVEX(52, "兑吧"),

    SOHU_WAP(53, "搜狐-wap"),

    HUAWEI_JINGHONG2(54, "华为鲸鸿2.0"),

    YINGHUOCHONG(55, "萤火虫"),

    XIAOMI4(56,"小米4.0"),

    YUNDAREN(57, "云达人"),

    LEI_CPA(58,"联盟媒体类CPA");

    /**
     * This is the code that both static lookups match against. No two constants share a code, so
     * the first match a scan finds is the only match.
     */
    private Integer platform;

    private String platformName;


    ProgrammaticMediaPlatformEnum(Integer platform, String platformName) {
        this.platform = platform;
        this.platformName = platformName;
    }

    /**
     * Walks values() and compares codes with equals. A null argument never equals a stored code,
     * so the loop ends and the method returns null. An unassigned code such as 5 also returns
     * null.
     */
    public static String getPlatformNameByPlatform(Integer platform){
        for (ProgrammaticMediaPlatformEnum platformEnum : ProgrammaticMediaPlatformEnum.values()) {
            if(platformEnum.getPlatform().equals(platform)){
                return platformEnum.getPlatformName();
            }
        }
        return null;
    }

    /**
     * Uses the same scan as the name lookup but returns the constant itself. Callers must handle
     * null for unmatched codes such as 5 or 11, or for a null argument.
     */
    public static ProgrammaticMediaPlatformEnum getInstanceByCode(Integer code){
        for (ProgrammaticMediaPlatformEnum programmaticMediaPlatformEnum : ProgrammaticMediaPlatformEnum.values()) {
            if (programmaticMediaPlatformEnum.getPlatform().equals(code)){
                return programmaticMediaPlatformEnum;
            }
        }
        return null;
    }

    public Integer getPlatform() {
        return platform;
    }

    public String getPlatformName() {
        return platformName;
    }
}
