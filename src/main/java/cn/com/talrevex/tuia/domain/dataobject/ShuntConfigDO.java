/*
 * Describes one shunt configuration, with an id, a name, an enabled flag and a strategy kept as
 * raw text, through plain accessors.
 */
package cn.com.talrevex.tuia.domain.dataobject;

/**
 * 分流配置model
 */
public class ShuntConfigDO extends BaseDO{
    private static final long serialVersionUID = 1219409656890296563L;
    private Long shuntId;//分流id
    private String shuntName;//分流名称
    /**
     * A Boolean wrapper, so it has three states: true, false and null when unset. Unboxing it
     * without a null check throws NullPointerException.
     */
    private Boolean shuntEnable;//分流状态
    /**
     * Stored as an uninterpreted string; nothing here parses or checks the strategy.
     */
    private String shuntTactics;//分流策略

    public Long getShuntId() {
        return shuntId;
    }

    public void setShuntId(Long shuntId) {
        this.shuntId = shuntId;
    }

    public String getShuntName() {
        return shuntName;
    }

    public void setShuntName(String shuntName) {
        this.shuntName = shuntName;
    }

    public Boolean getShuntEnable() {
        return shuntEnable;
    }

    public void setShuntEnable(Boolean shuntEnable) {
        this.shuntEnable = shuntEnable;
    }

    public String getShuntTactics() {
        return shuntTactics;
    }

    public void setShuntTactics(String shuntTactics) {
        this.shuntTactics = shuntTactics;
    }
}
