/*
 * Links one source, given by an id and a type string, to ae, trade, sell and new-trade ids for
 * data-permission records. The two-argument constructor sets only the source pair, and the rest
 * are filled through setters.
 */
package cn.com.talrevex.tuia.domain.dataobject;

/**
 * 数据权限
 */
public class DataPermissionDO extends BaseDO {
    private static final long serialVersionUID = -3949606217298495752L;

    private Long sourceId;

    private String sourceType;

    private Long aeId;

    private Long tradeId;

    private Long sellId;

    private Long newTradeId;

    /**
     * Sets only sourceId and sourceType; aeId, tradeId, sellId and newTradeId stay null until
     * their setters are called.
     */
    public DataPermissionDO(Long sourceId, String sourceType) {
        this.sourceId = sourceId;
        this.sourceType = sourceType;
    }

    /**
     * Leaves every field null.
     */
    public DataPermissionDO() {
    }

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

    public Long getTradeId() {
        return tradeId;
    }

    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
    }

    public Long getSellId() {
        return sellId;
    }

    public void setSellId(Long sellId) {
        this.sellId = sellId;
    }

    public Long getNewTradeId() {
        return newTradeId;
    }

    public void setNewTradeId(Long newTradeId) {
        this.newTradeId = newTradeId;
    }
}
