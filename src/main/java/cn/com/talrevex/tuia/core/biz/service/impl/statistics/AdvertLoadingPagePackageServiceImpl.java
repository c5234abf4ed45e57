/*
 * Reads landing page package PV/UV day rows and their count from PackageAdvertDayDownPuvDAO. Both
 * public methods build their filter through getLoadPagePackageEntity, so the count and the list
 * use identical criteria for the same request.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.tuia.core.biz.dao.data.PackageAdvertDayDownPuvDAO;
import cn.com.talrevex.tuia.core.biz.domain.data.PackageAdvertDayDownPuvDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPagePackageEntity;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertLoadingPagePackageService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertLoadingPagePackageServiceImpl implements AdvertLoadingPagePackageService {

  @Autowired private PackageAdvertDayDownPuvDAO advertLoadingPagePackageDAO;

  @Override
  public Integer selectAdvertLoadingPagePackageAmount(ReqPackageAdvertDayDto req)
      throws TuiaCoreException {
    return advertLoadingPagePackageDAO.countPackageLoadPage(getLoadPagePackageEntity(req));
  }

  @Override
  public List<PackageAdvertDayDownPuvDO> selectAdvertLoadingPagePackageList(
      ReqPackageAdvertDayDto req) throws TuiaCoreException {
    return advertLoadingPagePackageDAO.selecPkgPvUvs(getLoadPagePackageEntity(req));
  }

  private LoadPagePackageEntity getLoadPagePackageEntity(ReqPackageAdvertDayDto req) {
    LoadPagePackageEntity entity = BeanUtils.copy(req, LoadPagePackageEntity.class);

    // The DAO filters by a list of advert ids, so a single advertId is wrapped as a one-element
    // list; for example, advertId 7 becomes advertIds [7]. With no advertId, the entity keeps
    // whatever advertIds the copy gave it.
    if (req.getAdvertId() != null) {
      List<Long> list = new ArrayList<>(1);
      list.add(req.getAdvertId());
      entity.setAdvertIds(list);
    }
    return entity;
  }
}
