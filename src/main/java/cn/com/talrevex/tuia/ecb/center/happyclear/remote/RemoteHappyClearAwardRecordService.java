package cn.com.talrevex.tuia.ecb.center.happyclear.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.happyclear.dto.HappyClearAwardRecordDto;
import cn.com.talrevex.tuia.ecb.center.happyclear.req.HappyClearAwardQueryParam;

import java.util.List;

/**
 * 开心消消乐奖励记录
 */
@AdvancedFeignClient
public interface RemoteHappyClearAwardRecordService {

    /**
     * 保存领奖记录
     *
     * @param dto
     * @throws BizException
     */
    void save(HappyClearAwardRecordDto dto) throws BizException;

    /**
     * 查询
     *
     * @param param
     * @return
     */
    List<HappyClearAwardRecordDto> findByParams(HappyClearAwardQueryParam param);

}
