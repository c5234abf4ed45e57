/*
 * Loads advert package history rows for a date range, an export type and a set of advert ids with
 * one query. It returns an empty list whenever a required input is missing.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertPackageHistioryDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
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

@Repository
public class AdvertPackageHistioryDAOImpl extends BaseDao implements AdvertPackageHistioryDAO {



    @Override
    public List<AdvertPackageHistioryDO> selectAdvPkgHisys(String startDate, String endDate,Integer exportType, List<Long> advertIds) throws TuiaCoreException {
        try{
            // A blank start or end date, or a null or empty id list, returns an immutable empty
            // list without querying; exportType is not checked and may be null.
            if (StringUtils.isBlank(startDate)||StringUtils.isBlank(endDate)||CollectionUtils.isEmpty(advertIds))
                return Collections.emptyList();
            Map<String,Object> map =  Maps.newHashMapWithExpectedSize(4);
            map.put("startDate", startDate);
            map.put("endDate", endDate);
            map.put("exportType", exportType);
            map.put("advertIds", advertIds);
            // The statement id is passed as is, not through getStatementNameSpace, so it is looked
            // up under that plain name.
            return getSqlSession().selectList("selectAdvPkgHisys",map);
        }catch (Exception e){
            logger.error("AdvertPackageHistioryDAOImpl.selectAdvPkgHisys happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }
}
