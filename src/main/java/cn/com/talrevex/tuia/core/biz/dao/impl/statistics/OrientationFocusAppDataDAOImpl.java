/*
 * Serves paged focus-app statistics through the statistics SQL session. The same request DTO feeds
 * a count, a page of rows and a summary row, so callers usually pair countFocusAppData with
 * pageQueryFocusAppData.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.FocusAppDataReqDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.OrientationFocusAppDataDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.OrientationFocusAppDataDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class OrientationFocusAppDataDAOImpl extends BaseDao implements OrientationFocusAppDataDAO {


    @Override
    public Integer countFocusAppData(FocusAppDataReqDto reqDto) {
        // The count is cast to Integer without unboxing, so a null result reaches the caller as
        // null.
        return (Integer) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("countFocusAppData"),reqDto);
    }

    @Override
    public List<OrientationFocusAppDataDO> pageQueryFocusAppData(FocusAppDataReqDto reqDto) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("pageQueryFocusAppData"),reqDto);
    }

    @Override
    public OrientationFocusAppDataDO selectSummaryData(FocusAppDataReqDto reqDto){
        // The summary is a single OrientationFocusAppDataDO built from the same filters as the
        // page query.
        return (OrientationFocusAppDataDO) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectSummaryData"),reqDto);
    }
}
