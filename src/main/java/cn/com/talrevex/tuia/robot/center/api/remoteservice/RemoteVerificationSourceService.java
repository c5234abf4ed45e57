/*
 * Remote interface for verification sources: a VerificationDTO holding the cached verification
 * setup is returned by both initCache and getVerificationCache, alongside id lookup, paged search,
 * save, update and batch removal of VerificationSource records.
 */
package cn.com.talrevex.tuia.robot.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.robot.center.api.domain.dos.VerificationSource;
import cn.com.talrevex.tuia.robot.center.api.domain.dto.VerificationDTO;
import cn.com.talrevex.tuia.robot.center.api.domain.vo.PageVO;
import cn.com.talrevex.tuia.robot.center.api.domain.vo.SearchVO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

@AdvancedFeignClient
public interface RemoteVerificationSourceService {

    /**
     * 初始化缓存
     *
     * @return
     */
    VerificationDTO initCache();

    /**
     * 获取缓存的配置
     *
     * @return
     */
    VerificationDTO getVerificationCache();

    VerificationSource getById(String id);

    /**
     * Paging comes from PageVO, while the VerificationSource and SearchVO arguments carry the
     * filter values.
     */
    Page<VerificationSource> page(PageVO page, VerificationSource source, SearchVO searchVO);

    void save(VerificationSource source);

    void updateById(VerificationSource source);

    /**
     * The ids list is a raw List, so the element type is not checked at compile time.
     */
    void removeByIds(List ids);
}
