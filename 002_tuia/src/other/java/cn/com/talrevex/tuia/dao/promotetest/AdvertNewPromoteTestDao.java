/*
 * Declares a MyBatis mapper, bound through @Mapper, that returns promote test link rows for one
 * advert id or one material id.
 */
package cn.com.talrevex.tuia.dao.promotetest;

import cn.com.talrevex.tuia.domain.dataobject.AdvertPromoteTestDO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AdvertNewPromoteTestDao {

    /**
     * 根据广告id查询测试链接
     */
    List<AdvertPromoteTestDO> findNewPromoteUrlsByAdvertId(Long advertId);

    /**
     * 根据素材id查询测试链接
     */
    List<AdvertPromoteTestDO> findNewPromoteTestUrlsByMaterialId(Long materialId);

}
