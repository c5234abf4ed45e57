/*
 * Declares, through @AdvancedFeignClient, the remote calls behind help goods, users' share items
 * and joiners, and help orders. Goods can be listed by tags with page and size, paged for a table,
 * saved, shelved, deleted and reordered. Share items are found or created per user and goods,
 * read, listed and moved between statuses. Orders are paged, read and saved.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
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
     * Page and size are passed as separate Integer values, unlike findGoodsList4Table, which wraps
     * its paging in a query object and returns a PageQueryResultDto.
     */
    List<PddHelpGoodsDto> findGoodsList(List<Long> tags, Integer page, Integer size);

    PddHelpGoodsDto findHelpGood(Long goodsId);

    List<PddHelpGoodsDto> findHelpGoodsById(List<Long> id);

    List<PddHelpUserInfoDto> findUserInfoById(Long userId);

    Boolean addUserAddr(PddHelpUserInfoDto userId);
    /**
     * Finds the share item for this user and goods pair or creates one, so repeated calls should
     * return the same item and not make duplicates.
     */
    PddHelpShareItemDto findOrInsertShareItem(Long useId,Long goodsId);
    /**
     * Has the same arguments as findOrInsertShareItem but declares BizException, so callers of
     * this variant must catch or pass on that checked exception.
     */
    PddHelpShareItemDto findOrInsertShareItemV2(Long useId,Long goodsId) throws BizException;

    PddHelpShareItemDto findShareItemInit(Long useId,Long goodsId);


    PageQueryResultDto<PddHelpGoodsDto> findGoodsList4Table(PddHelpGoodsQuery query);
    PageQueryResultDto<PddHelpOrderDto> findOrderList(PddHelpOrderReq req);

    PddHelpOrderDto findOrderDetail(Long orderId);

    Boolean savePddHelpGoods(PddHelpGoodsDto good);

    Boolean savePddHelpOrders(PddHelpOrderDto order);

    Boolean deletePddHelpGood(Long id);

    /**
     * The status parameter keeps its name shlevstatus as written; it holds the shelve status set
     * for one goods id.
     */
    Boolean updatePddHelpGoodShelve(Long goodsId,Integer shlevstatus);

    List<PddHelpJoinerDto> findAllJoiners(Long shareitemId);

    PddHelpShareItemDto findShareItem(Long shareitemId);

    List<PddHelpShareItemDto> findShareItemList(Long userId,Integer pageNo,Integer pageSize);

    List<PddHelpShareItemDto> findShareItemListByStatus(Long userId,Integer status);

    Long getInstallId(Long shareItemId);

    Boolean updateShareItemStatus(Long itemId,Integer status);

    /**
     * Filters by a type and a list of statuses, returning only ids, so callers needing full items
     * must fetch them again.
     */
    List<Long> findMyShareItemByType(Long type, List<Integer> status);

    Boolean updateGoodsSort(List<Long> goodIds);
}
