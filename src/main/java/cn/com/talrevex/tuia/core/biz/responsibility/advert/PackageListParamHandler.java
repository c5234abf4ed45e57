/*
 * Narrows a list request by orientation package, but only when the request is a
 * ReqPackageAdvertDayDto; other requests pass through untouched to the next handler. A package id
 * becomes a one-element id list; otherwise a package name is resolved to package ids. A name that
 * matches no package returns false and ends the chain.
 */
package cn.com.talrevex.tuia.core.biz.responsibility.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.FindListParamBaseDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PackageListParamHandler extends ListParamHandler {

    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;

    @Override
    public boolean listParamHandler(FindListParamBaseDto req) throws TuiaCoreException {
        if(req instanceof ReqPackageAdvertDayDto){
            ReqPackageAdvertDayDto pkgReq = (ReqPackageAdvertDayDto) req;
            //构建投放包ids 查询参数
            if(pkgReq.getAdvertPackageId() != null) {
                // The id wins over the name, which is then not looked up.
                pkgReq.setOrientationPackageIds(Arrays.asList(new Long[]{pkgReq.getAdvertPackageId()}));
            }else if(StringUtils.isNotBlank(pkgReq.getOrientPackageName())){
                List<Long> pkgIds = getPkgIds(pkgReq);
                //找到了 但是 没有，直接返回空
                if (CollectionUtils.isEmpty(pkgIds))  {return Boolean.FALSE; }
                pkgReq.setOrientationPackageIds(pkgIds);
            }
        }
        if (super.getListParamHandler() != null) {
            return super.getListParamHandler().listParamHandler(req);
        }
        return Boolean.TRUE;
    }

    private List<Long> getPkgIds(ReqPackageAdvertDayDto req) throws TuiaCoreException {
        List<AdvertOrientationPackageDto> pkgDtos = advertOrientationPackageService.selectList(new AdvertOrientationPackageDto(req.getOrientPackageName()));
        // A package whose isDefault equals 1 contributes 0 instead of its own id. For example,
        // package 12 with isDefault 0 and package 15 with isDefault 1 give [12, 0].
        return pkgDtos.stream().collect(() -> new ArrayList<Long>(), (list, item) -> list.add(item.getIsDefault()==1?0:item.getId()), (list1, list2) -> list1.addAll(list2));
    }
}
