/*
 * Lists programmatic media platforms, each pairing an integer platform code with a display name,
 * and offers two static lookups: one from a code to a name, one from a code to the constant. Both
 * scan values() in declaration order. No code repeats, so at most one constant matches any code.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.ocpx;

/**
 * @description 程序化媒体平台类型
 */
public enum ProgrammaticMediaPlatformEnum {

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
    SINA(34,"新浪"),
    
    ;
    /**
     * Returns the display name for a code, or null when no constant has it; for example 8 finds
     * JULIANG. A null argument also gives null, since Integer.equals(null) is false.
     */
    public static String getPlatformNameByPlatform(Integer platform) {
        for(ProgrammaticMediaPlatformEnum platformEnum : ProgrammaticMediaPlatformEnum.values()) {
            if(platformEnum.getPlatform().equals(platform)) {
                return platformEnum.getPlatformName();
            }
        }
        return null;
    }

    /**
     * Runs the same scan as the name lookup but returns the constant itself, or null.
     */
    public static ProgrammaticMediaPlatformEnum getInstanceByCode(Integer code) {
    	for (ProgrammaticMediaPlatformEnum programmaticMediaPlatformEnum : ProgrammaticMediaPlatformEnum.values()) {
    		if(programmaticMediaPlatformEnum.getPlatform().equals(code)) {
    			return programmaticMediaPlatformEnum;
    		}
    	}
    	return null;
    }

    private Integer platform;

    public Integer getPlatform() {
        return platform;
    }

    private String platformName;

    public String getPlatformName() {
        return platformName;
    }

    ProgrammaticMediaPlatformEnum(Integer platform, String platformName) {
        this.platform = platform;
        this.platformName = platformName;
    }
}
