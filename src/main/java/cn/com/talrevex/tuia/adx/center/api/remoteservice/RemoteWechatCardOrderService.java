package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.WechatCardOrderDto;
import cn.com.talrevex.tuia.adx.center.api.dto.req.WechatCardReq;

/**
 * Both inserts return only a Boolean, so no generated id reaches the caller.
 */
@AdvancedFeignClient
public interface RemoteWechatCardOrderService {
    /**
     * 删除
     *
     * @param id
     * @return
     */
    Boolean deleteByPrimaryKey(Long id);

    /**
     * 新增
     *
     * @param record
     * @return
     */
    Boolean insert(WechatCardOrderDto record);

    /**
     * 新增
     *
     * @param record
     * @return
     */
    Boolean insertSelective(WechatCardOrderDto record);

    /**
     * 查询
     *
     * @param id
     * @return
     */
    WechatCardOrderDto selectByPrimaryKey(Long id);

    /**
     * 更新
     *
     * @param record
     * @return
     */
    Boolean updateByPrimaryKeySelective(WechatCardOrderDto record);

    /**
     * 更新
     *
     * @param record
     * @return
     */
    Boolean updateByPrimaryKey(WechatCardOrderDto record);


    /**
     * Matches the row by the wechat code carried in the record, not by primary key as the other
     * updates do.
     */
    Boolean updateByWechatCodeSelective(WechatCardOrderDto record);


    /**
     * 分页查询 后台管理系统
     *
     * @param wechatCardReq
     * @return
     */
    PageDto<WechatCardOrderDto> queryByParam(WechatCardReq wechatCardReq);


}
