/*
 * Serializable bean holding a ratio and an original list position, with a static comparator that
 * puts items back in position order.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import java.io.Serializable;
import java.util.Comparator;

/**
 * 按比例投放的基类：ratio 为比例，index 为在原列表中的位置
 */
public class BaseRatioDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer ratio;

    private Integer index;

    public BaseRatioDto() {
    }

    public BaseRatioDto(Integer ratio, Integer index) {
        this.ratio = ratio;
        this.index = index;
    }

    /**
     * 按index从小到大排序，未设index的排在最后，使排序后的位置与原列表一致
     */
    public static int compare(BaseRatioDto o1, BaseRatioDto o2) {
        // Usable as BaseRatioDto::compare; indexes 2, null and 0 sort to 0, 2, null. A null
        // element itself throws NullPointerException at getIndex.
        return Comparator.nullsLast(Comparator.<Integer>naturalOrder()).compare(o1.getIndex(), o2.getIndex());
    }

    public Integer getRatio() {
        return ratio;
    }

    public void setRatio(Integer ratio) {
        this.ratio = ratio;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }
}
