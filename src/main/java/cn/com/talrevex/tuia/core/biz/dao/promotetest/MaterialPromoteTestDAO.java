/*
 * Declares data access for material promote-test links: removing them by advert id or promote-test
 * id, adding one, and listing them for several ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.promotetest;

import cn.com.talrevex.tuia.core.biz.domain.promotetest.MaterialPromoteTestDO;

import java.util.List;

public interface MaterialPromoteTestDAO {

    Integer deleteAllByAdvertId(Long advertId);

    Integer deleteByAdvertPromoteTestId(Long id);

    void insertMaterialPromoteTest(MaterialPromoteTestDO entity);

    /**
     * 根据测试计划id列表查询测试素材关系列表
     * @param promoteIds
     * @return
     */
    List<MaterialPromoteTestDO> selectByPromoteIdList(List<Long> promoteIds);
}
