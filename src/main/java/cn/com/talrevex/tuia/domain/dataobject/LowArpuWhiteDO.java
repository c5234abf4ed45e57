/*
 * Holds an id and an Integer type as one whitelist entry. It extends no base class, so it carries
 * no fields beyond these two.
 */
package cn.com.talrevex.tuia.domain.dataobject;

public class LowArpuWhiteDO {

    private Long whiteId;

    private Integer whiteType;

    public Long getWhiteId() {
        return whiteId;
    }

    public void setWhiteId(Long whiteId) {
        this.whiteId = whiteId;
    }

    public Integer getWhiteType() {
        return whiteType;
    }

    public void setWhiteType(Integer whiteType) {
        this.whiteType = whiteType;
    }
}
