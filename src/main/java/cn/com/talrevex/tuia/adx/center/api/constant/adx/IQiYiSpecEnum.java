/*
 * Describes the iQiyi ad formats. Each constant holds a spec code, a Chinese name, a numeric style
 * standard, an optional template id and description, picture width and height, a size value,
 * accepted file types as a comma-separated list, title and content limits, an ad type and a load
 * ad type. Two static lookups scan values() in declaration order and return the first constant
 * matching a style standard or a spec code. Both return null when the key is null or unmatched.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.adx;

import java.util.Objects;

public enum IQiYiSpecEnum {
    I_QI_YI_SPEC_001("IQI001", "信息流(大图)", 40, "5000000000174", "信息流新大图", 600, 300, 80, "JPG,PNG", 18, 6, 14, 0),
    /**
     * This floating-layer entry is the only one with a null template and template description; the
     * others carry a template id or an empty string. Callers reading getTemplate must therefore
     * handle null as well as empty.
     */
    I_QI_YI_SPEC_002("IQI002", "浮层", 41, null, null, 160, 160, 500, "GIF,JPG,PNG", 20, 30, 10, 10),
    I_QI_YI_SPEC_003("IQI003", "焦点图-图片", 42, "5000000000174", "信息流新大图", 600, 300, 80, "JPG,PNG", 20, 30, 18, 0),
    I_QI_YI_SPEC_005("IQI005", "贴片5s", 44, "", "5s贴片", 1280, 720, 80, "JPG,PNG", 20, 30, 1, 1),
    I_QI_YI_SPEC_006("IQI006", "纯图·1", 45, "", "纯图·1", 600, 500, 120, "JPG,PNG", 20, 30, 2, 6),
    /**
     * I_QI_YI_SPEC_010 through _012 reuse spec code IQI006 but keep distinct style standards 49,
     * 50 and 51. Only the style-standard lookup can tell these apart from I_QI_YI_SPEC_006 (45).
     */
    I_QI_YI_SPEC_010("IQI006", "纯图·2", 49, "", "纯图·2", 668, 374, 120, "JPG,PNG", 20, 30, 2, 6),
    I_QI_YI_SPEC_011("IQI006", "纯图·3", 50, "", "纯图·3", 600, 300, 120, "JPG,PNG", 20, 30, 2, 6),
    /**
     * Video entries list MP4 as picType, while image entries list JPG,PNG or GIF,JPG,PNG.
     */
    I_QI_YI_SPEC_012("IQI006", "视频", 51, "", "视频", 1280, 720, 120, "MP4", 20, 30, 2, 6),
    I_QI_YI_SPEC_007("IQI007", "信息流(双图)", 46, "", "信息流(双图)", 300, 170, 80, "JPG,PNG", 20, 30, 14, 0),
    I_QI_YI_SPEC_008("IQI008", "贴片15s", 47, "", "贴片15s", 1280, 720, 200, "MP4", 20, 30, 1, 1),
    I_QI_YI_SPEC_009("IQI009", "触点贴片", 48, "", "触点贴片", 1280, 720, 200, "MP4", 20, 30, 17, 1),
    /**
     * This entry is declared last even though its code is IQI004. Declaration order matters only
     * to the lookups, which return the first match.
     */
    I_QI_YI_SPEC_004("IQI004", "视频关联位-图片", 43, "5000000000129", "视频关联位-图片", 640, 120, 80, "JPG,PNG", 20, 30, 13, 0),;

    private String specCode;
    private String name;
    private Integer styleStandard;
    private String template;
    private String templateDescription;
    private Integer picW;
    private Integer picH;
    private Integer size;
    private String picType;
    private Integer titleLimit;
    private Integer contentLimit;
    private Integer adType;
    /**
     * 准备加载广告的类型
     */
    private Integer lunchAdType;


    /**
     * 按样式标准查找规格，找不到时返回null
     *
     * @param styleStandard 样式标准
     * @return 对应的规格
     */
    public static IQiYiSpecEnum getSpecEnumByStyleStandard(Integer styleStandard) {
        if (Objects.isNull(styleStandard)) {
            return null;
        }
        // Style standards 40 to 51 each appear once, so at most one constant can match.
        // Objects.equals compares the Integer values, so 46 returns I_QI_YI_SPEC_007.
        for (IQiYiSpecEnum specEnum : IQiYiSpecEnum.values()) {
            if (Objects.equals(specEnum.getStyleStandard(), styleStandard)) {
                return specEnum;
            }
        }
        return null;
    }

    /**
     * Scans for an exact, case-sensitive spec-code match, returning null early on null input.
     * Because four constants share IQI006, looking up "IQI006" returns I_QI_YI_SPEC_006, the first
     * declared, and never the _010, _011 or _012 entries.
     */
    public static IQiYiSpecEnum findBySpecCode(String specCode) {
        if (Objects.isNull(specCode)) {
            return null;
        }
        for (IQiYiSpecEnum specEnum : IQiYiSpecEnum.values()) {
            if (Objects.equals(specEnum.getSpecCode(), specCode)) {
                return specEnum;
            }
        }
        return null;
    }

    /**
     * Arguments are stored as given, in field order, with width before height (for example 600,
     * 300 for the large feed picture).
     */
    IQiYiSpecEnum(String specCode, String name, Integer styleStandard, String template, String templateDescription, Integer picW, Integer picH, Integer size, String picType, Integer titleLimit, Integer contentLimit, Integer adType, Integer lunchAdType) {
        this.specCode = specCode;
        this.name = name;
        this.styleStandard = styleStandard;
        this.template = template;
        this.templateDescription = templateDescription;
        this.picW = picW;
        this.picH = picH;
        this.size = size;
        this.picType = picType;
        this.titleLimit = titleLimit;
        this.contentLimit = contentLimit;
        this.adType = adType;
        this.lunchAdType = lunchAdType;
    }

    public String getSpecCode() {
        return specCode;
    }

    public String getName() {
        return name;
    }

    public Integer getStyleStandard() {
        return styleStandard;
    }

    public String getTemplate() {
        return template;
    }

    public String getTemplateDescription() {
        return templateDescription;
    }

    public Integer getPicW() {
        return picW;
    }

    public Integer getPicH() {
        return picH;
    }

    public Integer getSize() {
        return size;
    }

    public String getPicType() {
        return picType;
    }

    public Integer getTitleLimit() {
        return titleLimit;
    }

    public Integer getContentLimit() {
        return contentLimit;
    }

    public Integer getAdType() {
        return adType;
    }

    public Integer getLunchAdType() {
        return lunchAdType;
    }
}
