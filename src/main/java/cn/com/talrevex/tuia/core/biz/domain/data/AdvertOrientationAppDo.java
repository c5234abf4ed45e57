/*
 * Lombok bean linking an advert and its orientation package to an app for one date, with generated
 * accessors, equals and hashCode.
 */
package cn.com.talrevex.tuia.core.biz.domain.data;

import lombok.Data;

@Data
public class AdvertOrientationAppDo {
    private Long advertId;
    private Long advertOrientationPackageId;
    private Long appId;
    private String curDate;
    /**
     * Primitive, so a no-arg instance reads 0 here while the Long fields read null.
     */
    private int isDefault = 0;

    public AdvertOrientationAppDo(Long advertId, Long advertOrientationPackageId, Long appId, String curDate, int isDefault) {
        this.advertId = advertId;
        this.advertOrientationPackageId = advertOrientationPackageId;
        this.appId = appId;
        this.curDate = curDate;
        this.isDefault = isDefault;
    }

    public AdvertOrientationAppDo() {
    }
}
