/*
 * Record pairing an app trade string with an advert trade string plus a sort value, and it extends
 * BaseDO.
 */
package cn.com.talrevex.tuia.domain.dataobject;

public class NewAppAdvertTradeDO extends BaseDO {

    private static final long serialVersionUID = 454955012397741842L;
    /**
     * App type codes 0, 1 and 2 exposed as boxed Integer constants that no field of this class
     * holds, so compare them with equals, not ==.
     */
    public static final Integer APP_TYPE_OLD = 0;
    public static final Integer APP_TYPE_NEW_TEST = 1;
    public static final Integer APP_TYPE_NEW_NOT_TEST = 2;


    private String appTrade;
    private String advertTrade;
    private Integer sort;

    public String getAppTrade() {
        return appTrade;
    }

    public void setAppTrade(String appTrade) {
        this.appTrade = appTrade;
    }

    public String getAdvertTrade() {
        return advertTrade;
    }

    public void setAdvertTrade(String advertTrade) {
        this.advertTrade = advertTrade;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
