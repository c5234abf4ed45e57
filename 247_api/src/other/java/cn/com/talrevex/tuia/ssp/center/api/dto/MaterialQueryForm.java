/*
 * Carries material query conditions: a picture value plus two integer flags for whether GIF and
 * video material are allowed. The flags start at 1 and 0 when a caller never sets them. Accessors
 * read and write fields directly with no checks.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

/**
 *
 * @Description: 素材查询条件Form
**/
public class MaterialQueryForm implements Serializable {

    private static final long serialVersionUID = 7362851265171456244L;

    //图片信息
    private String pictureVal;

    //是否允许GIF素材
    private Integer isAllowGif = 1;

    //是否允许视频素材
    private Integer isAllowVideo = 0;

    public String getPictureVal() {
        return pictureVal;
    }

    public void setPictureVal(String pictureVal) {
        this.pictureVal = pictureVal;
    }

    /**
     * A caller that builds the form without calling setIsAllowGif gets 1 here, not null.
     */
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
}
