/*
 * Declares a remote contract for put ratios. Reads return the undeleted ratios of a resource or
 * the ratios configured for a collection of creative ids. Writes change one ratio or set a
 * resource's default, and both writes declare BizException.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.adx;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.adx.PutRatioDto;

import java.util.Collection;
import java.util.List;

@AdvancedFeignClient
public interface RemotePutRatioService {

    /**
     * 获取所有未被删除的成片比
     */
    List<PutRatioDto> findUndeleted(Long resourceId);

    /**
     * 根据拥有的ideaId集合获取其配置的投放比例
     */
    List<PutRatioDto> findByIdeaIds(Collection<Long> ideaIdList);


    /**
     * 更改成片比例
     */
    boolean changePutRatio(Long id, Integer putRatio) throws BizException;

    /**
     * 设置默认成片比
     */
    boolean changeDefault(Long resourceId) throws BizException;
}
