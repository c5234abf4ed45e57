/*
 * Pairs a land slot id with the TreeFruitDto on it; the fruit carries its own landId, and nothing
 * here keeps the two equal.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.tree;

import java.io.Serializable;

public class TreeLandDto implements Serializable {
    private static final long serialVersionUID = -742477706496754561L;
    /**
     * 地块id
     */
    private Integer landId;
    /**
     * 果实对象dto
     */
    private TreeFruitDto fruit;

    public Integer getLandId() {
        return landId;
    }

    public void setLandId(Integer landId) {
        this.landId = landId;
    }

    public TreeFruitDto getFruit() {
        return fruit;
    }

    public void setFruit(TreeFruitDto fruit) {
        this.fruit = fruit;
    }
}
