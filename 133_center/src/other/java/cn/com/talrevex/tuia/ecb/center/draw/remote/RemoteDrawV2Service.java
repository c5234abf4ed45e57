/*
 * Remote contract for the v2 draw activity. Page init and play return the full component response,
 * while the other calls query prize progress or remaining times, or open the mystical gift, a box,
 * or the video answer. Box opening and video answer take DrawV2MixUserReq, and the rest take
 * MixUserReq. Every method declares BizException.
 */
package cn.com.talrevex.tuia.ecb.center.draw.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.draw.dto.v2.DrawPrizeProgressDTO;
import cn.com.talrevex.tuia.ecb.center.draw.dto.v2.DrawV2BoxOpenDTO;
import cn.com.talrevex.tuia.ecb.center.draw.dto.v2.DrawV2MysticalGiftOpenDTO;
import cn.com.talrevex.tuia.ecb.center.draw.dto.v2.DrawV2SurplusTimesDTO;
import cn.com.talrevex.tuia.ecb.center.draw.dto.v2.VideoAnswerOpenDTO;
import cn.com.talrevex.tuia.ecb.center.draw.req.DrawV2MixUserReq;
import cn.com.talrevex.tuia.ecb.center.draw.rsp.v2.DrawV2ActivityComponentRsp;
import cn.com.talrevex.tuia.ecb.center.mix.req.MixUserReq;

/**
 * Carries the Feign client annotation from the boot library, so callers reach these methods
 * through that client.
 */
@AdvancedFeignClient
public interface RemoteDrawV2Service {


    /**
     * 初始化页面
     */
    DrawV2ActivityComponentRsp init(MixUserReq req) throws BizException;

    /**
     * 抽奖
     */
    DrawV2ActivityComponentRsp play(MixUserReq req) throws BizException;

    /**
     * 查询各个奖品进度
     */
    DrawPrizeProgressDTO queryPrizeProgress(MixUserReq req) throws BizException;

    /**
     * 翻开神秘好礼
     */
    DrawV2MysticalGiftOpenDTO openMysticalGift(MixUserReq req) throws BizException;

    /**
     * 开启宝箱
     */
    DrawV2BoxOpenDTO openBox(DrawV2MixUserReq req) throws BizException;

    /**
     * 查询剩余次数
     */
    DrawV2SurplusTimesDTO querySurplusTimes(MixUserReq req) throws BizException;

    /**
     * 点击视频答题
     */
    VideoAnswerOpenDTO touchVideoAnswer(DrawV2MixUserReq req) throws BizException;

}
