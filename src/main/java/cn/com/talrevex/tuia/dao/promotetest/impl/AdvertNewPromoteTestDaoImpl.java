/*
 * Reads new-style promote test URL records as AdvertPromoteTestDO lists, with one MyBatis
 * statement per lookup, keyed either by advert id or by material id; each id is passed unwrapped
 * as the sole statement parameter, and the class keeps no state of its own.
 */
package cn.com.talrevex.tuia.dao.promotetest.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.promotetest.AdvertNewPromoteTestDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPromoteTestDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertNewPromoteTestDaoImpl extends TuiaBaseDao implements AdvertNewPromoteTestDao {

	@Override
	public List<AdvertPromoteTestDO> findNewPromoteUrlsByAdvertId(Long advertId) {
		
		return getSqlSession().selectList(this.getStamentNameSpace("findNewPromoteUrlsByAdvertId"), advertId);
	}
	
	@Override
	public List<AdvertPromoteTestDO> findNewPromoteTestUrlsByMaterialId(Long materialId) {
		
		return getSqlSession().selectList(this.getStamentNameSpace("findNewPromoteTestUrlsByMaterialId"), materialId);
	}



}
