package cn.com.talrevex.tuia.core.biz.dao.compensate;

import cn.com.talrevex.tuia.core.api.param.CompensatePagingParam;
import cn.com.talrevex.tuia.core.biz.domain.compensate.CompensateAdvertDO;

import java.util.Date;
import java.util.List;

public interface CompensateAdvertDAO {
    /**
     * 分页展示补量广告列表
     * @param pagingParam
     * @return
     */
    List<CompensateAdvertDO> pagingList(CompensatePagingParam pagingParam);

    /**
     * 分页计数
     * @param pagingParam
     * @return
     */
    int pagingCount(CompensatePagingParam pagingParam);

    /**
     * 开始补量时间点
     * @param compensateId
     * @param openDate
     * @return
     */
    int openSwitch(Long compensateId, Date openDate);

    /**
     * 结束补量时间点
     * @param compensateId
     * @param endDate
     * @return
     */
    int closeSwitch(Long compensateId, Date endDate);

    /**
     * 补量实体
     * @param compensateId
     * @return
     */
    CompensateAdvertDO selectById(Long compensateId);

    /**
     * Returns every record of the advert, unlike selectByAdvertIdAndDate.
     */
    List<CompensateAdvertDO> selectByAdvertId(Long advertId);

    int updateStatus(Long compensateId, Integer status);

    /**
     * At most one record per advert and date; the date goes to the mapper as text.
     */
    CompensateAdvertDO selectByAdvertIdAndDate(Long advertId, String compensateDate);
}
