/*
 * Links an Integer index to a prize list; the accessors store and return both values as given,
 * with no range check on the index.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.dto;

import java.io.Serializable;
import java.util.List;

public class HappyClearRedBombDegreeDto implements Serializable {

    private static final long serialVersionUID = -2_201_067_169_141_789_492L;
    /**
     * 索引
     */
    private Integer degreeIndex;
    /**
     * 奖品列表
     */
    private List<HappyClearAllDto> prizeList;

    public Integer getDegreeIndex() {
        return degreeIndex;
    }

    public void setDegreeIndex(Integer degreeIndex) {
        this.degreeIndex = degreeIndex;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object's state.
     */
    public List<HappyClearAllDto> getPrizeList() {
        return prizeList;
    }

    public void setPrizeList(List<HappyClearAllDto> prizeList) {
        this.prizeList = prizeList;
    }

}
