/*
 * BaseDO bean that pairs a white-listed id with a boxed type code. whiteId alone does not say what
 * kind of object it refers to, so read it together with whiteType. Neither field is checked.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * An entry of the low-ARPU white list (table tb_low_arpu_white): the id of a white-listed object and its type.
 */
public class LowArpuWhiteDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long whiteId;

    private Integer whiteType;

    public Long getWhiteId() {
        return whiteId;
    }

    public void setWhiteId(Long whiteId) {
        this.whiteId = whiteId;
    }

    public Integer getWhiteType() {
        return whiteType;
    }

    public void setWhiteType(Integer whiteType) {
        this.whiteType = whiteType;
    }
}
