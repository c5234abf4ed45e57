package cn.com.talrevex.tuia.core.api.remoteservice.shifang;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.shifang.ShifangRainbowTableDTO;

import java.util.List;

/**
 * 拾方原始手机号彩虹表Service
 */
@AdvancedFeignClient
public interface RemoteShifangRainbowTableService {

    /**
     * 根据加密手机号查询原始手机号
     *
     * @param encryptedValue 加密后的手机号
     * @return 原始手机号
     */
    String getOriginalPhone(String encryptedValue);

    /**
     * 批量保存彩虹表数据
     *
     * @param rainbowTables 彩虹表DTO列表
     * @return 保存的数量
     */
    int batchSave(List<ShifangRainbowTableDTO> rainbowTables);
}
