/*
 * Maps numeric ad platform codes to Chinese display names, with a reverse lookup from code to
 * name. The codes are not in declaration order and skip values such as 5 to 7 and 11 to 14.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.ocpx;

public enum ProgrammaticMediaPlatformEnum {

    KUAISHOU(1,"快手"),
    BAIDU(2,"百度"),
    JULIANG(8,"巨量"),
    GUANGDAINTONG(10, "广点通"),
    IQIYI(4,"爱奇艺"),
    XIMALAYA(17,"喜马拉雅"),
    QUTOUTIAO(3,"趣头条"),
    UC(16, "UC"),
    VIVO(15,"VIVO"),
    BLIBLI(9, "B站"),
    API360(19, "360"),
    WN_WIFI(18, "wifi万能钥匙"),
    SOUL(20, "soul"),
    XIAOMI(21,"小米");
    ;

    private Integer platform;
    private String platformName;

    ProgrammaticMediaPlatformEnum(Integer platform, String platformName){
        this.platform=platform;
        this.platformName=platformName;
    }

    /**
     * Scans values() in turn using Integer.equals, so a null or unknown code such as 5 returns
     * null.
     */
    public static String getPlatformNameByPlatform(Integer platform){
        for(ProgrammaticMediaPlatformEnum platformEnum:values()){
            if(platformEnum.getPlatform().equals(platform)){
                return platformEnum.getPlatformName();
            }
        }
        return null;
    }

    public Integer getPlatform(){
        return platform;
    }

    public String getPlatformName(){
        return platformName;
    }
}
