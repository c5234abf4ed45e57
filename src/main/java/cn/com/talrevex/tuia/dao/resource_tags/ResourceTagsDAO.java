/*
 * Read contract for resource tags: one record by resource id and type, every record of a type, and
 * the Long values matching a tag number within a type, each method declaring TuiaException.
 */
package cn.com.talrevex.tuia.dao.resource_tags;

import cn.com.talrevex.tuia.domain.dataobject.ResoureTagsDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;

public interface ResourceTagsDAO {

    ResoureTagsDO selectResoureTagsDOById(Long resourceId, String type)throws TuiaException;

    List<ResoureTagsDO> selectResoureTagsDOByType(String type)throws TuiaException;

    List<Long> selectResoureTagsDOByTagNum(String tagNum, String type)throws TuiaException;
}
