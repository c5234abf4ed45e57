/*
 * Serializable pairing of a land id with the TreeFruitDto on it. A null fruit is kept as is, and
 * the fruit is stored by reference, not copied.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.story.tree;

import java.io.Serializable;

public class TreeLandDto implements Serializable {

    private static final long serialVersionUID = -742477706496754561L;

    private Integer landId;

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
