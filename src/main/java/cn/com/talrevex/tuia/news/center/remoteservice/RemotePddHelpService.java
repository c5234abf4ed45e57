/*
 * Declares a remote client for a Pdd help feature. It pages through goods for both user lists and
 * admin tables, stores user address records, and handles share items tying a user to a goods item.
 * It also covers help orders and their joiners, and saves, deletes or reshelves goods.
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
public interface RemotePddHelpService{
    /***
     * 查询商品列表
     * 
     * @param goodsIdExcepted
     * @param pageNo
     * @param pageSize
     * @return
     */
    List<PddHelpGoodsDto> findGoodsList(List<Long> goodsIdExcepted, Integer pageNo, Integer pageSize);

    /***
     * 查询商品
     *
     * @param goodsId
     * @return
     */
    PddHelpGoodsDto findHelpGood(Long goodsId);

    /**
     * Batch counterpart of findHelpGood, taking a list of goods ids instead of one.
     */
    List<PddHelpGoodsDto> findHelpGoodsById(List<Long> goodsIdList);

    /**
     * 通过用户ID查询用户信息
     * @param userId
     * @return
     */
    List<PddHelpUserInfoDto> findUserInfoById(Long userId);

    /**
     * 新增用户信息
     * @param userInfo
     * @return
     */
    Boolean addUserAddr(PddHelpUserInfoDto userInfo);
    /**
     * Keyed by a goods id and user id pair. The same share items can also be read by their own id
     * through findShareItem or listed per user through findShareItemList.
     */
    PddHelpShareItemDto findOrInsertShareItem(Long goodsId, Long userId);

    /***
     *
     * 查询商品列表
     *
     * @param findGoodsQuery
     * @return
     */
    PageQueryResultDto<PddHelpGoodsDto> findGoodsList4Table(PddHelpGoodsQuery findGoodsQuery);

    /**
     * Returns a PageQueryResultDto wrapper, like findGoodsList4Table, whereas findGoodsList and
     * findShareItemList take pageNo and pageSize and return a plain list.
     */
    PageQueryResultDto<PddHelpOrderDto> findOrderList(PddHelpOrderReq orderReq);

    /**
     * The single parameter is a goods id, not an order id.
     */
    PddHelpOrderDto findOrderDetail(Long goodsId);

    Boolean savePddHelpGoods(PddHelpGoodsDto good);

    Boolean savePddHelpOrders(PddHelpOrderDto order);

    Boolean deletePddHelpGood(Long goodId);

    Boolean updatePddHelpGoodShelve(Long goodId, Integer shelve);

    /**
     * Lists the joiners for one goods id.
     */
    List<PddHelpJoinerDto> findAllJoiners(Long goodId);

    PddHelpShareItemDto findShareItem(Long id);

    List<PddHelpShareItemDto> findShareItemList(Long userId, Integer pageNo, Integer pageSize);

    /**
     * 获取拼多多 installId
     * @return
     */
    Long getInstallId(Long userId);

    /**
     * 更新助力信息状态
     * @param shareItemId
     * @param status
     * @return
     */
    Boolean updateShareItemStatus(Long shareItemId, Integer status);

    /**
     * 助力分类查询
     * @param userId
     * @param status
     * @return
     */
    List<Long> findMyShareItemByType(Long userId, List<Integer> status);
}
