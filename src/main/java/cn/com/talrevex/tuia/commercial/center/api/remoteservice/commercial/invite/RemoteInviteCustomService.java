package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.invite;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.invite.dto.InviteDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.invite.req.InviteCallBackReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.invite.req.InviteWithdrawReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req.CommercialUserReq;

/**
 * 邀请好友（自定义）
 */
@AdvancedFeignClient
public interface RemoteInviteCustomService {

    /**
     * 邀请好友，返回邀请码和邀请链接
     * @param req
     * @return
     */
    InviteDto invite(CommercialUserReq req) throws BizException;

    /**
     * 获取邀请好友的总数
     * @param req
     * @return
     */
    int inviteTotal(CommercialUserReq req) throws BizException;

    /**
     * 邀请好友回调
     * @param req
     */
    void inviteCallback(InviteCallBackReq req) throws BizException;

    /**
     * 申请提现-账户提现（不经过金融）
     * @param req
     */
    void preInviteWithdraw(InviteWithdrawReq req) throws BizException;

    /**
     * 账户提现（经过金融）
     * @param req
     */
    void inviteWithdraw(InviteWithdrawReq req) throws BizException;

    /**
     * 充值成功之后的回调
     * @param rechargeId 账单的id
     * @param status 充值的状态参数 通过状态
     */
    void inviteRecharge(Long rechargeId, Integer status) throws BizException;
}
