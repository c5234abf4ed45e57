package cn.com.talrevex.tuia.adx.center.api.remoteservice.protogenesis;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.protogenesis.NativeClockInDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.protogenesis.req.NativeClockInReq;

/**
 * Every call takes the same NativeClockInReq and declares BizException. Per its note, drawLottery
 * checks whether the user qualifies before recording a result. openTreasureBox returns only a
 * Boolean.
 */
@AdvancedFeignClient
public interface RemoteNativeClockInService {
    /**
     * 记录签到数据
     * @param req
     * @return
     */
    NativeClockInDTO signIn(NativeClockInReq req) throws BizException;

    /**
     * 进行抽奖，将结果记录在数据库中，首先判断用户是否达到抽奖条件
     * @param req
     * @return
     */
    NativeClockInDTO drawLottery(NativeClockInReq req) throws BizException;

    /**
     * 开宝箱，将结果记录在DB中
     * @param req
     * @return
     */
    Boolean openTreasureBox(NativeClockInReq req) throws BizException;

    /**
     * 获取用户金币数量以及其他信息
     * @param req
     * @return
     */

    NativeClockInDTO getCoinsInfo(NativeClockInReq req) throws BizException;

    /**
     * 重置签到状态
     * @param req
     * @return
     * @throws BizException
     */
    Boolean resetSignStatus(NativeClockInReq req) throws BizException;

}
