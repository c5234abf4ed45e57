/*
 * Wraps a single nullable awardInfo Integer, so an unset award reads as null and callers must
 * check it before unboxing.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

import java.io.Serializable;

public class DrawV2MysticalGiftOpenDTO implements Serializable {
    private static final long serialVersionUID = -4844180756178452019L;

    /**
     * 开盲盒的时候，会返回具体的幸运大奖
     */
    private Integer awardInfo;

    public Integer getAwardInfo() {
        return awardInfo;
    }

    public void setAwardInfo(Integer awardInfo) {
        this.awardInfo = awardInfo;
    }
}
