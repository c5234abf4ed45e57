/*
 * Declares tag lookups for one advert or for a list of adverts; the misspelled list method name is
 * part of the contract.
 */
package cn.com.talrevex.tuia.dao.advert_tag;

import cn.com.talrevex.tuia.domain.dataobject.AdvertTagDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;

public interface AdvertTagDAO {
	
	AdvertTagDO selectByAdvertId(Long advertId) throws TuiaException ;

	List<AdvertTagDO> seletByAdvertIds(List<Long> advertIds) throws TuiaException ;
}
