package cn.com.talrevex.tuia.ecb.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.api.dto.cpd.CPDAppDetailDto;
import cn.com.talrevex.tuia.ecb.center.api.dto.cpd.CPDListDetailDto;
import cn.com.talrevex.tuia.ecb.center.api.dto.cpd.CpdAcceptDto;
import cn.com.talrevex.tuia.ecb.center.api.req.CpdAppReq;
import cn.com.talrevex.tuia.ecb.center.api.req.CpdDatasReq;
import cn.com.talrevex.tuia.ecb.center.api.req.CpdListReq;

import java.util.Date;
import java.util.List;

/**
 * cpd接口
 */
@AdvancedFeignClient
public interface RemoteCpdService {
    /**
     * 获取Cpd列表
     *
     * @param cpdListReq
     * @return
     */
    List<CPDListDetailDto> getList(CpdListReq cpdListReq) throws BizException;


    /**
     * 获取Cpd App详情
     *
     * @param cpdAppReq
     * @return
     * @throws BizException
     */
    CPDAppDetailDto appDetail(CpdAppReq cpdAppReq) throws BizException;

    /**
     * 普通任务位
     *
     * @param cpdListReq
     * @return
     * @throws BizException
     */
    List<CPDListDetailDto> missionList(CpdListReq cpdListReq) throws BizException;


    /**
     * 普通任务位
     *
     * @param cpdListReq
     * @return
     * @throws BizException
     */
    List<CPDListDetailDto> missionListWithTime(CpdListReq cpdListReq, Date date) throws BizException;

    /**
     * 开始下载
     *
     * @param cpdAppReq
     * @return
     */
    Boolean downStart(CpdAppReq cpdAppReq) throws BizException;

    /**
     * 试玩,用于触发试玩判定,不返回前端数据
     * @param cpdAppReq
     */
    void tryPlayStart(CpdAppReq cpdAppReq);

    /**
     * 接收第三方上报数据,只做数据处理和落库,worker进行数据加工处理
     * @param datas
     */
    CpdAcceptDto acceptApp(CpdAppReq  soloAppReq, CpdDatasReq datas) throws BizException;

}
