package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.tryplay.TryPlayDto;

import java.util.List;

/**
 * Try-play records. Both updates act on the id carried by the passed record.
 * selectByUserIdAndPackage returns a single record for one user and package pair.
 */
@AdvancedFeignClient
public interface RemoteTryPlayService {

    /**
     * 根据实体插入一个试玩记录
     * @param tryPlayRecord
     * @return
     */
    TryPlayDto insertRecord(TryPlayDto tryPlayRecord);

    /**
     * 根据用户id查询试玩记录
     * @param userId
     * @return
     */
    List<TryPlayDto> selectByUserId(Long userId);

    /**
     * 根据id更新下载状态
     * @param tryPlayRecord
     * @return
     */
    boolean updateDownloadStatus(TryPlayDto tryPlayRecord);

    /**
     * 根据id更新奖励状态
     * @param tryPlayRecord
     * @return
     */
    boolean updateRewardStatus(TryPlayDto tryPlayRecord);

    /**
     * 根据用户id和包名查询试玩记录
     * @param userId
     * @param packageName
     * @return
     */
    TryPlayDto selectByUserIdAndPackage(Long userId, String packageName);
}
