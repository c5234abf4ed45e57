/*
 * Remote contract for the mystery box feature. It checks, from a NativeBaseParam, whether the user
 * may open a box, and resets box join info from a NativeMysteriousBoxDTO; both calls may throw
 * BizException.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.protogenesis;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.protogenesis.mysteriousbox.NativeMysteriousBoxDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.protogenesis.req.NativeBaseParam;

@AdvancedFeignClient
public interface RemoteMysteriousBoxService {
    /**
     * 校验用户是否可以开宝箱
     * @param param
     * @return
     * @throws BizException
     */
    boolean couldGetBox(NativeBaseParam param)throws BizException;


    /**
     * 重置宝箱的信息
     * @param mysteriousBoxDTO
     * @return
     * @throws BizException
     */
    Boolean resetJoinInfo(NativeMysteriousBoxDTO mysteriousBoxDTO) throws BizException;



}
