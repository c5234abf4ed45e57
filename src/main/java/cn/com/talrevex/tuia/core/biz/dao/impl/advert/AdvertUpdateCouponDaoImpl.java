/*
 * Maps each method of the URL-domain record interface onto one MyBatis statement through the
 * session inherited from BaseDao. String dates and id or domain lists go to the statements
 * unchanged. Inserts and updates return the row count MyBatis reports, and no exception is caught
 * here.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.ShieldUrlDomainRecordDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.impl.AdvertUpdateCouponDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.others.ShieldUrlDomainRecordDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertUpdateCouponDaoImpl extends BaseDao implements AdvertUpdateCouponDao {
    /**
     * Only delegates to BaseDao, and no query in this class uses this session; all of them call
     * getSqlSession.
     */
    @Override
    public SqlSessionTemplate getAdvertStatisticsSqlSession() {
        return super.getAdvertStatisticsSqlSession();
    }

    @Override
    public int getForbidWeChatUrlCount(String urlDomain) {
        // The cast Integer is unboxed to int, so the count statement must return a non-null value.
        return (Integer) getSqlSession().selectOne(getStatementNameSpace("getForbidWeChatUrlCount"),urlDomain);
    }

    @Override
    public int insertWeChatForbidUrl(Map<String, Object> paramap) {
        return getSqlSession().insert(getStatementNameSpace("insertWeChatForbidUrl"),paramap);
    }

    @Override
    public List<ShieldUrlDomainRecordDO> getAllWeChatForbidUrl() {
        return getSqlSession().selectList("getAllWeChatForbidUrl");
    }

    @Override
    public int batchUpdateUrlDomain(List<ShieldUrlDomainRecordDO> shieldUrlDomainRecordDOS) {
        return getSqlSession().update("batchUpdateUrlDomain",shieldUrlDomainRecordDOS);
    }

    @Override
    public int batchDelWeChatForbid(List<Long> ids) {
        return getSqlSession().delete("batchDelWeChatForbid",ids);
    }

    @Override
    public List<ShieldUrlDomainRecordDto> getWeChatForbidUrlByDate(String startDate,String endDate) {
        // The two date strings are sent unparsed under the keys startDate and endDate.
        Map<String, Object> map = new HashMap<>(2);
        map.put("startDate", startDate);
        map.put("endDate", endDate);

        return getSqlSession().selectList("getWeChatForbidUrlByDate",map);
    }

    @Override
    public int deleteUrlDomainByUrlDomain(List<String> urlDomainList) {
        return getSqlSession().delete("deleteUrlDomainByUrlDomain",urlDomainList);
    }

}
