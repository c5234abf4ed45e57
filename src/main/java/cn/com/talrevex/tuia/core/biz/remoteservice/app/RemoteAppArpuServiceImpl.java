/*
 * Exposes app ARPU operations as a Spring REST controller that hands every call to AppArpuService
 * and holds no state besides that injected service. The query methods first copy the incoming
 * ReqPageQueryAppDataDto into a PageQueryAppDataEntity with BeanTranslateUtil. The batch insert
 * converts its AppArpuDto items to AppArpuDO first, while the id-list methods pass their arguments
 * through unchanged.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.tuia.core.api.dto.AppArpuDto;
import cn.com.talrevex.tuia.core.api.dto.app.ReqPageQueryAppDataDto;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppArpuService;
import cn.com.talrevex.tuia.core.biz.domain.app.AppArpuDO;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAppDataEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.app.AppArpuService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAppArpuServiceImpl extends RemoteBaseService implements RemoteAppArpuService {

    @Autowired
    private AppArpuService appArpuService;

    /**
     * 查询全库应用arpu(key appid)
     *
     * @param dto
     * @return
     */
    @Override
    public Map<Long, Double> selectAllArpu(ReqPageQueryAppDataDto dto) {
        // The service takes the entity type rather than the API dto, so matching fields are copied
        // across by BeanTranslateUtil before the query runs.
        PageQueryAppDataEntity entity = BeanTranslateUtil.translateObject(dto, PageQueryAppDataEntity.class);
        return appArpuService.selectAllArpu(entity);
    }

    /**
     * 查询应用arpu(key appid)
     *
     * @param dto
     * @return
     */
    @Override
    public Map<Long, Double> selectAppArpu(ReqPageQueryAppDataDto dto) {
        PageQueryAppDataEntity entity = BeanTranslateUtil.translateObject(dto, PageQueryAppDataEntity.class);
        return appArpuService.selectAppArpu(entity);
    }

    /**
     * 根据应用Ids查询应用Arpu信息
     *
     * @param appIds
     * @return
     */
    @Override
    public Map<Long, Double> selectAppArpuByAppIds(List<Long> appIds) {
        // The id list is passed through as is, so null or empty input is handled by the service.
        return appArpuService.selectAppArpuByAppIds(appIds);
    }

    /**
     * 查询应用计数
     *
     * @param dto
     * @return
     */
    @Override
    public Long countAppArpu(ReqPageQueryAppDataDto dto) {
        // The filter fields are copied the same way as in the select methods, so a count and a
        // page query share one entity shape.
        PageQueryAppDataEntity entity = BeanTranslateUtil.translateObject(dto, PageQueryAppDataEntity.class);
        return appArpuService.countAppArpu(entity);
    }

    /**
     * 新增应用Arpu(批量)
     * @param appArpuDOS
     * @return
     */
    @Override
    public Integer insertAppArpu(List<AppArpuDto> appArpuDOS) {
        // Each list element is converted to AppArpuDO before the insert. The returned Integer is
        // whatever count the service reports.
        return appArpuService.insertAppArpu(BeanTranslateUtil.translateListObject(appArpuDOS, AppArpuDO.class));
    }

    /**
     * 更新应用Arpu(批量)
     * @param appIds
     * @param arpu
     */
    @Override
    public void updateAppArpu(List<Long> appIds, Double arpu) {
        // A single arpu value is applied to all given app ids in one call, and nothing is reported
        // back to the caller.
        appArpuService.updateAppArpu(appIds, arpu);
    }

    /**
     * 删除应用Arpu(批量)
     * @param appIds
     */
    @Override
    public Integer deleteAppArpu(List<Long> appIds) {
        return appArpuService.deleteAppArpu(appIds);
    }
}
