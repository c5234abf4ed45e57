/*
 * Serializable pair of a flow experiment ID string and an integer group tag, with null-safe value
 * equality, a hash that combines both fields, and a readable text form.
 */
package cn.com.talrevex.tuia.algo.engine.api.adx;

import java.io.Serializable;

public class FlowShuntGroup implements Serializable {
    private String flow_exp_id;
    private Integer group_tag;

    public String getFlow_exp_id() {
        return flow_exp_id;
    }

    public Integer getGroup_tag() {
        return group_tag;
    }

    public void setFlow_exp_id(String flow_exp_id) {
        this.flow_exp_id = flow_exp_id;
    }

    public void setGroup_tag(Integer group_tag) {
        this.group_tag = group_tag;
    }

    /**
     * Equal only when both fields match by equals, with null matching only null; checking the
     * other side's canEqual keeps the test symmetric with subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FlowShuntGroup)) return false;
        final FlowShuntGroup other = (FlowShuntGroup) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$flow_exp_id = this.getFlow_exp_id();
        final Object other$flow_exp_id = other.getFlow_exp_id();
        if (this$flow_exp_id == null ? other$flow_exp_id != null : !this$flow_exp_id.equals(other$flow_exp_id))
            return false;
        final Object this$group_tag = this.getGroup_tag();
        final Object other$group_tag = other.getGroup_tag();
        if (this$group_tag == null ? other$group_tag != null : !this$group_tag.equals(other$group_tag)) return false;
        return true;
    }

    /**
     * Any FlowShuntGroup or subclass instance qualifies unless a subclass overrides this.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FlowShuntGroup;
    }

    /**
     * Uses the same 59/43 scheme over both fields in equals order. Two nulls give (1*59+43)*59+43
     * = 6061, and a null ID with tag 1 gives 102*59+1 = 6019.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $flow_exp_id = this.getFlow_exp_id();
        result = result * PRIME + ($flow_exp_id == null ? 43 : $flow_exp_id.hashCode());
        final Object $group_tag = this.getGroup_tag();
        result = result * PRIME + ($group_tag == null ? 43 : $group_tag.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FlowShuntGroup(flow_exp_id=" + this.getFlow_exp_id() + ", group_tag=" + this.getGroup_tag() + ")";
    }
}
