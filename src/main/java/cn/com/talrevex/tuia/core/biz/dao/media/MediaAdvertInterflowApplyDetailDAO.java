package cn.com.talrevex.tuia.core.biz.dao.media;

import cn.com.talrevex.tuia.core.api.dto.req.ReqMediaAdvertInterflowApplyDto;
import cn.com.talrevex.tuia.core.biz.domain.media.MediaAdvertApplyDetailDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.List;

/**
 * Implementation runs these on the main SQL session. Int results are affected-row counts. The
 * date-range query always adds apply status 2, so rows in any other status never come back from
 * it, whatever dates are passed.
 */
public interface MediaAdvertInterflowApplyDetailDAO {
    /**
     * 查询符合条件的定向包
     * @param startDate
     * @param endDate
     * @return
     */
    List<MediaAdvertApplyDetailDO> getMediaAdvertApplyDetailDO(Date startDate,Date endDate);

    /**
     * 批量插入定向包
     * @param mediaAdvertApplyDetailDOS
     * @return
     */
    int batchInsertDate(List<MediaAdvertApplyDetailDO> mediaAdvertApplyDetailDOS);

    /**
     * 更新定向包详情
     * @param mediaAdvertApplyDetailDO
     * @return
     */
    int updateApplyDetail(MediaAdvertApplyDetailDO mediaAdvertApplyDetailDO);

    /**
     * 根据条件查询定向包
     * @param reqMediaAdvertInterflowApplyDto
     * @return
     */
    List<MediaAdvertApplyDetailDO> getAllMeidaAdvertApplyDetailByCondition(ReqMediaAdvertInterflowApplyDto reqMediaAdvertInterflowApplyDto);

    /**
     * 批量更新定向包
     * @param advertIds
     * @return
     */
    int batchUpdateData(List<Long> advertIds) throws TuiaCoreException;

    /**
     * 批量更新cpc
     * @param mediaAdvertApplyDetailDOS
     * @return
     */
    int batchUpdateCpc(List<MediaAdvertApplyDetailDO> mediaAdvertApplyDetailDOS);

    /**
     * 删除不包含AE的定向包
     * @return
     */
    int deleteNotHaveAe();

}
