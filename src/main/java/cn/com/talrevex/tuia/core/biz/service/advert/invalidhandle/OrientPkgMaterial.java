/*
 * Decides whether every material bound to the current package is unusable. Each material is placed
 * on the request in turn and run through the refuse check and then the shield check; the first
 * material that passes both ends the loop with false. A package with no bound materials, or whose
 * materials cannot be loaded, counts as valid.
 */
package cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.AdvertMaterialDO;
import cn.com.talrevex.tuia.core.biz.util.StringTool;

import com.alibaba.fastjson.JSON;

import java.util.Collections;
import java.util.List;

import javax.annotation.PostConstruct;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrientPkgMaterial implements OrientPkgInvalidCheck {

	private static final Logger log = LoggerFactory.getLogger(OrientPkgMaterial.class);
	
	@Autowired
	private AdvertMaterialDAO advertMaterialDAO;

	private OrientPkgInvalidCheck[] orientPkgMaterialChecks;
	
    @Autowired
    private OrientPkgMaterialRefuse orientPkgMaterialRefuse;
    
    @Autowired
    private OrientPkgMaterialShield orientPkgMaterialShield;
	
	@PostConstruct
	public void init() {
		// Order decides the reason: a material that is both refused and shielded gets only the
		// refuse reason, because the loop breaks at the first true.
		orientPkgMaterialChecks = new OrientPkgInvalidCheck[2];
		orientPkgMaterialChecks[0] = orientPkgMaterialRefuse;
		orientPkgMaterialChecks[1] = orientPkgMaterialShield;
	}
	
	@Override
	public Boolean doCheck(OrientPkgDingNoticeRequest param) {
		List<AdvertMaterialDO> materialList = queryAdvertOrientPkgBindMaterialList(param.getCurOrientPkg());
        if (CollectionUtils.isEmpty(materialList)) {
            return false;
        }
        for (AdvertMaterialDO advertMaterial : materialList) {
            // Reasons added for earlier materials stay on param even when a later material passes
            // and the method returns false.
            param.setAdvertMaterial(advertMaterial);
            Boolean isNeedNotice = false;
            for (OrientPkgInvalidCheck orientPkgInvalidCheck : orientPkgMaterialChecks) {
            	isNeedNotice = orientPkgInvalidCheck.doCheck(param);
                if (isNeedNotice) {
                    break;
                }
            }
            //所有广告素材都满足无效才能认为是无效
            if (!isNeedNotice) {
                // Example: a refused M1 and an active, unrefused M2 give true for M1 and false for
                // M2, so the method returns false at M2.
                return false;
        	}
        }
        return true;
	}

	 /**
     * 获取配置包所绑定的素材列表
     *
     * @param orientPkg
     * @return
     */
    private List<AdvertMaterialDO> queryAdvertOrientPkgBindMaterialList(AdvertOrientationPackageDto orientPkg) {
        // Every failure path returns an empty list rather than null, so doCheck needs only the
        // isEmpty test.
        String materialIdsStr = orientPkg.getMaterialIds();
        if (StringUtils.isBlank(materialIdsStr)) {
            return Collections.emptyList();
        }
        List<Long> bindMaterialIds = StringTool.getLongListByStr(materialIdsStr);

        List<AdvertMaterialDO> materialList = null;
        try {
            //查询广告素材信息
            materialList = advertMaterialDAO.getMaterialListByIds(bindMaterialIds);
        } catch (Exception e) {
            log.error("通过广告绑定的素材id获取素材列表出现异常," + "bindMaterialIds=" + JSON.toJSONString(bindMaterialIds), e);
            return Collections.emptyList();
        }
        if (CollectionUtils.isEmpty(materialList)) {
            return Collections.emptyList();
        }

        return materialList;
    }
}
