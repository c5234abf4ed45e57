/*
 * Remote contract for the twice-join lottery page. Plain get, update, list-by-consumer and insert
 * calls work on NativeBoxRecordDTO records. The lottery and index calls take a NativeTwiceJoinReq,
 * return a NativeTwiceJoinDto and may throw BizException. Separate calls produce a user count and
 * reset a user by id.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.protogenesis;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.protogenesis.req.NativeTwiceJoinReq;
import cn.com.talrevex.tuia.adx.center.api.dto.protogenesis.twicejoin.NativeBoxRecordDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.protogenesis.twicejoin.NativeTwiceJoinDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteNativeTwiceJoinService {

    NativeBoxRecordDTO getById(Long id);

    Boolean updateById(NativeBoxRecordDTO nativeBoxRecordDTO);

    List<NativeBoxRecordDTO> listByConsumerId(Long consumerId);

    /**
     * Returns a Long, where updateById returns only a Boolean, so the caller gets a value back
     * from the insert.
     */
    Long insert(NativeBoxRecordDTO nativeBoxRecordDTO);

    /**
     * 抽奖功能
     * @param nativeTwiceJoinReq
     * @return
     * @throws BizException
     */
    NativeTwiceJoinDto lottery(NativeTwiceJoinReq nativeTwiceJoinReq)throws BizException;

    /**
     * 进入页面获取用户的数量以及用户的中奖状态
     * @param nativeTwiceJoinReq
     * @return
     * @throws BizException
     */
    NativeTwiceJoinDto index(NativeTwiceJoinReq nativeTwiceJoinReq)throws BizException;

    /**
     * 随机产生用户数量
     * @return
     */
    int selectUserCount();

    /**
     * 重置用户信息
     * @return
     */

    int deleteUser(int id);
}
