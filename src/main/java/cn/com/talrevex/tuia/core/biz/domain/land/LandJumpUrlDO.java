/*
 * Stores the jump urls for one advert and promote url as a plain bean whose getters and setters do
 * no checks or parsing.
 */
package cn.com.talrevex.tuia.core.biz.domain.land;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * The urls a landing page jumps to (table tb_land_jump_url): a comma-separated list per advert and promote url.
 */
public class LandJumpUrlDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private String promoteUrl;

    /**
     * Stored as given; nothing here computes it or checks it against the page.
     */
    private String landMd5;

    /**
     * One String carries the whole list. This class neither splits nor validates it, so callers
     * parse it themselves and must handle null.
     */
    private String jumpUrl;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getPromoteUrl() {
        return promoteUrl;
    }

    public void setPromoteUrl(String promoteUrl) {
        this.promoteUrl = promoteUrl;
    }

    public String getLandMd5() {
        return landMd5;
    }

    public void setLandMd5(String landMd5) {
        this.landMd5 = landMd5;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
