/*
 * Remote contract for prizes. It covers lookup by id with optional stock, save, update, logical
 * delete, and paged listing either by consumer and name or by a query DTO. It also has obtain
 * calls that consume stock and lookups of active transfer prizes. Most calls wrap results in
 * DubboResult.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.PrizeDto;
import cn.com.talrevex.tuia.adx.center.api.dto.PrizeQueryDTO;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 奖品信息Service
 */
@AdvancedFeignClient
public interface RemotePrizeService {

    /**
     * The fetchStock flag is passed with the id to say whether stock is loaded along with the
     * prize.
     */
    DubboResult<PrizeDto> selectPrizeById(Long id, Boolean fetchStock);

    DubboResult<Long> savePrize(PrizeDto prize);

    DubboResult<Integer> updatePrize(PrizeDto prize);

    /**
     * 逻辑删除
     */
    DubboResult<Boolean> deletePrize(Long id );

    /**
     * This overload shares its name with the six-argument selectList, so it declares its own
     * mapping value to keep the two remote calls apart.
     */
    @RequestMapping(value = "selectListStock")
    DubboResult<PageDto<PrizeDto>> selectList(Long consumerId, String name, Integer pageNo, Integer pageSize, Boolean withStock);

    /**
     * Adds a type filter; this overload has no explicit mapping.
     */
    DubboResult<PageDto<PrizeDto>> selectList(Long consumerId, String name, String type, Integer pageNo, Integer pageSize, Boolean withStock );

    DubboResult<PageDto<PrizeDto>> getPageList(PrizeQueryDTO queryDTO);

    /**
     * 获取奖品,并修改剩余库存
     * @param prizeId 奖品ID
     * @param remarks 备注
     * @param count 奖品数量
     */
    DubboResult<PrizeDto> obtainPrizeNew( Long prizeId, String remarks, Integer count);

    /**
     * Takes the same arguments as obtainPrizeNew.
     */
    DubboResult<PrizeDto> obtainPrize( Long prizeId, String remarks, Integer count );

    /**
     * 查询活跃的支付宝转账奖品
     */
    DubboResult<PrizeDto> selectAlipayPrize();

    /**
     * 查询活跃的微信转账奖品
     */
    DubboResult<PrizeDto> selectWechatPrize();

    /**
     * Combines a lookup by id with remarks and the fetchStock flag.
     */
    DubboResult<PrizeDto> getPrize( Long id, String remarks, Boolean fetchStock );


    DubboResult<PrizeDto> selectQBPrize();


    /**
     * Returns the list wrapped, while selectListByIds takes the same kind of argument and returns
     * it bare.
     */
    DubboResult<List<PrizeDto>> selectByIds(List<Long> prizeIds);

    List<PrizeDto> selectByType(String type);

    Boolean checkRedPacketPageUsed(Long productId);

    /**
     * 查询有下载地址和原始url的奖品（供cpc拉取使用）
     */
    List<PrizeDto> listHasDescPrize();

    List<PrizeDto> selectListByIds(List<Long> ids);
}
