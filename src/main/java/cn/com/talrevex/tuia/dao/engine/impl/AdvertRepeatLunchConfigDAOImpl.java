/*
 * Loads repeat-launch configuration rows for one source type through a single statement on the
 * default session.
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.AdvertRepeatLunchConfigDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertRepeatLunchConfigDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertRepeatLunchConfigDAOImpl extends TuiaBaseDao implements AdvertRepeatLunchConfigDAO {
    @Override
    public List<AdvertRepeatLunchConfigDO> selectSpecialCongfigBySourceType(Integer sourceType) {
        // sourceType is the bare statement parameter, so a null value is passed through as it is.
        return this.getSqlSession().selectList(getStamentNameSpace("selectSpecialCongfigBySourceType"),sourceType);
    }
}
