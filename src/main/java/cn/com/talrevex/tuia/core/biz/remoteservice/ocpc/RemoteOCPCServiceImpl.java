/*
 * Switches a preset CPC package to the CPA charge type, and filters out adverts that put CPAR
 * first. changeToOCPC loads the package, rejects it with BizException when it is missing or not
 * CPC, then writes a new DTO that holds only the id and the new charge type. filterWhitePresetOCPC
 * loads the adverts by id and drops those whose ocpcFirst equals CPAR_FIRST. The remaining
 * interface methods throw UnsupportedOperationException with their own name.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.ocpc;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.enums.advert.AdvertFeeTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.ocpc.RemoteOCPCService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 预设 OCPC: a preset package is a CPC package with a conversion subtype; the system may switch it
 * to OCPC (the CPA charge type, at its preset cpa fee) unless its advert puts CPAR first. Serves
 * the methods the engine's OCPCPresetJob calls; the others have no caller and are not served.
 */
@RestController
public class RemoteOCPCServiceImpl extends RemoteBaseService implements RemoteOCPCService {

    /**
     * ocpcFirst of an advert: 0 the system decides, 1 OCPC first, 2 CPAR first.
     */
    private static final Integer CPAR_FIRST = 2;

    @Autowired
    private AdvertDAO advertDAO;
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    /**
     * The engine passes the id of the preset package.
     */
    @Override
    public void changeToOCPC(Long packageId) throws BizException {
        AdvertOrientationPackageDto orientPkg = advertOrientationPackageDAO.selectById(packageId);
        // A missing package and a non-CPC one raise the same BizException carrying the package id.
        // A second call after a successful switch therefore fails, because the charge type is
        // already CPA.
        if (orientPkg == null || !AdvertFeeTypeEnum.CPC.getCode().equals(orientPkg.getChargeType())) {
            throw new BizException("不是可预设OCPC的CPC广告位包, packageId=" + packageId);
        }
        // A new DTO is used instead of the loaded one, and it carries only the id and chargeType,
        // so every other field sent to the update is null.
        AdvertOrientationPackageDto updatePkg = new AdvertOrientationPackageDto();
        updatePkg.setId(orientPkg.getId());
        updatePkg.setChargeType(AdvertFeeTypeEnum.CPA.getCode());
        advertOrientationPackageDAO.commonUpdateAdOrientPkg(updatePkg);
        // The log runs only after the update call has returned, so an exception from the update
        // skips it.
        logger.info("changeToOCPC packageId={}, advertId={}", orientPkg.getId(), orientPkg.getAdvertId());
    }

    @Override
    public boolean canPresetOCPC(Long advertId) {
        throw new UnsupportedOperationException("canPresetOCPC");
    }

    @Override
    public List<Long> filterWhitePresetOCPC(List<Long> advertIds) {
        // Keeps an advert when ocpcFirst is 0, 1 or null, because only a value equal to 2 is
        // dropped. For example, ids 5, 6 and 7 with ocpcFirst 0, 2 and null give 5 and 7. Ids the
        // DAO does not find are missing from the result, and the order follows the DAO's list.
        return advertDAO.selectListByIds(advertIds).stream().filter(advert -> !CPAR_FIRST.equals(advert.getOcpcFirst()))
                .map(AdvertDto::getId).collect(Collectors.toList());
    }

    @Override
    public String getNewTradeByAdvertId(Long advertId) {
        throw new UnsupportedOperationException("getNewTradeByAdvertId");
    }

    @Override
    public List<Long> getNewTradeTagAdvertList(List<String> newTrde) {
        throw new UnsupportedOperationException("getNewTradeTagAdvertList");
    }

    @Override
    public Map<Long, HashSet<String>> getNewTradeMapByAdvertIds(List<Long> advertIds) {
        throw new UnsupportedOperationException("getNewTradeMapByAdvertIds");
    }
}
