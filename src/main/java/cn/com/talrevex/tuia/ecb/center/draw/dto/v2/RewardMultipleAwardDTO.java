/*
 * Serializable pair of a reward multiple and a list of Integer ratios. It has the same shape as
 * the mulNumber and mulRatio fields of the draw activity config, and both fields may be null.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

import java.io.Serializable;
import java.util.List;

public class RewardMultipleAwardDTO implements Serializable {

    private static final long serialVersionUID = -4172685859899437521L;

    /**
     * 倍数
     */
    private Integer multiple;

    private List<Integer> mulRatio;

    public Integer getMultiple() {
        return multiple;
    }

    public void setMultiple(Integer multiple) {
        this.multiple = multiple;
    }

    public List<Integer> getMulRatio() {
        return mulRatio;
    }

    public void setMulRatio(List<Integer> mulRatio) {
        this.mulRatio = mulRatio;
    }
}
