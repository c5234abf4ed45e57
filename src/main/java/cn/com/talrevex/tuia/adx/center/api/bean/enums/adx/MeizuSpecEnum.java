/*
 * Catalog of three ad specs keyed by three-digit string codes, each bundling limits for title
 * length, style standard, template, file size, image format, image count and pixel dimensions.
 * seekValue finds a constant by code and isExist turns that lookup into a presence check. The
 * remaining methods are plain accessors without the get prefix.
 */
package cn.com.talrevex.tuia.adx.center.api.bean.enums.adx;

import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;

public enum MeizuSpecEnum {

    /**
     * Declaration order differs from code order: OpenScreen is 002 and InfoFlow 003. Only InfoFlow
     * sets a title limit (24), and the others pass null, so callers reading titleLimit must allow
     * for it.
     */
    Banner("001","横幅",null,11,1.1d,"横幅大图",200,"JPG/PNG",1,984,420),
    InfoFlow("003", "信息流",24,22,2.2d,"信息流大图",200,"JPG/PNG",1,984,420),
    OpenScreen("002","开屏",null,31,3.1d,"开屏非下载类大图",200,"JPG/PNG",1,1080,1920),
    ;

    //spec规范
    private String code;
    //名称
    private String specName;
    //标题字数限制
    private Integer titleLimit;
    private Integer styleStandard;
    //模板
    private Double template;
    //模版描述
    private String templateDescription;
    //素材大小限制
    private Integer size;
    //素材格式,多种以/分割
    private String picType;
    //素材数量
    private Integer picNumber;

    /**
     * Image width and height in pixels, for example 984 by 420 for banner and feed, and 1080 by
     * 1920 for open screen.
     */
    private Integer picWidth;
    private Integer picHigh;

    /**
     * Returns the first constant whose code equals the argument, or null; a null code matches
     * nothing because equals is called on the constant's own code.
     */
    public static MeizuSpecEnum seekValue(String code) {
        Optional<MeizuSpecEnum> result = Arrays.stream(MeizuSpecEnum.values()).filter(target -> Objects.nonNull(target) && target.code.equals(code)).findFirst();
        return result.orElse(null);
    }

    @NotNull
    public static Boolean isExist(String code) {
        return Objects.nonNull(seekValue(code));
    }

    MeizuSpecEnum(){
    }

    MeizuSpecEnum(String code, String specName, Integer titleLimit, Integer styleStandard, Double template, String templateDescription, Integer size, String picType, Integer picNumber, Integer picWidth, Integer picHigh) {
        this.code = code;
        this.specName = specName;
        this.titleLimit = titleLimit;
        this.styleStandard = styleStandard;
        this.template = template;
        this.templateDescription = templateDescription;
        this.size = size;
        this.picType = picType;
        this.picNumber = picNumber;
        this.picWidth = picWidth;
        this.picHigh = picHigh;
    }

    public String code() {
        return code;
    }

    public String specName() {
        return specName;
    }

    public Integer titleLimit() {
        return titleLimit;
    }

    public Integer styleStandard() {
        return styleStandard;
    }

    public Double template() {
        return template;
    }

    public String templateDescription() {
        return templateDescription;
    }

    public Integer size() {
        return size;
    }
    public String picType() {
        return picType;
    }

    public Integer picNumber() {
        return picNumber;
    }

    public Integer picWidth() {
        return picWidth;
    }

    public Integer picHigh() {
        return picHigh;
    }


}
