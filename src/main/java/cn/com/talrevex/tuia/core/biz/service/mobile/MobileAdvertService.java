/*
 * Declares the paged mobile advert list: countQueryMobileAdverts gives the total and
 * pageQueryMobileAdvertList gives one page, both driven by the same ReqMobileAdvertDto conditions.
 */
package cn.com.talrevex.tuia.core.biz.service.mobile;

import cn.com.talrevex.tuia.core.api.dto.req.mobile.MobileAdvertsInfoDto;
import cn.com.talrevex.tuia.core.api.dto.req.mobile.ReqMobileAdvertDto;

import java.util.List;

public interface MobileAdvertService {
    /**
     *
     * @description 获取总广告条数
     *
     * @param reqMobileAdvertDto 广告列表展示条件
     *
     */
    Long countQueryMobileAdverts(ReqMobileAdvertDto reqMobileAdvertDto);


    /**
     *
     * @description 获取广告列表
     *
     * @param reqMobileAdvertDto 广告列表展示条件
     *
     */
    List<MobileAdvertsInfoDto> pageQueryMobileAdvertList(ReqMobileAdvertDto reqMobileAdvertDto);
}
