/*
 * Serializable snapshot of one tree: type, level, experience figures, fruit amount, status and a
 * list of TreeBuffDto. Through beforeTree the type is recursive, so a snapshot can point to
 * another TreeTreeDto, which can point to a further one. The chain ends wherever a link is null.
 * All fields start null and are filled only by setters.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.story.tree;

import java.io.Serializable;
import java.util.List;

public class TreeTreeDto implements Serializable {

    private static final long serialVersionUID = 6819679320703281615L;

    private Integer treeType;

    private Integer level;

    private Integer exp;

    private Integer initExp;

    // 距离升级需要的经验
    private Integer upgradeExp;

    // 扣除的经验
    private Integer decrExp;

    private Integer fruitAmount;

    private Integer treeStatus;

    /**
     * The buffs list is stored by reference, so the getter returns the very list the caller passed
     * to the setter and changes to it are shared.
     */
    private List<TreeBuffDto> buffs;

    /**
     * With Java serialization the nested TreeTreeDto is written along with this one, including its
     * own beforeTree, so the whole chain travels together in one stream.
     */
    private TreeTreeDto beforeTree;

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
