/*
 * Not serializable and without BaseDO, it ties an exposure's app and advert to its test type code
 * and trade name.
 */
package cn.com.talrevex.tuia.domain.model;

import lombok.Data;

/**
 * The new-media test an exposure belongs to: the app, the advert, the test type and the trade.
 */
@Data
public class NewAppTest {

    private Long appId;

    private Long advertId;

    /**
     * NewAppAdvertTradeDO.APP_TYPE_NEW_TEST when the app is in its test
     */
    private int newAppType;

    private String tradeName;
}
