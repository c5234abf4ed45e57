package cn.com.talrevex.tuia.ecb.center.sale.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.sale.dto.SaleDto;
import cn.com.talrevex.tuia.ecb.center.sale.dto.SaleItemDto;
import cn.com.talrevex.tuia.ecb.center.sale.dto.SaleVideoActivityConfigDto;
import cn.com.talrevex.tuia.ecb.center.sale.dto.SaleVideoSrcDto;
import cn.com.talrevex.tuia.ecb.center.sale.req.ReportVideoReq;
import cn.com.talrevex.tuia.ecb.center.sale.req.ResetForTestReq;
import cn.com.talrevex.tuia.ecb.center.sale.req.SaleUserReq;
import cn.com.talrevex.tuia.ecb.center.sale.req.SubmitOrderReq;

import java.util.List;

/**
 * @Description 特价item相关rpc
 */
@AdvancedFeignClient
public interface RemoteSaleService {

    /**
     * 获取配置
     * @param req
     * @return
     */
    SaleDto initialize(SaleUserReq req) throws BizException;

    /**
     * 上报视频数据
     * @param req
     * @return
     */
    Boolean reportVideo(ReportVideoReq req) throws BizException;

    /**
     * 上报订单数据
     * @param req
     * @return
     */
    SaleDto saveSaleOrder(SubmitOrderReq req) throws BizException;

    /**
     * 清空itemId缓存
     * @param itemId
     * @return
     */
    Boolean clearItemIdCache(String itemId);

    /**
     * 保存视频配置信息
     * @param configDto
     * @return
     */
    Boolean saveVideoConfig(SaleVideoActivityConfigDto configDto) throws BizException;

    /**
     * 获取视频配置
     * @param itemId
     * @return
     */
    List<SaleVideoSrcDto> getVideoSrcList(Long itemId) throws BizException;

    /**
     * 设置配置
     * @param configDto
     * @return
     */
    Boolean saveItemConfig(SaleItemDto configDto) throws BizException;

    /**
     * 获取系统item配置
     * @param systemKey
     * @return
     */
    SaleItemDto getSystemItemConfig(String systemKey) throws BizException;

    /**
     * 测试重置
     * @return
     */
    Boolean resetForTest(ResetForTestReq req) throws BizException;

    /**
     * 仅供测试使用
     * @param userId
     * @param itemValue
     * @return
     */
    Boolean setSaleUserCash(Long userId, Long itemValue);
}
