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
 * 任务js入口
 */

@AdvancedFeignClient
public interface RemoteDrawV2Service {

    /**
     * 初始化任务组件数据
     */
    public DrawV2ActivityComponentRsp init(MixUserReq mixUserReq) throws BizException;

    /**
     * 任务开始玩耍入口
     */
    public DrawV2ActivityComponentRsp play(MixUserReq mixUserReq) throws BizException;


    /**
     * 查询进度信息
     */
    public DrawPrizeProgressDTO queryPrizeProgress(MixUserReq mixUserReq) throws BizException;


    /**
     * 点击神秘礼物
     */
    public DrawV2MysticalGiftOpenDTO openMysticalGift(MixUserReq mixUserReq) throws BizException;

    /**
     * 开宝箱
     */
    public DrawV2BoxOpenDTO openBox(DrawV2MixUserReq drawV2MixUserReq) throws BizException;


    /**
     * 任务剩余参加剩余次数查询
     */
    public DrawV2SurplusTimesDTO querySurplusTimes(MixUserReq mixUserReq)  throws BizException;


    /**
     * 点击视频
     */
    public VideoAnswerOpenDTO touchVideoAnswer(DrawV2MixUserReq drawV2MixUserReq) throws BizException;

    /**
     * 初始化红包信息
     */
    public Boolean initRedPaper(MixUserReq mixUserReq) throws BizException;
}
