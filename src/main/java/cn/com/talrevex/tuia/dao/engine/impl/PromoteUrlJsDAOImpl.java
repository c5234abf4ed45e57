/*
 * Fetches one promotion JS record from the statistics session for a compound key, limited to the
 * current day's date string.
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.PromoteUrlJsDAO;
import cn.com.talrevex.tuia.domain.dataobject.DwsPromoteJsDO;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class PromoteUrlJsDAOImpl extends TuiaBaseDao implements PromoteUrlJsDAO {

    @Override
    public DwsPromoteJsDO getPromteJs(String key) {

        // key 形如 "advertId-urlMd5"
        String [] keyArr = key.split("-");
        // The key must contain a '-': "12-abc" gives advertId "12" and urlMd5 "abc". Without a
        // dash keyArr[1] throws ArrayIndexOutOfBoundsException, and anything after a second dash
        // is dropped. Both ids are sent as strings.
        Map<String,Object> param = new HashMap<>(3);
        param.put("curDate", DateUtils.getDayStr(new Date()));
        param.put("advertId", keyArr[0]);
        param.put("urlMd5", keyArr[1]);

        // Uses the statistics template rather than the default session; selectOne yields null when
        // no row matches and throws if several do.
        return getStatisticsSqlSessionTemplate().selectOne(getStamentNameSpace("getPromteJs"),param);
    }

}
