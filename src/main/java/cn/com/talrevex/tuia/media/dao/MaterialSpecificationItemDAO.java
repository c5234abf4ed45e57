/*
 * Declares storage for MaterialSpecificationItemDO rows. Several rows are inserted in one batch,
 * each is updated or deleted by its own id, and the items for one specification are read by msId.
 */
package cn.com.talrevex.tuia.media.dao;

import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.dataobject.MaterialSpecificationItemDO;

import java.util.List;

public interface MaterialSpecificationItemDAO {

    int insertBatch(List<MaterialSpecificationItemDO> msiDOes) throws TuiaMediaException;

    int update(MaterialSpecificationItemDO msiDO) throws TuiaMediaException;

    int delete(Long id) throws TuiaMediaException;

    List<MaterialSpecificationItemDO> getByMsId(Long msId) throws TuiaMediaException;



}
