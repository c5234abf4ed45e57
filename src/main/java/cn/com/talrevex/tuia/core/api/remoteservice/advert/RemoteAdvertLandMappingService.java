package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertLandMappingDto;

import java.util.Date;
import java.util.List;

/**
 * Advert-to-landing-page mappings. The write methods return affected row counts, and the queries
 * return plain lists.
 */
@AdvancedFeignClient
public interface RemoteAdvertLandMappingService {


    /**
     * 新增广告着陆页映射程序
     *
     * @param dto 广告着陆页映射实体
     * @return 成功更新记录数
     */
    Integer insertSelective(AdvertLandMappingDto dto);


    /**
     * 根据广告的id和日期获取广告对应的着陆页映射
     *
     * @param advertId  广告id
     * @param beginDate 开始日期
     * @param endDate   结束日期
     * @return 广告着陆页映射列表
     */
    List<AdvertLandMappingDto> selectByAdvertIdAndDate(Long advertId, Date beginDate, Date endDate);


    /**
     * Query by example: the same DTO type used for inserts and updates serves as the filter.
     */
    List<AdvertLandMappingDto> selectByCondition(AdvertLandMappingDto condition);

    /**
     * 根据映射id更新广告着陆页映射
     *
     * @param dto 广告着陆页映射实体
     * @return 成功更新的记录数
     */
    Integer updateByPrimaryKeySelective(AdvertLandMappingDto dto);

    /**
     * 根据映射id删除广告着陆页映射
     *
     * @param id 映射id
     * @return 成功删除条数
     */
    Integer deleteById(Long id);

    List<AdvertLandMappingDto> selectByAdvertIdsAndDate(List<Long> advertIds, Date startDate, Date endDate);
}
