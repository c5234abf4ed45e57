/*
 * Pairs a land id with the TreeFruitDto on it; the fruit stays null until setFruit is called.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.tree;

import java.io.Serializable;

public class TreeLandDto implements Serializable {

    private static final long serialVersionUID = -742477706496754561L;
    private Integer landId;

    /**
     * Held by reference, so edits made through getFruit change this land's fruit.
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
