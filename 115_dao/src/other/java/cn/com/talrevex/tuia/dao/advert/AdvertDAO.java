package cn.com.talrevex.tuia.dao.advert;

import cn.com.talrevex.tuia.domain.dataobject.AdvertDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;

/**
 * Single-row lookups return null when absent. Only queryValidAdvertIds swallows errors, returning
 * an empty list.
 */
public interface AdvertDAO {

    /**
     * 任务投放状态
     * @param advertId
     * @param status
     * @return
     * @throws TuiaException
     */
    public int updateValidStatus(Long advertId,Integer status) throws TuiaException;

    /**
     * 根据主键获取广告信息
     * @param id
     * @return
     */
    public AdvertDO getAdvertById(Long id) throws TuiaException;


    /**
     * 根据主键获取广告信息不包含地区信息
     * @param id
     * @return
     */
    public AdvertDO getAdvertNoRegionIdsById(Long id) throws TuiaException;
    /**
     * 查询所有状态有效的广告
     */
    public List<AdvertDO> queryValidAdvertIds();

    /**
     * Returns the advert ids for the given accounts; empty input gives an empty list.
     */
    List<Long> selectByAccountIds(List<Long> accountIds);
}
