package cn.com.talrevex.tuia.core.api.remoteservice.shifang;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.shifang.ShifangRainbowTableDTO;

import java.util.List;

/**
 * Shifang 彩虹表远程接口
 */
@AdvancedFeignClient
public interface RemoteShifangRainbowTableService {

    /**
     * 根据密文查询原文
     * @param encryptedValue 密文值
     * @return 原文值
     */
    String getOriginalValue(String encryptedValue);

    /**
     * 批量保存彩虹表
     * @param items 原文密文列表
     * @return 保存的条数
     */
    int batchSave(List<ShifangRainbowTableDTO> items);
}
