package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AdvertTagMapDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.AdvertShileDto;

import java.util.List;

/**
 * 资源位查询屏蔽列表接口
 */
@AdvancedFeignClient
public interface RemoteAdvertTagShieldStrategyService {

    /**
     * 查询资源位的屏蔽标签
     */
    List<AdvertShileDto> selectAdvertShieldList(Long adslotId);

    /**
     * 批量更新资源位的屏蔽标签
     */
    public int batchInvalidAdvertShield(Long adslotId, String tagName);

    /**
     * 标签组列表
     */
    List<AdvertTagMapDto> getMapList();

    /**
     * 一级标签名称改名
     */
    boolean updateLevel1Name(AdvertTagMapDto tagMapDto);

    /**
     * 二级标签移动到其它一级标签下
     */
    boolean moveLevel2Tag(AdvertTagMapDto tagMapDto);
}
