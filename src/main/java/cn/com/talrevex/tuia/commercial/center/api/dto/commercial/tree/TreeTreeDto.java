/*
 * State of one tree: type, level, several experience figures, fruit amount, status, a list of
 * buffs, an unlock count and a nested beforeTree of the same class. Every value is a nullable
 * wrapper with plain accessors. No method here computes one experience figure from another or
 * checks level against them, so callers must fill each field themselves.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.tree;

import java.io.Serializable;
import java.util.List;

public class TreeTreeDto implements Serializable {


    private static final long serialVersionUID = 6819679320703281615L;

    private Integer treeType;

    private Integer level;

    private Integer exp;

    private Integer initExp;

    private Integer upgradeExp;

    private Integer decrExp;

    private Integer fruitAmount;

    private Integer treeStatus;

    /**
     * TreeBuffDto is in the same package, so it needs no import; setBuffs and getBuffs pass the
     * list reference through without copying it.
     */
    private List<TreeBuffDto> buffs;

    /**
     * Points to another TreeTreeDto, which can carry its own beforeTree. This forms a chain that
     * ends at the first null beforeTree, and Java serialization writes the whole chain.
     */
    private TreeTreeDto beforeTree;

    private Integer unlockTreeNums;

    public Integer getUnlockTreeNums() {
        return unlockTreeNums;
    }

    public void setUnlockTreeNums(Integer unlockTreeNums) {
        this.unlockTreeNums = unlockTreeNums;
    }

    public Integer getTreeType() {
        return treeType;
    }

    public void setTreeType(Integer treeType) {
        this.treeType = treeType;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getExp() {
        return exp;
    }

    public void setExp(Integer exp) {
        this.exp = exp;
    }

    public Integer getInitExp() {
        return initExp;
    }

    public void setInitExp(Integer initExp) {
        this.initExp = initExp;
    }

    public Integer getUpgradeExp() {
        return upgradeExp;
    }

    public void setUpgradeExp(Integer upgradeExp) {
        this.upgradeExp = upgradeExp;
    }

    public Integer getDecrExp() {
        return decrExp;
    }

    public void setDecrExp(Integer decrExp) {
        this.decrExp = decrExp;
    }

    public Integer getFruitAmount() {
        return fruitAmount;
    }

    public void setFruitAmount(Integer fruitAmount) {
        this.fruitAmount = fruitAmount;
    }

    public Integer getTreeStatus() {
        return treeStatus;
    }

    public void setTreeStatus(Integer treeStatus) {
        this.treeStatus = treeStatus;
    }

    public List<TreeBuffDto> getBuffs() {
        return buffs;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public void setBuffs(List<TreeBuffDto> buffs) {
        this.buffs = buffs;
    }

    public TreeTreeDto getBeforeTree() {
        return beforeTree;
    }

    public void setBeforeTree(TreeTreeDto beforeTree) {
        this.beforeTree = beforeTree;
    }
}
