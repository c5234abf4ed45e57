/*
 * Serializable form that carries the filters of a material query: a picture ratio string, whether
 * animated pictures and video are allowed, and single or multiple picture material.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

/**
 * 物料查询表单
 */
public class MaterialQueryForm implements Serializable{

    private static final long serialVersionUID = 7362851265171456244L;
    /**
     * 图片比例
     */
    private String pictureVal;

    /**
     * 是否支持动态图片
     */
    private Integer isAllowGif = 1;

    /**
     * 是否支持视频
     */
    private Integer isAllowVideo= 0;
    /**
     * 素材类型：1.单图， 2.多图
     */
    private Integer materialType;

    public String getPictureVal() {
        return pictureVal;
    }

    public void setPictureVal(String pictureVal) {
        this.pictureVal = pictureVal;
    }

    /**
     * This defaults to 1 when the setter is never called, so a new form allows animated pictures.
     * Passing null to the setter clears that default.
     */
    public Integer getIsAllowGif() {
        return isAllowGif;
    }

    public void setIsAllowGif(Integer isAllowGif) {
        this.isAllowGif = isAllowGif;
    }

    /**
     * This defaults to 0, so video is excluded unless it is set.
     */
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
}
