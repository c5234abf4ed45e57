/*
 * Maps each AdvertHijackDataDao method to the same-named statement on the main session; the
 * date-and-account delete wraps its two arguments in a map.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertHijackDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.ReqAdvertHijackDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertHijackDataDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertHijackDataDaoImpl extends BaseDao implements AdvertHijackDataDao {

    @Override
    public List<AdvertHijackDto> queryAdvertHijack(ReqAdvertHijackDto reqDto) {
        return getSqlSession().selectList(getStatementNameSpace("queryAdvertHijack"), reqDto);
    }

    @Override
    public int deleteByDateAndAccount(Date curDate, Long accountId) {
        // A capacity of 4 holds both entries without resizing. The keys curDate and accountId must
        // match the names the statement reads.
        Map<String, Object> param = new HashMap<>(4);
        param.put("curDate", curDate);
        param.put("accountId", accountId);
        return getSqlSession().delete(getStatementNameSpace("deleteByDateAndAccount"), param);
    }

    @Override
    public int insetBatch(List<AdvertHijackDto> list) {
        // The whole list goes in as one parameter, so the statement iterates it within this single
        // call.
        return getSqlSession().insert(getStatementNameSpace("insetBatch"), list);
    }
}
