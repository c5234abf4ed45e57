/*
 * Loads RTA advert plan rows through two named statements on the inherited session: query takes no
 * parameter, queryByAppId passes the app id bare, and both return the session's list as is.
 */
package cn.com.talrevex.tuia.dao.rta.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.rta.RTADAO;
import cn.com.tuia.advert.model.RTAAdvertPlanDto;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class RTADAOImpl extends TuiaBaseDao implements RTADAO {

    @Override
    public List<RTAAdvertPlanDto> query() {
        return this.getSqlSession().selectList(this.getStamentNameSpace("query"));
    }

    @Override
    public List<RTAAdvertPlanDto> queryByAppId(Long appId) {
        return this.getSqlSession().selectList(this.getStamentNameSpace("queryByAppId"), appId);
    }
}
