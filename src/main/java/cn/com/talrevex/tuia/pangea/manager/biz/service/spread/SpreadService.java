package cn.com.talrevex.tuia.pangea.manager.biz.service.spread;

import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.dto.spread.SpreadDTO;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.spread.SpreadReq;

/**
 * Spread operations. Start and stop take both the source and target status from the caller, so the
 * transition is not fixed here.
 */
public interface SpreadService {
    /**
     * 分页查询创意
     *
     * @param req
     * @return
     */
    PageResultDto<SpreadDTO> page(SpreadReq req);

    /**
     * 新增创意
     *
     * @param req
     */
    void addSpread(SpreadReq req);

    /**
     * 启用创意
     *
     * @param spreadId
     * @param operator
     * @param sourceStatus
     * @param targetStatus
     */
    void startSpread(Long spreadId, Long operator, Integer sourceStatus, Integer targetStatus);

    /**
     * 暂停创意
     *
     * @param spreadId
     * @param operator
     * @param sourceStatus
     * @param targetStatus
     */
    void stopSpread(Long spreadId, Long operator, Integer sourceStatus, Integer targetStatus);

    /**
     * 查询创意详情
     *
     * @param spreadId
     * @return
     */
    SpreadDTO info(Long spreadId);

    /**
     * 更新创意
     *
     * @param spreadId
     * @param dplus
     */
    void submit(Long spreadId, Integer dplus);
}
