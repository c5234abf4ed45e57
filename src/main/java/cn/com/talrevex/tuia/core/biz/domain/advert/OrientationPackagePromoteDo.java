/*
 * Plain record linking an advert's orientation package to a promote test, with an Integer flag for
 * whether the advert's own promotion link is used. It has no constructor logic or validation, and
 * all four fields start null.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

public class OrientationPackagePromoteDo {


    /** 广告id */
    private Long advertId;

    /** 定向包 Id */
    private Long orientPackageId;

    /** 文案 ID */
    private Long promoteTestId;

    /** 是否使用广告推广的链接 */
    private Integer enableAdvertUrl;


    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getOrientPackageId() {
        return orientPackageId;
    }

    public void setOrientPackageId(Long orientPackageId) {
        this.orientPackageId = orientPackageId;
    }

    public Long getPromoteTestId() {
        return promoteTestId;
    }

    public void setPromoteTestId(Long promoteTestId) {
        this.promoteTestId = promoteTestId;
    }

    /**
     * Integer rather than boolean, so it may be null and must be checked before unboxing.
     */
    public Integer getEnableAdvertUrl() {
        return enableAdvertUrl;
    }

    public void setEnableAdvertUrl(Integer enableAdvertUrl) {
        this.enableAdvertUrl = enableAdvertUrl;
    }
}
