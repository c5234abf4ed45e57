/*
 * BaseDO bean that adds only a boxed status code, which may be null and is stored unchecked.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class CouponRecoveryLogDO extends BaseDO {

    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
