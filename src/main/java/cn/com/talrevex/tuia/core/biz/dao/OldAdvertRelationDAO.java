/*
 * Keeps the link from an advert id to an old id; the link is read, inserted, updated and deleted
 * by advert id, and selectAll returns every link.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.biz.domain.advert.OldAdvertRelationDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface OldAdvertRelationDAO {

	Long selectOldId(Long advertId)throws TuiaCoreException;

	int insert(Long oldId, Long advertId)throws TuiaCoreException;

	int delete(Long advertId)throws TuiaCoreException;

	int update(Long advertId, Long oldId)throws TuiaCoreException;
	
	List<OldAdvertRelationDO> selectAll();
}
