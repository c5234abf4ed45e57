package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 广告tag标签
 *
 */
@AdvancedFeignClient
public interface RemoteAdvertTagBackendService {

    /**
     * 修改广告tagValue 标签
     * @param advertId 广告id
     * @param tagCode  标签编码
     * @param tagValue 标签值
     * @return
     */
    @RequestMapping("/updateAdvertTags1")
    DubboResult<Boolean> updateAdvertTags(long advertId, String tagCode, String tagValue);



    /**
     * 修改广告tagValue 标签　如果有reasonNums则将其更新
     * @param advertId 广告id
     * @param tagCode  标签编码
     * @param tagValue 标签值
     * @param reasonNums 下架原因
     * @return
     */
    @RequestMapping("/updateAdvertTags2")
    DubboResult<Boolean> updateAdvertTags(long advertId, String tagCode, String tagValue, String reasonNums);


    /**
     * Has no RequestMapping. The two updateAdvertTags overloads above each need a distinct path
     * because they share one method name.
     */
    DubboResult<AdvertTagDto> selectAdvertTag(long advertId);


    /**
     * Takes a boxed Long id, unlike the primitive long of selectAdvertTag, so a null id can reach
     * it.
     */
    DubboResult<Boolean> updateBannedTag(Long advertId, String reson);


    /**
     * 返回下架广告对应的素材编号
     * @param advertIds 广告id 集合
     * @return
     */
    DubboResult<List<AdvertTagDto>> listAdvertMatchTagNumsByAdvertIds(List<Long> advertIds);

    /**
     * 返回下架广告对应的素材编号
     * @param advertIds 广告id 集合
     * @return
     */
    DubboResult<List<AdvertTagDto>> listAdvertTagByAdvertIds(List<Long> advertIds);


    /**
     * 返回有效的素材标签编号列表
     * @param tagType １—广告amount 标签 2--广告流量标签
     * @return
     */
    List<AdvertTagDto> listAllValidAdvertTagNums(Integer tagType);

    /**
     * batchUpdateAdvertTags and batchAddAdvertTags take the same list type and return Integer, so
     * only the method name tells them apart.
     */
    Integer batchUpdateAdvertTags(List<AdvertTagDto> list);

    Integer batchAddAdvertTags(List<AdvertTagDto> list);

    /**
     * This method and getAllAdvertIdsByMatchTag have identical signatures. The compiler cannot
     * catch a call to the wrong one.
     */
    List<Long> getAdvertIdsByMatchTag(String tagNum);

    List<Long> getAllAdvertIdsByMatchTag(String tagNum);


}
