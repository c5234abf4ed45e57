/*
 * Loads advert batch history records for a date range, an export type and a set of advert ids. The
 * arguments are checked first and then packed into a map that serves as the statement's named
 * parameters. Failures are logged and rethrown as TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertPackageHistioryDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertPackageHistioryDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 批次历史记录DAO实现
 */
@Repository
public class AdvertPackageHistioryDAOImpl extends BaseDao implements AdvertPackageHistioryDAO {


    @Override
    public List<AdvertPackageHistioryDO> selectAdvPkgHisys(String startDate,
                                                           String endDate, Integer exportType, List<Long> advertIds) throws TuiaCoreException {
        try {
            // A null, empty or whitespace-only date, or a null or empty id list, ends the call
            // before any database access. For example, startDate " " returns an empty list at
            // once. exportType is not checked and may reach the statement as null.
            if(StringUtils.isBlank(startDate)
                    || StringUtils.isBlank(endDate)
                    || CollectionUtils.isEmpty(advertIds)){
                // Collections.EMPTY_LIST is the shared immutable empty list, so callers must not
                // add to this result.
                return Collections.EMPTY_LIST;
            }
            Map<String,Object> map = Maps.newHashMapWithExpectedSize(4);
            map.put("startDate",startDate);
            map.put("endDate",endDate);
            map.put("exportType",exportType);
            map.put("advertIds",advertIds);

            return sqlSession.selectList("selectAdvPkgHisys",map);
        } catch (Exception e) {
            logger.error("AdvertPackageHistioryDAOImpl.selectAdvPkgHisys happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
