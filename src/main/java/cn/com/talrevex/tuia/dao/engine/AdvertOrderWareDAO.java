/*
 * Declares one insert of an advert order that returns an int and may throw TuiaException.
 */
package cn.com.talrevex.tuia.dao.engine;

import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.exception.TuiaException;

public interface AdvertOrderWareDAO {

	int insert(AdvertOrderDO advertOrder) throws TuiaException;

}
