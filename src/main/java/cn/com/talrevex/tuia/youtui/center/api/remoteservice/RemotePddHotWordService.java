package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.PddHotWordDto;

import java.util.List;

/**
 * 拼多多关键词映射
 */
@AdvancedFeignClient
public interface RemotePddHotWordService {

    /**
     * 查询所有关键字映射
     *
     * @return
     */
    List<PddHotWordDto> findAll();

    /**
     * 保存hotword映射
     * @param pddHotWord
     * @return
     */
    Boolean savePddHotWord(List<PddHotWordDto> pddHotWord);


}
