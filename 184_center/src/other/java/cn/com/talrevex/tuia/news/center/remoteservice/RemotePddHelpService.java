/*
 * Declares a remote client for a help-style goods campaign. It covers listing and reading goods,
 * storing a user's address record, and finding or creating one share item per user and good. It
 * also covers listing a share's joiners and paged table queries over goods and orders, with save,
 * delete, shelve and sort updates. Every method only passes parameters and DTOs across the remote
 * boundary; the behaviour lives behind the endpoint.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.pdd.help.PddHelpGoodsDto;
import cn.com.talrevex.tuia.news.center.dto.pdd.help.PddHelpJoinerDto;
import cn.com.talrevex.tuia.news.center.dto.pdd.help.PddHelpOrderDto;
import cn.com.talrevex.tuia.news.center.dto.pdd.help.PddHelpShareItemDto;
import cn.com.talrevex.tuia.news.center.dto.pdd.help.PddHelpUserInfoDto;
import cn.com.talrevex.tuia.news.center.dto.req.PageQueryResultDto;
import cn.com.talrevex.tuia.news.center.dto.req.PddHelpGoodsQuery;
import cn.com.talrevex.tuia.news.center.pojo.PddHelpOrderReq;

import java.util.List;

@AdvancedFeignClient
public interface RemotePddHelpService {

    /**
     * 获取商品列表
     * @return
     */
    List<PddHelpGoodsDto> findGoodsList(List<Long> ids, Integer page, Integer size);

    /**
     * 获取商品详情
     */
    PddHelpGoodsDto findHelpGood(Long helpGoodId);

    /**
     * 获取商品信息
     */
    List<PddHelpGoodsDto> findHelpGoodsById(List<Long> helpGoodIds);

    /**
     * 判断新增还是修改用户
     * @param userId
     * @return
     */
    List<PddHelpUserInfoDto> findUserInfoById(Long userId);

    /**
     * 添加用户
     * @param infoDto
     * @return
     */
    Boolean addUserAddr(PddHelpUserInfoDto infoDto);

    /**
     * 一个goodId只能有一个分享
     * @param userId
     * @param helpGoodId
     * @return
     */
    PddHelpShareItemDto findOrInsertShareItem(Long userId, Long helpGoodId);

    /**
     * 获取分享详情
     */
    PddHelpShareItemDto findShareItemInit(Long userId, Long helpGoodId);

    /**
     * 获取分享列表
     */
    List<PddHelpShareItemDto> findShareItemList(Long userId, Integer pageIndex, Integer pageSize);

    /**
     * Returns a PageQueryResultDto wrapper rather than a bare list as findGoodsList does; the
     * paging and filter values travel inside the query object.
     */
    PageQueryResultDto<PddHelpGoodsDto> findGoodsList4Table(PddHelpGoodsQuery goodsQuery);

    PageQueryResultDto<PddHelpOrderDto> findOrderList(PddHelpOrderReq orderReq);

    PddHelpOrderDto findOrderDetail(Long orderId);

    Boolean savePddHelpGoods(PddHelpGoodsDto pddHelpGoodsDto);

    /**
     * Takes a full PddHelpOrderDto and returns a Boolean wrapper, so a caller testing the result
     * should handle null as well as false.
     */
    Boolean savePddHelpOrders(PddHelpOrderDto bkOrderOperateParam);

    Boolean deletePddHelpGood(Long id);

    Boolean updatePddHelpGoodShelve(Long id, Integer status);

    /**
     * 获取参与人列表
     */
    List<PddHelpJoinerDto> findAllJoiners(Long shareItemId);

    /**
     * 获取分享
     */
    PddHelpShareItemDto findShareItem(Long shareItemId);

    /**
     * Filters one user's share items by a single status with no paging, unlike findShareItemList,
     * which pages by index and size.
     */
    List<PddHelpShareItemDto> findShareItemListByStatus(Long userId, Integer status);

    /**
     * Returns a Long wrapper that may be null.
     */
    Long getInstallId(Long userId);

    Boolean updateShareItemStatus(Long id, Integer status);

    /**
     * Accepts several type codes at once and returns only share item ids, not share DTOs.
     */
    List<Long> findMyShareItemByType(Long userId, List<Integer> type);

    Boolean updateGoodsSort(List<Long> ids);
}
