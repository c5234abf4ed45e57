package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.AdvertTalrevexItemDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAmountDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Links between adverts and bound items. selectAdvertIdByItmeId and selectExAdvertIdByItmeId
 * return a boxed Long, so unboxing a null result throws NullPointerException. insertBatch and
 * updateBatch return void and give callers no affected-row count. updateBatch applies one state to
 * every item id in the list, for a single advert.
 */
public interface AdvertTalrevexItemDAO {

    /**
     * 根据广告ID查询绑定的实体商品
     * 
     * @param advertId
     * @param enableStatus:启用状态
     * @return
     * @throws TuiaCoreException
     */
	public List<AdvertTalrevexItemDto> selectListByRelationState(Long advertId, Integer enableStatus) throws TuiaCoreException;

	/**
	 * 插入广告实体商品信息
	 * 
	 * @param advertTalrevexItem
	 * @return
	 * @throws TuiaCoreException
	 */
	public int insert(AdvertTalrevexItemDto advertTalrevexItem) throws TuiaCoreException;

	/**
	 * 跟据advertId列表和enableStatus，查询出AdvertTalrevexItemDto
	 * @param advertIds：广告ID
	 * @param enableStatus:绑定关系状态
	 * @return
	 * @throws TuiaCoreException
	 */
	public List<AdvertTalrevexItemDto> selectListByAdvertIds(List<Long> advertIds, Integer enableStatus)
			throws TuiaCoreException;

	/**
	 * 查询出所有绑定的兑吧商品Id
	 * 
	 * @return
	 * @throws TuiaCoreException
	 */
	public List<Long> selectAllItemIds() throws TuiaCoreException;

	/**
	 * 通过商品Id查询广告Id
	 * 
	 * @param talrevexItemIds
	 * @return
	 * @throws TuiaCoreException
	 */
	public Long selectAdvertIdByItmeId(Long talrevexItemIds) throws TuiaCoreException;

    /**
     * 通过 item itemId 获取exAdvertId
     * @param itemId
     * @return
     */
	public Long selectExAdvertIdByItmeId(Long itemId) throws TuiaCoreException;

    /**
     * 批量插入满足条件的兑吧商品
     * 
     * @param advertTalrevexItemList
     * @throws TuiaCoreException
     */
	public void insertBatch(List<AdvertTalrevexItemDto> advertTalrevexItemList) throws TuiaCoreException;

	/**
	 * 更新广告所有商品状态
	 * 
	 * @param advertId
	 * @param itemId
	 * @param state
	 * @throws TuiaCoreException
	 */
	void updateBatch(Long advertId, List<Long> itemId, int state) throws TuiaCoreException;

	/**
	 * 
	 * 根据广告ID列表，获取广告对应的兑吧ID数量
	 * 
	 * @param advertIdList
	 * @return
	 * @throws TuiaCoreException
	 */
	public List<BaseAmountDto> selectAmountByAdvertIds(List<Long> advertIdList) throws TuiaCoreException;
	
	/**
	 * 根据兑吧商品ID列表和商品状态，查询出list
	 * 
	 * @param itemIdList
	 * @param itemState
	 * @return
	 * @throws TuiaCoreException
	 */
	public List<AdvertTalrevexItemDto> selectListByItemIds(List<Long> itemIdList, Integer itemState)
			throws TuiaCoreException;
}
