/*
 * Declares activity coupon lookups: by name, returning a list, and by id, returning one DTO.
 */
package cn.com.talrevex.tuia.core.biz.bo.advert;

import cn.com.talrevex.tuia.core.api.dto.ActivityCouponDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface ActivityCouponBO {
    List<ActivityCouponDto> getCouponsByName(String name) throws TuiaCoreException;

    ActivityCouponDto getCouponById(Long id) throws TuiaCoreException;
}
