package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.OldAdvertRelationDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 特殊流量包广告关联关系
 * 
 *
 */

public interface OldAdvertRelationDAO {

    /**
     * 根据job包广告id，查待遇广告id(新增 或 引导下载 对应 任务包)
     *
     * @return 特殊流量包广告id
     */
    Long selectOldId(Long jobAdvertId)throws TuiaCoreException;

    /**
     * 保存关联关系
     * @param oldId
     * @param jobAdvertId
     * @return 关联主键id
     * @throws TuiaCoreException
     */
    int insert(Long oldId,Long jobAdvertId)throws TuiaCoreException;

    /**
     * 删除记录
     * @param jobAdvertId
     * @return
     * @throws TuiaCoreException
     */
    int delete(Long jobAdvertId)throws TuiaCoreException;

    /**
     * 更新广告id
     * @param oldId
     * @param jobAdvertId
     * @return
     * @throws TuiaCoreException
     */
    int update(Long oldId, Long jobAdvertId)throws TuiaCoreException;

    /**
     * 查所有记录
     * @return
     */
    List<OldAdvertRelationDO> selectAll();
}
