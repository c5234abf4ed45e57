/*
 * Declares, through @AdvancedFeignClient, the remote calls for a user's try play records:
 * inserting a record, reading by user or by user and package name, and updating download, reward
 * and rewarding status or reward settings.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.tryplay.TryPlayDto;

import java.util.Date;
import java.util.List;

@AdvancedFeignClient
public interface RemoteTryPlayService {

    /**
     * Returns the record after insertion rather than a flag, so callers can go on with the stored
     * version.
     */
    TryPlayDto insertRecord(TryPlayDto dto);

    List<TryPlayDto> selectByUserId(Long userId);

    boolean updateDownloadStatus(TryPlayDto dto);

    boolean updateRewardStatus(TryPlayDto dto);


    TryPlayDto selectByUserIdAndPackage(Long userId, String packageName);

    TryPlayDto updateRewardingStatus(TryPlayDto dto);

    /**
     * Takes a Date along with the user id and returns a list of that user's records.
     */
    List<TryPlayDto> selectByUserIdBeforeExpire(Long userId, Date statTime);
    boolean updateRewardSetting(TryPlayDto tryPlayDto);
}
