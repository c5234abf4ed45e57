/*
 * Holds the state of a money tree: whether it is mature, the fruits on it, and the seconds until
 * fruit can next drop. The setters do no checks, so any field may be null. The equals, hashCode
 * and toString methods each read all three fields through the getters, and canEqual lets a
 * subclass opt out of equality.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 摇钱树信息dto
 */
public class MixCashCowDto implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -4560945864262593874L;
    /**树状态 true-成熟， false-未成熟**/
    private Boolean treeStatus;

    /**摇钱树果子**/
    private List<MixFruitDto> fruits;

    /**果子下次掉落的时间 小于等于0代表可以掉了，单位：s 秒**/
    private Long nextGainSeconds;

    public Boolean getTreeStatus() {
        return treeStatus;
    }

    public List<MixFruitDto> getFruits() {
        return fruits;
    }

    public Long getNextGainSeconds() {
        return nextGainSeconds;
    }

    public void setTreeStatus(Boolean treeStatus) {
        this.treeStatus = treeStatus;
    }

    public void setFruits(List<MixFruitDto> fruits) {
        this.fruits = fruits;
    }

    public void setNextGainSeconds(Long nextGainSeconds) {
        this.nextGainSeconds = nextGainSeconds;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MixCashCowDto)) return false;
        MixCashCowDto other = (MixCashCowDto) o;
        // The check is made from the other side so that a subclass which narrows canEqual is
        // unequal to this class in both directions.
        if (!other.canEqual(this)) return false;
        Object this$treeStatus = this.getTreeStatus();
        Object other$treeStatus = other.getTreeStatus();
        // Two null fields count as equal, and a null against a non-null counts as unequal.
        if (this$treeStatus == null ? other$treeStatus != null : !this$treeStatus.equals(other$treeStatus)) return false;
        Object this$fruits = this.getFruits();
        Object other$fruits = other.getFruits();
        // List equality needs the same fruits in the same order.
        if (this$fruits == null ? other$fruits != null : !this$fruits.equals(other$fruits)) return false;
        Object this$nextGainSeconds = this.getNextGainSeconds();
        Object other$nextGainSeconds = other.getNextGainSeconds();
        if (this$nextGainSeconds == null ? other$nextGainSeconds != null : !this$nextGainSeconds.equals(other$nextGainSeconds))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof MixCashCowDto;
    }

    @Override
    public int hashCode() {
        // The hash mixes the same three fields that equals compares, so equal objects hash alike;
        // with all fields null it is ((1*59)*59)*59 = 205379.
        final int PRIME = 59;
        int result = 1;
        Object $treeStatus = this.getTreeStatus();
        result = result * PRIME + ($treeStatus == null ? 0 : $treeStatus.hashCode());
        Object $fruits = this.getFruits();
        result = result * PRIME + ($fruits == null ? 0 : $fruits.hashCode());
        Object $nextGainSeconds = this.getNextGainSeconds();
        result = result * PRIME + ($nextGainSeconds == null ? 0 : $nextGainSeconds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The fruits are printed through the list's own toString.
        return "MixCashCowDto(treeStatus=" + this.getTreeStatus() + ", fruits=" + this.getFruits() + ", nextGainSeconds=" + this.getNextGainSeconds() + ")";
    }
}
