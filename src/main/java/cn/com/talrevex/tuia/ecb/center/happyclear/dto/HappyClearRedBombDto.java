/*
 * Groups an enable flag, false by default, with a list of degree entries, each of which carries
 * its own index and prize list.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.dto;

import java.io.Serializable;
import java.util.List;

public class HappyClearRedBombDto   implements Serializable {

    /**
     * Java serialization compares this id, so it must not change while serialized copies of the
     * class exist.
     */
    private static final long serialVersionUID = 5_412_603_193_416_906_03L;

    /** 是否开启 */
    private Boolean enable = false;
    /** 设置信息 */
    private List<HappyClearRedBombDegreeDto> degreeList;

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public List<HappyClearRedBombDegreeDto> getDegreeList() {
        return degreeList;
    }

    public void setDegreeList(List<HappyClearRedBombDegreeDto> degreeList) {
        this.degreeList = degreeList;
    }
}
