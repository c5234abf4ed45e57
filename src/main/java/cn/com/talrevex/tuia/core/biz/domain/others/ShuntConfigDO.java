/*
 * Holds one traffic-shunt configuration on top of BaseDO: its id, name, on/off switch and
 * strategy, with plain getters and setters.
 */
package cn.com.talrevex.tuia.core.biz.domain.others;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * @Title: 流量分流配置
 */
public class ShuntConfigDO extends BaseDO {
    //流量分流id
    private Long shuntId;
    //流量分流名称
    private String shuntName;
    //是否开启流量分流
    private Boolean shuntEnable;
    //流量分流策略
    private String shuntTactics;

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

    /**
     * shuntEnable is a boxed Boolean, so it can be null as well as true or false, and unboxing a
     * null one in a condition throws NullPointerException.
     */
    public Boolean getShuntEnable() {
        return shuntEnable;
    }

    public void setShuntEnable(Boolean shuntEnable) {
        this.shuntEnable = shuntEnable;
    }

    /**
     * The strategy is an opaque String; nothing here parses or validates it.
     */
    public String getShuntTactics() {
        return shuntTactics;
    }

    public void setShuntTactics(String shuntTactics) {
        this.shuntTactics = shuntTactics;
    }
}
