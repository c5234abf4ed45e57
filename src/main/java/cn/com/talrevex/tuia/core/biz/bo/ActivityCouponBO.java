/*
 * Declares coupon lookups: by name, which returns a list, and by id, which returns a single
 * ActivityCouponDto.
 */
package cn.com.talrevex.tuia.core.biz.bo;

import cn.com.talrevex.tuia.core.api.dto.ActivityCouponDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface ActivityCouponBO {
    public List<ActivityCouponDto> getCouponsByName(String name) throws TuiaCoreException;

    public ActivityCouponDto getCouponById(Long couponId) throws TuiaCoreException;
}
