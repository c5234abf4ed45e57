package cn.com.talrevex.tuia.ssp.center.api.remote.ocpx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.OperatorMediaReportRspDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.OperatorMediaReportStrategyDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.OperatorMediaReportStrategyRspDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.params.OperatorMediaReportQuery;
import cn.com.talrevex.tuia.ssp.center.api.params.OperatorMediaReportReq;

import java.util.List;

/**
 *
 * 媒体运营给媒体回传的策略接口
 */

@AdvancedFeignClient
public interface RemoteOperatorMediaReportService {

    /**
     * 添加回传策略
     *
     * @param operatorMediaReportReq 回传策略入参实体
     * @return boolean
     */
    Boolean addReportStrategy(OperatorMediaReportReq operatorMediaReportReq);

    /**
     * 修改回传策略信息
     *
     * @param operatorMediaReportReq 回传策略入参实体
     * @return boolean
     */
    Boolean editReportStrategy(OperatorMediaReportReq operatorMediaReportReq);

    /**
     * 分页查询回传策略列表
     *
     * @param req 入参条件
     * @return 回传策略列表
     */
    PageResultDto<OperatorMediaReportStrategyRspDto> listReportStrategy(OperatorMediaReportQuery req);

    /**
     * 根据入参条件查询回传策略列表
     *
     * @param req 入参条件
     * @return 回传策略列表
     */
    List<OperatorMediaReportStrategyRspDto> queryByCondition(OperatorMediaReportQuery req);

    /**
     * 查询策略详情
     *
     * @param id 策略ID
     * @return 策略详情
     */
    OperatorMediaReportRspDTO queryReportStrategyDetail(Long id);

    /**
     * 根据流量包编码查询策略信息
     *
     * @param id 流量包编码
     * @return
     */
    OperatorMediaReportRspDTO queryDetailByPageId(String id);

    /**
     * 删除回传策略
     *
     * @param id ID
     * @return true/false
     */
    Boolean delete(Long id);

    /**
     *
     * 查询流量包对应的重点媒体运营报表策略
     *
     * @param pageId
     * @return 策略信息
     */
    OperatorMediaReportStrategyDto getByPageId(String pageId);

    /**
     *
     * 按条件查询流量包编码列表
     *
     * @param req
     * @return java.util.List<java.lang.String>
     */
    List<String> listPageId(OperatorMediaReportQuery req);

    /**
     *
     * 查询流量包对应的重点媒体运营报表策略子类型
     *
     * @param pageId
     * @return java.lang.Integer
     */
    Integer getTopSubtypeOfStrategyByPageId(String pageId);
}
