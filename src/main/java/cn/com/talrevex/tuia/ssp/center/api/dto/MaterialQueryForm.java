/*
 * Serializable query form for material lookups. It holds a size string, gif and video permission
 * flags, a material type, a format type and a gif support status, with plain getters and setters.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

/**
 * A new instance starts with isAllowGif set to 1, isAllowVideo set to 0 and every other field
 * null. The setters accept null and overwrite these defaults without any check.
 */
public class MaterialQueryForm implements Serializable{

    private static final long serialVersionUID = 7362851265171456244L;

    /**
     * 物料尺寸字段，比如100*100
     */
    private String pictureVal;

    /**
     * 是否支持gif物料
     */
    private Integer isAllowGif = 1;

    /**
     * 是否支持视频物料
     */
    private Integer isAllowVideo = 0;

    /**
     * 物料类型
     */
    private Integer materialType;

    /**
     * This field is kept separate from materialType and has no default. Like the other Integer
     * fields it is boxed, so it stays null until it is set.
     */
    private Integer formatType;

    /**
     * 动图支持状态
     * 已支持、准备中，拒绝中，审核中
     */
    private Integer scAlgoGifStatus;

    public String getPictureVal() {
        return pictureVal;
    }

    public void setPictureVal(String pictureVal) {
        this.pictureVal = pictureVal;
    }

    public Integer getIsAllowGif() {
        return isAllowGif;
    }

    public void setIsAllowGif(Integer isAllowGif) {
        this.isAllowGif = isAllowGif;
    }

    public Integer getIsAllowVideo() {
        return isAllowVideo;
    }

    public void setIsAllowVideo(Integer isAllowVideo) {
        this.isAllowVideo = isAllowVideo;
    }

    public Integer getMaterialType() {
        return materialType;
    }

    public void setMaterialType(Integer materialType) {
        this.materialType = materialType;
    }

    public Integer getFormatType() {
        return formatType;
    }

    public void setFormatType(Integer formatType) {
        this.formatType = formatType;
    }

    public Integer getScAlgoGifStatus() {
        return scAlgoGifStatus;
    }

    public void setScAlgoGifStatus(Integer scAlgoGifStatus) {
        this.scAlgoGifStatus = scAlgoGifStatus;
    }
}
