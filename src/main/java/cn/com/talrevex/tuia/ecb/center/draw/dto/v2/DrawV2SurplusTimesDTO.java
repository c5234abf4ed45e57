/*
 * Wraps a single surplusTimes Integer; because it is a wrapper, an unset count reads as null
 * rather than zero.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

import java.io.Serializable;

public class DrawV2SurplusTimesDTO implements Serializable {
    private static final long serialVersionUID = -7500965907012376288L;

    /**
     * 查剩余次数使用，win为起始次数，play为总剩余次数
     */
    private Integer surplusTimes;

    public Integer getSurplusTimes() {
        return surplusTimes;
    }

    public void setSurplusTimes(Integer surplusTimes) {
        this.surplusTimes = surplusTimes;
    }
}
