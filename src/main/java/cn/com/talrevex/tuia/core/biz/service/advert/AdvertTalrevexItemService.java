/*
 * Declares the contract for advert–item relations. It covers listing relations by advert, advert
 * ids or item ids with a relation state, and listing all item ids. It also covers inserting one or
 * many relations, batch-changing their state, finding an item's advert, and reading consumption
 * amounts for adverts.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertTalrevexItemDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAmountDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertTalrevexItemService {

    /**
     * 查询广告与道具关联关系
     *
     * @param advertId 广告ID
     * @param relationState 关联状态
     * @return 广告与道具关联关系
     */
    List<AdvertTalrevexItemDto> selectListByRelationState(Long advertId, Integer relationState) throws TuiaCoreException;

    /**
     * 批量查询关联关系
     *
     * @param advertIds 广告IDs
     * @param relationState 关联状态
     * @return 广告与道具关联关系
     */
    List<AdvertTalrevexItemDto> selectListByAdvertIds(List<Long> advertIds, Integer relationState) throws TuiaCoreException;

    /**
     * 找出所有的爆款商品
     */
    List<Long> selectAllItemIds() throws TuiaCoreException;


    /**
     * Takes the advert id, the relation ids to change and a primitive int state, whereas the
     * select methods accept a nullable Integer relationState.
     */
    void batchUpdateStatusByIds(Long advertId,List<Long> idsList,int relationState) throws TuiaCoreException;

    void batchInsertItem(List<AdvertTalrevexItemDto> advertTalrevexItems) throws TuiaCoreException;

    /**
     * 广告商品关联
     *
     * @param advertTalrevexItem
     * @throws TuiaCoreException
     */
    public int insertItem(AdvertTalrevexItemDto advertTalrevexItem) throws TuiaCoreException;

    /**
     * 通过道具id查询广告关联信息
     * @param itemId
     * @return
     */
    public Long queryAdvertIdByItemId(Long itemId)throws TuiaCoreException;

    /**
     * 查询商品累计消耗、自动投放广告消耗、手动投放广告消耗
     * @param advertIdList
     * @return
     */
    List<BaseAmountDto> selectAmountByAdvertIds(List<Long> advertIdList)throws TuiaCoreException;

    /**
     * Item-keyed counterpart of selectListByAdvertIds, filtering by the same Integer
     * relationState.
     */
    List<AdvertTalrevexItemDto> selectListByItemIds(List<Long> itemIds, Integer relationState) throws TuiaCoreException;
}
