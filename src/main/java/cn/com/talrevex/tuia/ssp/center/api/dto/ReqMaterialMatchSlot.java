/*
 * Query object extending BaseQueryDto that carries an id, a zoom size, width and height sizes with
 * separate Double up and down values for each, slot and app ids and names, image height and width,
 * and a list of ms ids. @EqualsAndHashCode(callSuper = true) also requires BaseQueryDto's own
 * equals to hold, so two requests that differ only in inherited query fields are unequal. The
 * hand-written setters take the place of @Data's.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReqMaterialMatchSlot extends BaseQueryDto implements Serializable {

    private static final long serialVersionUID = -4861938144135272249L;
    @Getter
    private Long id;
    @Getter
    private Integer zoomSize;
    @Getter
    private Integer widthSize;
    @Getter
    private Integer heightSize;
    /**
     * Up and down values are stored separately for height and width, and this class enforces no
     * order between them and does not require either to be non-null.
     */
    @Getter
    private Double heightUpFlot;
    @Getter
    private Double heightDownFlot;
    @Getter
    private Double widthUpFlot;
    @Getter
    private Double widthDownFlot;
    @Getter
    private Long slotId;
    @Getter
    private String slotName;
    @Getter
    private Long appId;
    @Getter
    private String appName;
    @Getter
    private Integer imageHeight;
    @Getter
    private Integer imageWidth;
    @Getter
    private List<Long> msIds;

    public void setId(Long id) {
        this.id = id;
    }

    public void setZoomSize(Integer zoomSize) {
        this.zoomSize = zoomSize;
    }

    public void setWidthSize(Integer widthSize) {
        this.widthSize = widthSize;
    }

    public void setHeightSize(Integer heightSize) {
        this.heightSize = heightSize;
    }

    public void setHeightUpFlot(Double heightUpFlot) {
        this.heightUpFlot = heightUpFlot;
    }

    public void setHeightDownFlot(Double heightDownFlot) {
        this.heightDownFlot = heightDownFlot;
    }

    public void setWidthUpFlot(Double widthUpFlot) {
        this.widthUpFlot = widthUpFlot;
    }

    public void setWidthDownFlot(Double widthDownFlot) {
        this.widthDownFlot = widthDownFlot;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setImageHeight(Integer imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageWidth(Integer imageWidth) {
        this.imageWidth = imageWidth;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so ids added to it later also change this
     * request and its hashCode.
     */
    public void setMsIds(List<Long> msIds) {
        this.msIds = msIds;
    }
}
