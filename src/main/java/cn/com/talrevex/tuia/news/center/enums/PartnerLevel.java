/*
 * Maps partner states, from ordinary through awaiting review to partner, onto status codes 0, 1
 * and 2.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum PartnerLevel {
    COMMON(0),
    WATING_AUDIT(1),
    PARTNER(2),
    ;

    private Integer status;
    PartnerLevel(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
