/*
 * Serializable query form that carries a material value and a GIF permission flag.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

public class MaterialQueryForm implements Serializable {
    

    private static final long serialVersionUID = 7362851265171456244L;
    /**
     * 素材值
     */
    private String pictureVal;
    /**
     * 1：允许，0：禁止
     */
    private Integer isAllowGif = 1;

    public String getPictureVal() {
        return pictureVal;
    }

    public void setPictureVal(String pictureVal) {
        this.pictureVal = pictureVal;
    }

    /**
     * Returns 1 unless a caller changed it, because the field starts at 1. Calling
     * setIsAllowGif(null) makes this return null.
     */
    public Integer getIsAllowGif() {
        return isAllowGif;
    }

    public void setIsAllowGif(Integer isAllowGif) {
        this.isAllowGif = isAllowGif;
    }
}
