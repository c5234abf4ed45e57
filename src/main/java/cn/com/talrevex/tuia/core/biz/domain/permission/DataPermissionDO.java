/*
 * Holds one owner row as a mutable bean. sourceId together with sourceType names the advert or
 * account. aeId with aeName, and sellId with sellName, each store an id beside its name.
 */
package cn.com.talrevex.tuia.core.biz.domain.permission;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * Who looks after an advert or account (table tb_data_permission): its AE and its seller.
 */
public class DataPermissionDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long sourceId;

    /**
     * A String, so the kind of source is compared as text. The same sourceId under two different
     * types names two different things.
     */
    private String sourceType;

    private Long aeId;

    /**
     * The name is stored beside aeId rather than looked up, so setting one does not update the
     * other.
     */
    private String aeName;

    private Long sellId;

    private String sellName;

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public Long getAeId() {
        return aeId;
    }

    public void setAeId(Long aeId) {
        this.aeId = aeId;
    }

    public String getAeName() {
        return aeName;
    }

    public void setAeName(String aeName) {
        this.aeName = aeName;
    }

    public Long getSellId() {
        return sellId;
    }

    public void setSellId(Long sellId) {
        this.sellId = sellId;
    }

    public String getSellName() {
        return sellName;
    }

    public void setSellName(String sellName) {
        this.sellName = sellName;
    }
}
