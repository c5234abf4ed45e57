/*
 * Declares the resource tag queries: one row by resource id and type, and every row of a type,
 * both reporting failures as TuiaException.
 */
package cn.com.talrevex.tuia.dao.resource_tags;

import cn.com.talrevex.tuia.domain.dataobject.ResoureTagsDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;

public interface ResourceTagsDAO {
    ResoureTagsDO selectResoureTagsDOById(Long resourceId,String type) throws TuiaException;

    List<ResoureTagsDO> selectResoureTagsDOByType(String type) throws TuiaException;
}
