package cn.com.talrevex.tuia.media.dao;

import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.dataobject.MaterialSpecificationItemContentDO;

import java.util.List;

/**
 * Creative content rows are keyed by id together with type. itemContentAmount returns one record,
 * not a number. getByActivity narrows further by msId.
 */
public interface MaterialSpecificationItemContentDAO {

    /**
     * 批量新增广告创意内容
     * @param MaterialSpecificationItemContents
     * @return
     * @throws TuiaMediaException
     */
    int insertBatch(List<MaterialSpecificationItemContentDO> MaterialSpecificationItemContents) throws TuiaMediaException;

    /**
     * 删除广告创意规格
     * @param id,type
     * @return
     * @throws TuiaMediaException
     */
    int delete(Long id, Integer type) throws TuiaMediaException;

    /**
     * 查询广告创意规格
     * @param id,type
     * @return
     * @throws TuiaMediaException
     */
    MaterialSpecificationItemContentDO itemContentAmount(Long id, Integer type) throws TuiaMediaException;

    /**
     * 根据计划id和类型查询广告创意
     * @param id,type,msId
     * @return
     * @throws TuiaMediaException
     */
    List<MaterialSpecificationItemContentDO> getByActivity(Long id, Integer type,Long msId) throws TuiaMediaException;

}
