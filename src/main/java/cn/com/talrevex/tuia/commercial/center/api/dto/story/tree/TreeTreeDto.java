/*
 * Describes one fruit tree: its type, level, experience figures, fruit count, status code and buff
 * list, plus an optional link to the previous-level tree named in its field note. Through
 * beforeTree a tree can hold a chain of earlier levels, and serializing it writes the whole chain.
 * The class only stores these values and computes none of the experience figures.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.tree;

import java.io.Serializable;
import java.util.List;

public class TreeTreeDto implements Serializable {
    private static final long serialVersionUID = 6819679320703281615L;
    /**
     * 果树品种
     */
    private Integer treeType;
    /**
     * 果树级别
     */
    private Integer level;
    /**
     * 剩余经验值
     */
    private Integer exp;
    /**
     * 当前级别初始化经验值
     * 要计算距离升级还有多少经验值的情况下 需要知道当前等级初始化值
     */
    private Integer initExp;
    /**
     * 果树升级所需经验值
     */
    private Integer upgradeExp;
    /**
     * 摘取果树增加经验值
     */
    private Integer decrExp;
    /**
     * 果子总数量
     */
    private Integer fruitAmount;
    /**
     * 果树状态
     * 1、拥有
     * 2、待解锁
     * 3、可解锁
     */
    private Integer treeStatus;
    /**
     * 果树所拥有的buff
     */
    private List<TreeBuffDto> buffs;
    /**
     * 上一级果树信息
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

    /**
     * initExp is kept so that callers can work out how much experience is still needed for an
     * upgrade; this class does no such calculation itself.
     */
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

    /**
     * The setter accepts any Integer, including null, without checking it against the three
     * documented status codes.
     */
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

    /**
     * Returns the stored reference rather than a copy, so changes made to the returned tree show
     * in this one; a null value ends the chain.
     */
    public TreeTreeDto getBeforeTree() {
        return beforeTree;
    }

    public void setBeforeTree(TreeTreeDto beforeTree) {
        this.beforeTree = beforeTree;
    }
}
