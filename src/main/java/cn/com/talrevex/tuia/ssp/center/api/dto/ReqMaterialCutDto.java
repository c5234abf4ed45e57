/*
 * Carries the settings for scaling and cutting one source material image: the source item, picture
 * type, tag, designer, the scaled and cut sizes, and four Flot bounds. Jackson skips the four
 * @JsonIgnore fields when reading and when writing, so they only hold values set in code, such as
 * the image's height, width and domain. Every field is a nullable wrapper with a plain getter and
 * setter, and none is validated.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.List;

public class ReqMaterialCutDto extends BaseQueryDto implements Serializable{
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 7985821213265834810L;

    /**
     * 原始素材ID
     */
    private Long msItemId;

    /**
     * 弹窗式,插屏式，背投式,开屏式
     */
    private String pictureType;
    /**
     * 标签ID
     */
    private Long tagId;
    /**
     * 设计人员
     */
    private String designer;
    /**
     * 缩放尺寸,作为缩放后高度
     */
    private Integer zoomSize;
    /**
     * 最小裁剪尺寸，作为裁剪后高度
     */
    private Integer heightSize;

    /**
     * Has no documented meaning of its own, and nothing in this class relates it to heightSize or
     * zoomSize.
     */
    private Integer widthSize;

    /**
     * The four Flot values are nullable Doubles that stay null unless sent, and this class
     * enforces no range or order between them.
     */
    private Double heightUpFlot;

    private Double heightDownFlot;

    private Double widthUpFlot;

    private Double widthDownFlot;
    /**
     * Because Jackson ignores this field, an imageHeight sent in a request body has no effect, and
     * the field stays null until code sets it.
     */
    @JsonIgnore
    private Integer imageHeight;
    @JsonIgnore
    private Integer imageWidth;
    @JsonIgnore
    private String imageDomain;

    /**
     * Unlike tagId, this list cannot arrive through JSON, so a request built from a body has null
     * here until code fills it.
     */
    @JsonIgnore
    private List<Long> tagIdList;

    public Long getMsItemId() {
        return msItemId;
    }

    public void setMsItemId(Long msItemId) {
        this.msItemId = msItemId;
    }

    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public String getDesigner() {
        return designer;
    }

    public void setDesigner(String designer) {
        this.designer = designer;
    }

    public Integer getZoomSize() {
        return zoomSize;
    }

    public void setZoomSize(Integer zoomSize) {
        this.zoomSize = zoomSize;
    }

    public Integer getHeightSize() {
        return heightSize;
    }

    public void setHeightSize(Integer heightSize) {
        this.heightSize = heightSize;
    }

    public Integer getWidthSize() {
        return widthSize;
    }

    public void setWidthSize(Integer widthSize) {
        this.widthSize = widthSize;
    }

    public Double getHeightUpFlot() {
        return heightUpFlot;
    }

    public void setHeightUpFlot(Double heightUpFlot) {
        this.heightUpFlot = heightUpFlot;
    }

    public Double getHeightDownFlot() {
        return heightDownFlot;
    }

    public void setHeightDownFlot(Double heightDownFlot) {
        this.heightDownFlot = heightDownFlot;
    }

    public Double getWidthUpFlot() {
        return widthUpFlot;
    }

    public void setWidthUpFlot(Double widthUpFlot) {
        this.widthUpFlot = widthUpFlot;
    }

    public Double getWidthDownFlot() {
        return widthDownFlot;
    }

    public void setWidthDownFlot(Double widthDownFlot) {
        this.widthDownFlot = widthDownFlot;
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

    public String getImageDomain() {
        return imageDomain;
    }

    public void setImageDomain(String imageDomain) {
        this.imageDomain = imageDomain;
    }

    public List<Long> getTagIdList() {
        return tagIdList;
    }

    public void setTagIdList(List<Long> tagIdList) {
        this.tagIdList = tagIdList;
    }
}
