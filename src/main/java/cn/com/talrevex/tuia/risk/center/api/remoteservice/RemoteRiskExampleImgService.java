package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.dto.ExampleSaveImgParam;
import cn.com.talrevex.tuia.risk.center.api.dto.RiskExampleImgDto;

import java.util.List;

/**
 * Description: 广告图片样例服务
 */
@AdvancedFeignClient
public interface RemoteRiskExampleImgService {

    /**
     * Description: 保存广告图片样例
     * @param param
     * @return true:操作成功   false:操作失败
     */
    Boolean saveImgs(ExampleSaveImgParam param);

    /**
     * Description: 根据id删除广告图片样例
     * @param id
     * @return true:操作成功   false:操作失败
     */
    Boolean deleteById(Long id);

    /**
     * Description: 通过广告id获取图片
     * @param advertId
     * @return
     */
    List<RiskExampleImgDto> imgsByExampleId(Long advertId);


    /**
     * Description: 查询素材图片数量
     * @param id
     * @return
     */
    Integer countImgs(Long id);
}
