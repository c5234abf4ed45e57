/*
 * Declares three statistics lookups that all take the same FocusAppDataReqDto filter: a count
 * returned as Integer, a list of OrientationFocusAppDataDO rows, and one OrientationFocusAppDataDO
 * used as a summary.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.FocusAppDataReqDto;
import cn.com.talrevex.tuia.core.biz.domain.statistics.OrientationFocusAppDataDO;

import java.util.List;

/**
 * A caller can pass one request object to both the count and the page query, so that a total and
 * its page come from the same filter.
 */
public interface OrientationFocusAppDataDAO {

    /**
     * 查询区域重点媒体亮点数据
     * @param focusAppDataReqDto
     * @return
     */
    public Integer countFocusAppData(FocusAppDataReqDto focusAppDataReqDto);

    /**
     * 分页查询区域重点媒体亮点数据
     * @param focusAppDataReqDto
     * @return
     */
    public List<OrientationFocusAppDataDO> pageQueryFocusAppData(FocusAppDataReqDto focusAppDataReqDto);

    /**
     * 查询重点区域重点媒体的汇总信息
     * @param focusAppDataReqDto
     * @return
     */
    public OrientationFocusAppDataDO selectSummaryData(FocusAppDataReqDto focusAppDataReqDto);

}
