package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.tree;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.req.FinishMissionReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.req.PickReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.req.PlantReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.req.ResetForTestReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.tree.TreeAlbumDetailDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.tree.TreeDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.tree.finance.TreeRewardDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.tree.req.PlantTreeReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req.CommercialUserReq;

/**
 * commercial Tree Service
 */
@AdvancedFeignClient
public interface RemoteCommercialTreeService {

    /**
     * 签到
     * @param commercialUserReq
     * @return
     * @throws BizException
     */
    TreeDto sign(CommercialUserReq commercialUserReq) throws BizException;

    /**
     * 浇水
     * @param plantReq
     * @return
     * @throws BizException
     */
    TreeDto plant(PlantReq plantReq) throws BizException;


    /**
     * 摘果子
     * @param pickReq
     * @return
     * @throws BizException
     */
    TreeDto pick(PickReq pickReq) throws BizException;

    /**
     * 完成任务
     * @param finishMissionReq
     * @return
     * @throws BizException
     */
    TreeDto finishMission(FinishMissionReq finishMissionReq) throws BizException;

    /**
     * 种树  -- 换树
     * @param plantTreeReq
     * @return
     * @throws BizException
     */
    TreeDto plantTree(PlantTreeReq plantTreeReq) throws BizException;

    /**
     * 查询用户图鉴信息
     * @param commercialUserReq
     * @return
     * @throws BizException
     */
    TreeAlbumDetailDto getTreeAlbumDetail(CommercialUserReq commercialUserReq) throws BizException;

    /**
     * 用户交互领奖
     * @param commercialUserReq
     * @return
     * @throws BizException
     */
    TreeRewardDto userInteractiveReward(CommercialUserReq commercialUserReq) throws BizException;

    /**
     * 更新金币摘果次数
     * @param test
     * @return
     * @throws BizException
     */
    Boolean updateGoldPick(ResetForTestReq test) throws BizException;

    /**
     * ResetForTestReq comes from the plant request package and is shared with resetForTest in the
     * plant V3, V4 and V5 services and with updateGoldPick above. Any field change to it affects
     * all of those calls. Like updateGoldPick, this declares BizException and returns a boxed
     * Boolean, so null-check the result before unboxing.
     */
    Boolean resetForTest(ResetForTestReq resetForTestReq) throws BizException;
}
