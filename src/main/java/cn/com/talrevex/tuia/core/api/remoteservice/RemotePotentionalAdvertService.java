package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PotentionalAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.advert.OrientationFocusAppConvertCostDto;

import java.util.List;

/**
 * Most methods declare checked BizException, so callers must catch or rethrow it.
 * getPotentionalAdvertByAdvertId, reOpenPotentionalAdvert, closePotentionalAdvert and
 * crudPotentionalAdvert declare none.
 */
@AdvancedFeignClient
public interface RemotePotentionalAdvertService {

    List<PotentionalAdvertDto> getAllPotionalAdvert() throws BizException;

    /**
     * 添加黑名单
     *
     * @param potionalAdverts 实体列表
     * @return 添加是否成功
     */
    Boolean addPotionalAdvert(List<PotentionalAdvertDto> potionalAdverts) throws BizException;
    /**
     * 删除黑名单
     *
     * @param advertIds 实体列表
     * @return 删除是否成功
     */
    Boolean deletePotionalAdvert(List<Long> advertIds) throws BizException;

    /**
     * Boxed Boolean results can come back null; check before unboxing.
     */
    Boolean deletePotentionalCheck(Long advertId) throws BizException;

    /**
     * 更新黑名单
     *
     * @param potionalAdverts 实体列表
     * @return 更新是否成功
     */
    Boolean updatePotentionalAdvert(List<PotentionalAdvertDto> potionalAdverts) throws BizException;

    /**
     * 判断广告id是否在列表中
     *
     * @param advertId
     * @return
     */
    Boolean getPotentionalAdvertByAdvertId(Long advertId);

    /**
     *定时任务，重启消费不好的相关单元
     * @param advertId
     * @param pkgId
     */
    void reOpenPotentionalAdvert(Long advertId, Long pkgId);

    /**
     * 关闭走量任务
     * @param advertId
     * @param pkgId
     */
    void closePotentionalAdvert(Long advertId, Long pkgId);

    /**
     * Takes OrientationFocusAppConvertCostDto entries rather than PotentionalAdvertDto, unlike the
     * other write methods.
     */
    void crudPotentionalAdvert(List<OrientationFocusAppConvertCostDto> potentionalDtoList);
}
