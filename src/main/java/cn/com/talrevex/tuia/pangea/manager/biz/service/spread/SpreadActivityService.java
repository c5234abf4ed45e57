/*
 * Defines operations on the links between spreads and activities: a paged search driven by a
 * request object, bulk removal by link id, a lookup returning the activity record for a spread in
 * use, and setting a spread's traffic ratio.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.service.spread;

import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.dto.spread.SpreadActivityDTO;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.spread.SpreadActivityReq;

import java.util.List;

public interface SpreadActivityService {
    /**
     * 内容关联
     *
     * @param req
     * @return
     */
    PageResultDto<SpreadActivityDTO> page(SpreadActivityReq req);

    /**
     * 删除内容关联
     *
     * @param spreadActivityIds
     */
    void removeSpreadActivity(List<Long> spreadActivityIds);

    /**
     * 是否为在用的活动
     *
     * @param spreadId
     * @return
     */
    SpreadActivityDTO isUse(Long spreadId);

    /**
     * 设置创意流量比
     *
     * @param spreadId
     * @param spreadRatio
     */
    void setSpreadRatioBySpreadId(Long spreadId, Integer spreadRatio);
}
