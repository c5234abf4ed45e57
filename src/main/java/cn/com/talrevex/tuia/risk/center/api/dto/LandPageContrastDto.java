/*
 * Serializable bean describing one landing-page comparison result for an advert. It holds a row
 * id, the difference degree, a hash and image URL for the compared page, and whether that page is
 * the source. No serialVersionUID is declared, so the serialized form depends on the class
 * structure.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import java.io.Serializable;

public class LandPageContrastDto implements Serializable {

    private Long id;

    private Long advertId;

    private Integer diffDegrees;

    private String contrastHash;

    private String contrastImgUrl;

    private Boolean isSource;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Integer getDiffDegrees() {
        return diffDegrees;
    }

    public void setDiffDegrees(Integer diffDegrees) {
        this.diffDegrees = diffDegrees;
    }

    public String getContrastImgUrl() {
        return contrastImgUrl;
    }

    public void setContrastImgUrl(String contrastImgUrl) {
        this.contrastImgUrl = contrastImgUrl;
    }

    /**
     * The getter is named getIsSource rather than isSource, so bean introspection exposes a
     * property called isSource; the wrapper Boolean may also be null.
     */
    public Boolean getIsSource() {
        return isSource;
    }

    public void setIsSource(Boolean isSource) {
        this.isSource = isSource;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContrastHash() {
        return contrastHash;
    }

    public void setContrastHash(String contrastHash) {
        this.contrastHash = contrastHash;
    }
}
