/*
 * Provides the MyBatis mapper for material check records. It inserts one record, fetches
 * refusal-reason records for a set of material ids, or fetches records by material ids and
 * material type.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.material.MaterialCheckRecordDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import org.apache.ibatis.annotations.Param;

import java.util.List;

public interface MaterialCheckRecordDAO {
    int insert(MaterialCheckRecordDO materialCheckRecordDO) throws TuiaCoreException;

    /**
     * The Java parameter is materialIds, but it is bound as ids, so the statement must refer to
     * ids.
     */
    List<MaterialCheckRecordDO> getRefuseReasonByIds(@Param("ids") List<Long> materialIds);

    /**
     * 通过素材id和素材的类型
     *
     * @param materialIds
     * @param materialType
     * @return
     */
    List<MaterialCheckRecordDO> selectByMaterialIdsAndType(@Param("materialIds") List<Long> materialIds, @Param("materialType") Integer materialType);
}
