package cn.com.talrevex.tuia.dao.engine;

import cn.com.talrevex.tuia.domain.dataobject.NewAppTestToAdvertDO;

import java.util.List;

/**
 * newApp定向表
 *
 */
public interface NewAppTestToAdvertDAO {
    /**
     * 新增纪录
     */
    public int insertCurDateNewAppTest(NewAppTestToAdvertDO newAppTestToAdvert);

    /**
     * 根据广告id 查询特定渠道的配置
     */
    public NewAppTestToAdvertDO selectCurDateByAppAdvert(NewAppTestToAdvertDO query);

    /**
     * 查询符合条件的前top个广告id
     */
    List<NewAppTestToAdvertDO> selectCurDateNewAppTest(List<Long> advertIds);

    /**
     * 根据id删除 配置
     */
    int deleteByIds(List<Long> ids);

    /**
     * 根据条件   广告 推广渠道删除配置
     */
    int deleteByQuery(NewAppTestToAdvertDO query);

}
