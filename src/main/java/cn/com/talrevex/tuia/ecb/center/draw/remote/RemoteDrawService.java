/*
 * Declares the draw flow calls of a remote client. Each call takes a MixUserReq identifying the
 * request, pickBox also takes a box index, and each returns a result DTO or throws BizException.
 * The interface holds no state and encodes no call order between its methods.
 */
package cn.com.talrevex.tuia.ecb.center.draw.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.draw.dto.DrawBoxResultDTO;
import cn.com.talrevex.tuia.ecb.center.draw.dto.DrawDTO;
import cn.com.talrevex.tuia.ecb.center.draw.dto.DrawLuckResultDTO;
import cn.com.talrevex.tuia.ecb.center.draw.dto.DrawUserResultDTO;
import cn.com.talrevex.tuia.ecb.center.draw.dto.UserFragmentDTO;
import cn.com.talrevex.tuia.ecb.center.mix.req.MixUserReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDrawService {

    /********************************抽奖主流程********************************************/

    /**
     * 初始化
     *
     * @param mixUserReq
     * @return
     * @throws BizException
     */
    DrawDTO initialize(MixUserReq mixUserReq) throws BizException;


    /**
     * 参与抽奖
     *
     * @param mixUserReq
     * @return
     * @throws BizException
     */
    DrawLuckResultDTO doJoin(MixUserReq mixUserReq) throws BizException;


    /**
     * 获取用户拥有碎片的详情
     *
     * @param mixUserReq
     * @return
     * @throws BizException
     */
    List<UserFragmentDTO> getUserFragment(MixUserReq mixUserReq) throws BizException;

    /**
     * 点击宝箱
     * @param mixUserReq
     * @param index
     * @return
     * @throws BizException
     */
    DrawBoxResultDTO pickBox(MixUserReq mixUserReq, Integer index) throws BizException;

    /**
     * Unlike its siblings it has no Javadoc; it takes the same MixUserReq and returns a
     * DrawUserResultDTO.
     */
    DrawUserResultDTO queryDrawUser(MixUserReq mixUserReq) throws BizException;

}
