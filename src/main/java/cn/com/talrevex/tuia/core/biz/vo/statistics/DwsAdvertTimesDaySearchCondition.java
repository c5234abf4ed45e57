/*
 * Carries search criteria, a date string and a primitive advert id that defaults to 0, through
 * plain getters and setters, plus a shared constant IS_NOT_FREE of 0L.
 */
package cn.com.talrevex.tuia.core.biz.vo.statistics;

public class DwsAdvertTimesDaySearchCondition {

    public static final Long IS_NOT_FREE=0L;

    private String date;

    private long advertId;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(long advertId) {
        this.advertId = advertId;
    }

}
