/*
 * Fetches the shunt config for a shunt id as it applies on the current day, passing the id and
 * today's date to one MyBatis statement. Any failure is logged and rethrown as a TuiaException
 * with ErrorCode.E0100001.
 */
package cn.com.talrevex.tuia.dao.shunt_config.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.shunt_config.ShuntConfigDAO;
import cn.com.talrevex.tuia.domain.dataobject.ShuntConfigDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;
import org.springframework.stereotype.Repository;

@Repository(value = "shuntConfigDAO")
public class ShuntConfigDAOImpl extends TuiaBaseDao implements ShuntConfigDAO {

    @Override
    public ShuntConfigDO selectShuntConfigByShuntId(Long shuntId)throws TuiaException {
        try{
            // The date is taken in the JVM's default time zone at call time, so a call just after
            // local midnight already uses the new day.
            DateTime dt = new DateTime();
            // The pattern yields zero-padded month and day, so the string compares correctly as
            // text against dates in the same format.
            String date = dt.toString("yyyy-MM-dd");
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put("shuntId", shuntId);
            param.put("date", date);
            return (ShuntConfigDO)this.getSqlSession().selectOne(this.getStamentNameSpace("selectShuntConfigByShuntId"),
                    param);
        }catch(Exception e)
        {
            logger.error("selectShuntConfigByShuntId happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

}
