/*
 * Holds the show and click addresses keyed by talrevexOrderId, which is a String; both addresses
 * are unchecked text.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * The show and click addresses of an order, kept beside it.
 */
@Data
public class AdvertOrderExtDO extends BaseDO {

    private static final long serialVersionUID = 554944582769276384L;

    private String talrevexOrderId;

    private String showUrl;

    private String clickUrl;
}
