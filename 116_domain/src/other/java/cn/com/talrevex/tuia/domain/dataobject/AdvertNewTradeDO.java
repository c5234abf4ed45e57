/*
 * Pairs an advert id with its new-trade name and never hands out a blank name. The getter swaps in
 * DEFULT_NEW_TRADE_NAME for a null, empty or whitespace value, while the setter and constructor
 * store the value as given.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

public class AdvertNewTradeDO implements Serializable {

    private static final long serialVersionUID = -3922346926933773196L;
    
    public static final String DEFULT_NEW_TRADE_NAME = "未知";

    private Long advertId;

    private String newTradeName;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getNewTradeName() {
        // For example, after setNewTradeName("  ") the field holds two spaces, but this getter
        // returns the default.
        return StringUtils.isNotBlank(newTradeName) ? newTradeName : DEFULT_NEW_TRADE_NAME;
    }

    public void setNewTradeName(String newTradeName) {
        this.newTradeName = newTradeName;
    }

    public AdvertNewTradeDO() {}

    public AdvertNewTradeDO(Long advertId, String newTradeName) {
        super();
        this.advertId = advertId;
        this.newTradeName = newTradeName;
    }
}
