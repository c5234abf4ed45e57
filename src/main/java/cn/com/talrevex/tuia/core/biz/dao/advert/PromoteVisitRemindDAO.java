package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.PromoteVisitRemindDO;

import java.util.List;

/**
 * Declares list-all, get-by-id, insert and update only. No delete method is declared.
 */
public interface PromoteVisitRemindDAO {


    /**
     * 查询数据列表
     * @return
     */
    List<PromoteVisitRemindDO> queryPromoteRemindList();


    /**
     * 查询一条数据
     * @param id
     * @return
     */
    PromoteVisitRemindDO selectPromoteRemindById(Long id);

    /**
     * 插入一条数据
     * @param promoteVisitRemindDO
     * @return
     */
    int insertPromoteRemind(PromoteVisitRemindDO promoteVisitRemindDO);

    /**
     * 更新一条数据
     * @param promoteVisitRemindDO
     * @return
     */
    int updatePromoteRemind(PromoteVisitRemindDO promoteVisitRemindDO);

}
