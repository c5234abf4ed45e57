/*
 * Extends the paged app query with two flow-strategy filters, a list of switch values and a single
 * strategy code, and prints all of them through reflection, inherited fields included.
 */
package cn.com.talrevex.tuia.core.api.dto.req.app;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ReqPageQueryAppFlowStrategyData extends ReqPageQueryAppData {

    private static final long serialVersionUID = 3655996760727806043L;

    private List<Integer> switchesList;

    /**
     * Independent of switchesList; the two are set and read separately.
     */
    private Integer switchStrategy;

    public Integer getSwitchStrategy() {
        return switchStrategy;
    }

    public void setSwitchStrategy(Integer switchStrategy) {
        this.switchStrategy = switchStrategy;
    }

    public List<Integer> getSwitchesList() {
        return switchesList;
    }

    public void setSwitchesList(List<Integer> switchesList) {
        this.switchesList = switchesList;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
