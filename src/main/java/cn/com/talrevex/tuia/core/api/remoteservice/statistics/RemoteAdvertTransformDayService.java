/*
 * Declares remote reads of advert transform data, all driven by one ReqAdvertTransformDay request
 * type.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertTransformDay;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertTransformDayDto;

import java.util.List;

/**
 * 数据中心-转化数据接口
 */
@AdvancedFeignClient
public interface RemoteAdvertTransformDayService {

    /**
     * 根据广告ID查询转化数据
     * @param req
     * @return
     */
    public RspAdvertTransformDayDto selectAdvertTransformSum(ReqAdvertTransformDay req);

    /**
     * 查询转定义为某一天的转化数据
     * @param req
     * @return
     */
    public List<RspAdvertTransformDayDto> selectAdvertTransformDay(ReqAdvertTransformDay req);
    /**
     * 根据日期查询转化数据-OCPA
     * @param req
     * @return
     */
    public List<RspAdvertTransformDayDto> selectAdvertTransformForOCPA(ReqAdvertTransformDay req);

    /**
     * Takes the same request as selectAdvertTransformSum but returns a list of the DTO instead of
     * a single one.
     */
    public List<RspAdvertTransformDayDto> selectAdvertTransformSumByList(ReqAdvertTransformDay req);


}
