/*
 * Request parameters for querying app flow strategies: a list of app ids, the strategy type to
 * look at and a list of switch values, added on top of whatever BaseQueryDto carries.
 */
package cn.com.talrevex.tuia.core.api.dto.req.app;

import cn.com.talrevex.tuia.core.api.dto.BaseQueryDto;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ReqAppFlowStrategyDto extends BaseQueryDto {

    private static final long serialVersionUID = -532816154419384458L;
    private List<Long> appIds;
    /**
     * 应用流量策略类型:1-接收开关,2-屏蔽策略
     */
    private Integer appFlowStrategyType;
    /**
     * switchesList is a separate filter from appFlowStrategyType, and nothing here checks its
     * values against the type.
     */
    private List<Integer> switchesList;

    public List<Integer> getSwitchesList() {
        return switchesList;
    }

    public void setSwitchesList(List<Integer> switchesList) {
        this.switchesList = switchesList;
    }

    public List<Long> getAppIds() {
        return appIds;
    }

    public void setAppIds(List<Long> appIds) {
        this.appIds = appIds;
    }

    public Integer getAppFlowStrategyType() {
        return appFlowStrategyType;
    }

    public void setAppFlowStrategyType(Integer appFlowStrategyType) {
        this.appFlowStrategyType = appFlowStrategyType;
    }

    @Override
    public String toString() {
        // Reflection walks superclasses too, so the output includes the fields inherited from
        // BaseQueryDto.
        return ToStringBuilder.reflectionToString(this);
    }
}
