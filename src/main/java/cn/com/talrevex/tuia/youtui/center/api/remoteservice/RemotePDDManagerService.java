package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.common.PageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.PDDGoodsQuery;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.PDDOrderQuery;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.ReqPageQuery;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.pdd.PDDGoodsCatDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.pdd.PDDGoodsDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.pdd.PDDGoodsOptDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.pdd.PDDOrderDto;

import java.util.List;

/**
 * Remote access to goods, goods options, categories and orders, each with its own DTO type. The
 * insert, delete and bacthInsertOrUpdateOrders calls return an Integer, while the publish and rate
 * updates return Boolean. selectLastOrder returns a single order for the given number of days, not
 * a list. selectOrdersByPage pages through the orders after the given order id, such as the one
 * selectLastInsertOrder returns.
 */
@AdvancedFeignClient
public interface RemotePDDManagerService {

    /**
     * 获取配置商品
     * @param pageQuery
     * @return
     */
    public PageDto<PDDGoodsOptDto> getPddGoodsOpts(ReqPageQuery pageQuery);

    /**
     * 分页列表商品
     * @param query
     * @return
     */
    public PageDto<PDDGoodsDto> getPddGoods(PDDGoodsQuery query);

    /**
     * 分页列表查询订单
     * @param query
     * @return
     */
    public PageDto<PDDOrderDto> getPddOrders(PDDOrderQuery query);

    /**
     * 更新商品选品是否生效
     * @param id
     * @param isPublish
     * @return
     */
    public Boolean updateGoodsOptIsPublish(Long id,Integer isPublish);

    /**
     * 更新商品的上下架状态
     * @param id
     * @param isPublish
     * @return
     */
    public Boolean updateGoodsIsPublish(Long id,Integer isPublish);

    /**
     * 更新商品渠道费率
     * @param id
     * @param rate
     * @return
     */
    public Boolean updateGoodsRate(Long id,Integer rate);

    /**
     * 查询所有的categroy列表
     * @return
     */
    public List<PDDGoodsCatDto> selectAllCat();

    /**
     * 批量插入cat
     * @param dtos
     * @return
     */
    public Integer insertCat(List<PDDGoodsCatDto> dtos);

    /**
     * 批量删除cat
     * @param ids
     * @return
     */
    public Integer deleteCatByIds(List<Long> ids);

    /**
     * 查询所有选品表列表
     * @return
     */
    public List<PDDGoodsOptDto> selectAllOpt();

    /**
     * 查询所有已发布的选品
     * @return
     */
    public List<PDDGoodsOptDto> selectAllPublishOpt();

    /**
     * 批量插入
     * @param dtos
     * @return
     */
    public Integer insertOpt(List<PDDGoodsOptDto> dtos);

    /**
     * 根据id批量删除pdd_opt
     * @param ids
     * @return
     */
    public Integer deleteOptByIds(List<Long> ids);

    /**
     * 查询n天订单信息
     * @param days
     * @return
     */
    public PDDOrderDto selectLastOrder(Long days);

    /**
     * 批量插入或更新订单
     * @param orders
     * @return
     */
    public Integer bacthInsertOrUpdateOrders(List<PDDOrderDto> orders);

    /**
     * 查询所有订单里面 update_time 最新的一条
     * @return
     */
    public PDDOrderDto selectLastInsertOrder();

    /**
     * 获取此订单后的 n条订单信息
     *
     * @param id
     * @param pageNo
     * @param pageSize
     * @return
     */
    public List<PDDOrderDto> selectOrdersByPage(Long id,Integer pageNo,Integer pageSize);
}
