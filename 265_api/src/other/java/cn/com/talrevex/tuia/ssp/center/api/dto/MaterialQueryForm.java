/*
 * Serializable query form holding a picture value, GIF and video allowance flags, a material type
 * and a format type, each with a plain getter and setter. Every field except the two flags starts
 * as null.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

public class MaterialQueryForm implements Serializable {
    private static final long serialVersionUID = 7362851265171456244L;
    private String pictureVal;
    /**
     * Set to 1 when the form is built; the setter can replace it with any Integer, including null.
     */
    private Integer isAllowGif=1;
    /**
     * Set to 0 when the form is built; it follows the same rule as isAllowGif.
     */
    private Integer isAllowVideo=0;
    private Integer materialType;
    private Integer formatType;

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
}
