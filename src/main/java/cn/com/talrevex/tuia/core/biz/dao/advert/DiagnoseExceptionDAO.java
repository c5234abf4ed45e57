package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.DiagnoseExceptionRequest;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertConsumeExceptionDO;

import java.util.List;

/**
 * Consume exception records: insert, update and delete work on lists, and the detail and count
 * queries take the same request type, so a page and its total can come from one request object.
 */
public interface DiagnoseExceptionDAO {
    /**
     * 查询消费异常
     * @param request
     * @return
     */
    List<AdvertConsumeExceptionDO> getConsumeExceptionDetail(DiagnoseExceptionRequest request);

    /**
     * 查询消费异常计数
     * @param request
     * @return
     */
    Integer getConsumeExceptionCount(DiagnoseExceptionRequest request);

    /**
     * 插入消费异常
     * @param exceptionDOS
     * @return
     */
    Integer insertConsumeException(List<AdvertConsumeExceptionDO> exceptionDOS);

    /**
     * 删除消费异常
     * @param exceptionIds
     * @return
     */
    Integer deleteConsumeException(List<Long> exceptionIds);

    /**
     * 更新消费异常
     * @param exceptionDOS
     * @return
     */
    Integer updateConsumeException(List<AdvertConsumeExceptionDO> exceptionDOS);

    /**
     * 根据广告查询消费异常
     * @param request
     * @return
     */
    AdvertConsumeExceptionDO getConsumeExceptionDetailByAdvertId(DiagnoseExceptionRequest request);

}
