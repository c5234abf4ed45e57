/*
 * Stores and queries applications that link apps to adverts for whitelisting, using the default
 * MyBatis session. Writes cover selective single-row changes and a batch insert. Reads cover a
 * count and a page query that take the same app, advert and status filters, so a total and a page
 * come from one set of criteria, plus a per-app lookup returning WhiteApplyInfo.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AppAdvertWhiteApplyDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AppAdvertWhiteApplyDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.advert.WhiteApplyInfo;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * APP内白名单
 * */
@Repository
public class AppAdvertWhiteApplyDAOImpl extends BaseDao implements AppAdvertWhiteApplyDAO {

    @Override
    public Integer insertSelective(AppAdvertWhiteApplyDO record) {
        return getSqlSession().insert(getStatementNameSpace("insertSelective"),record);
    }

    @Override
    public AppAdvertWhiteApplyDO selectByPrimaryKey(Long id) {
        return getSqlSession().selectOne(getStatementNameSpace("selectByPrimaryKey"),id);
    }

    @Override
    public Integer updateByPrimaryKeySelective(AppAdvertWhiteApplyDO record) {
        return getSqlSession().update(getStatementNameSpace("updateByPrimaryKeySelective"),record);
    }

    @Override
    public Integer batchInsert(List<AppAdvertWhiteApplyDO> list) {
        // Dubbo's isEmpty treats null and empty alike, so either returns 0 without touching the
        // database.
        if(CollectionUtils.isEmpty(list)){
            return 0;
        }
        // Returns the count MyBatis reports for the single multi-row insert.
        return getSqlSession().insert(getStatementNameSpace("batchInsert"),list);
    }

    @Override
    public Integer countAdvertApplyApp(List<Long> appIds, List<Long> advertIds, Integer applyStatus) {
        // The map keys are the parameter names the statement reads; null filters go in as null
        // values, and how they act is left to the mapper.
        Map<String,Object> paramMap= Maps.newHashMap();
        paramMap.put("appIds",appIds);
        paramMap.put("advertIds",advertIds);
        paramMap.put("applyStatus",applyStatus);
        return getSqlSession().selectOne(getStatementNameSpace("countAdvertApplyApp"),paramMap);
    }

    @Override
    public List<AppAdvertWhiteApplyDO> pageQueryAdvertApplyApp(List<Long> appIds, List<Long> advertIds, Integer applyStatus, Integer start, Integer limit) {
        Map<String,Object> paramMap= Maps.newHashMap();
        paramMap.put("appIds",appIds);
        paramMap.put("advertIds",advertIds);
        paramMap.put("applyStatus",applyStatus);
        // Paging values are passed unchecked, so a null or negative start or limit reaches the
        // statement as is.
        paramMap.put("start",start);
        paramMap.put("limit",limit);
        return getSqlSession().selectList(getStatementNameSpace("pageQueryAdvertApplyApp"),paramMap);
    }

    /**
     * The refused applications of one app for the given adverts.
     */
    @Override
    public List<WhiteApplyInfo> selectRefuseApply(Long appId, List<Long> advertIds) {
        Map<String,Object> paramMap= Maps.newHashMap();
        paramMap.put("appId",appId);
        paramMap.put("advertIds",advertIds);
        return getSqlSession().selectList(getStatementNameSpace("selectRefuseApply"),paramMap);
    }
}
