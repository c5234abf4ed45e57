/*
 * Extends CommercialUserReq with the step count of one click and the config version that click
 * used, adding only plain accessors to what it inherits.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req.CommercialUserReq;

/**
 * 挖宝小游戏
 */
public class DigClickReq extends CommercialUserReq {

    /**
     * 这次点了几步
     */
    private Integer steps;
    /**
     * 这次点击的配置版本
     */
    private String configVersion;

    public Integer getSteps() {
        return steps;
    }

    public void setSteps(Integer steps) {
        this.steps = steps;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }
}
