package cn.com.talrevex.tuia.core.biz.service.promotetest;

/**
 * Links materials to a promotion test record; removal is soft, either by plan or by promotion test
 * id.
 */
public interface  MaterialPromoteTestService {
    /**
     * 根据计划ID软删除数据
     * @param advertId
     */
    Integer deleteAllByAdvertId(Long advertId);

    /**
     * 根据推广测试ID软删除数据
     * @param advertPromoteTestId
     */
    Integer deleteByAdvertPromoteTestId(Long advertPromoteTestId);

    /**
     * 插入子表数据
     * @param advertPromoteTestId
     * @param materialId
     */
    void insertMaterialPromoteTest(Long advertPromoteTestId, Long materialId);

}
