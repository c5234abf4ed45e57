/*
 * Declares the operations on material links for advert promote tests: deleting links by advert id
 * or by promote test id, adding one link, and listing the links for several promote test ids.
 */
package cn.com.talrevex.tuia.core.biz.service.promotetest;

import cn.com.talrevex.tuia.core.api.dto.MaterialPromoteTestDto;

import java.util.List;

public interface MaterialPromoteTestService {

    /**
     * 根据广告id删除所有推广测试素材关联关系
     */
    public Integer deleteAllByAdvertId(Long advertId);

    /**
     * 根据广告推广测试id删除素材关联关系
     */
    public Integer deleteByAdvertPromoteTestId(Long id);

    /**
     * 插入推广测试素材关联关系
     */
    public void insertMaterialPromoteTest(Long advertPromoteTestId, Long materialId);

    /**
     * 根据推广测试id集合获取素材关联集合
     */
    public List<MaterialPromoteTestDto> selectByPromoteIdList(List<Long> promoteIds);

}
