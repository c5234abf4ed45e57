/*
 * Two codes for media style delivery: 0 hides both the downloader's common style and the
 * notification bar style, and 1 shows both; getType reads the code.
 */
package cn.com.talrevex.tuia.core.api.enums.advert;

/**
 * 媒体下发具体样式控制
 */
public enum  SdkStyleControlEnum {

    NOT_SHOW(0,"不显示下载器通用样式和通知栏样式"),
    COMMON_USE(1,"展示下载器通用样式和展示通知栏样式")
    ;
    private final int type;

    private final String desc;

    SdkStyleControlEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
