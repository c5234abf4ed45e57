/*
 * Holds one A/B test tag as two ints, exp_id and flow_id, with value equality over both and a
 * matching hash.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.huichuan.req;

/**
 * A/B实验测试标记
 */
public class ExpTags {

    /**
     * 0:表示对照组，其余表示实验组
     */
    private int exp_id;

    private int flow_id;

    public int getExp_id() {
        return exp_id;
    }

    public int getFlow_id() {
        return flow_id;
    }

    public void setExp_id(int exp_id) {
        this.exp_id = exp_id;
    }

    public void setFlow_id(int flow_id) {
        this.flow_id = flow_id;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExpTags)) return false;
        ExpTags other = (ExpTags) o;
        if (!other.canEqual((Object) this)) return false;
        // Both ints must match; tags with the same exp_id but different flow_id are not equal.
        if (this.getExp_id() != other.getExp_id()) return false;
        if (this.getFlow_id() != other.getFlow_id()) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ExpTags;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // For example, exp_id 1 and flow_id 2 give (1*59+1)*59+2 = 3542, and an all-zero tag gives
        // 59*59 = 3481.
        result = result * PRIME + this.getExp_id();
        result = result * PRIME + this.getFlow_id();
        return result;
    }

    @Override
    public String toString() {
        return "ExpTags(exp_id=" + this.getExp_id() + ", flow_id=" + this.getFlow_id() + ")";
    }
}
