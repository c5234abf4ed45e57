/*
 * Describes the two LianShang ad formats, each with a spec code, an ad type name, title and
 * description counts, and accepted image formats as a slash-separated list. Unlike the other spec
 * enums here, it exposes setters alongside its getters.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.adx;

public enum LianShangSpecEnum {
    /**
     * Both formats use 20 for title count and 20 for description count and accept the same image
     * formats; only the code and name differ.
     */
    LIANSHANG001("LIANSHANG001","文中插屏",20,20,"PNG/JPG/GIF"),
    LIANSHANG002("LIANSHANG002","阅读页大图",20,20,"PNG/JPG/GIF");

    LianShangSpecEnum(String specCode, String adTypeName, Integer titleCount, Integer descCount, String imageFormat) {
        this.specCode = specCode;
        this.adTypeName = adTypeName;
        this.titleCount = titleCount;
        this.descCount = descCount;
        this.imageFormat = imageFormat;
    }

    private String specCode;

    private String adTypeName;

    private Integer titleCount;

    private Integer descCount;

    private String imageFormat;

    public String getSpecCode() {
        return specCode;
    }

    /**
     * An enum constant is a single instance per class loader, so each setter changes the value
     * seen by every user of that constant.
     */
    public void setSpecCode(String specCode) {
        this.specCode = specCode;
    }

    public String getAdTypeName() {
        return adTypeName;
    }

    public void setAdTypeName(String adTypeName) {
        this.adTypeName = adTypeName;
    }

    public Integer getTitleCount() {
        return titleCount;
    }

    public void setTitleCount(Integer titleCount) {
        this.titleCount = titleCount;
    }

    public Integer getDescCount() {
        return descCount;
    }

    public void setDescCount(Integer descCount) {
        this.descCount = descCount;
    }

    public String getImageFormat() {
        return imageFormat;
    }

    public void setImageFormat(String imageFormat) {
        this.imageFormat = imageFormat;
    }
}
