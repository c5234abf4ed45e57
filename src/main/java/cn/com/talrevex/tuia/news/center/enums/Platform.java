package cn.com.talrevex.tuia.news.center.enums;

/**
 * Assigns Android 0, iOS 1 and both 2 as Integer codes read through getCode.
 */
public enum Platform {
    ANDROID(0),
    IOS(1),
    BOTH(2);

    private Integer code;

    Platform(Integer code){
        this.code  = code;
    }

    public Integer getCode() {
        return code;
    }
}
