/*
 * Serializable carrier for one cut request: the ids of a material and its specification item, a
 * title, and the image height and width, all boxed so any may be null.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

/**
 *  素材裁剪标准入参DTO
 **/
public class MaterialCutSpecificationDto implements Serializable {

    private static final long serialVersionUID = 577000654706738382L;
    /**
     * 素材Id
     */
    private Long msId;
    /**
     * 素材规格ID
     */
    private Long msItemId;

    private String title;
    /**
     * 素材图片的高度
     */
    private Integer imageHeight;

    /**
     * 素材图片的宽度
     */
    private Integer imageWidth;

    /**
     * Accessors store and return values unchanged with no range check, so a zero or negative
     * height or width passes through as given.
     */
    public Long getMsId() {
        return msId;
    }

    public void setMsId(Long msId) {
        this.msId = msId;
    }

    public Long getMsItemId() {
        return msItemId;
    }

    public void setMsItemId(Long msItemId) {
        this.msItemId = msItemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(Integer imageHeight) {
        this.imageHeight = imageHeight;
    }

    public Integer getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(Integer imageWidth) {
        this.imageWidth = imageWidth;
    }

    /**
     * Prints msId, title and both dimensions, with the title in single quotes and null fields
     * shown as null.
     */
    @Override
    public String toString() {
        return "MaterialCutSpecificationDto{" +
                "msId=" + msId +
                ", title='" + title + '\'' +
                ", imageHeight=" + imageHeight +
                ", imageWidth=" + imageWidth +
                '}';
    }
}
