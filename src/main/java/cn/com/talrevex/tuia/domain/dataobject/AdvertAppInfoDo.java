/*
 * Holds a row keyed by advertId. expandTarget is a plain Integer, so values other than 1 are not
 * rejected.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * The app an advert promotes.
 */
@Data
public class AdvertAppInfoDo extends BaseDO {

    private static final long serialVersionUID = 187204942081586834L;

    private Long advertId;

    /**
     * 1 when the app info is shown with the advert
     */
    private Integer expandTarget;
}
