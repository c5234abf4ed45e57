/*
 * Flags a material whose latest audit record is a refusal directly preceded by a pass, and adds
 * the ORIENT_PKG_MATERIAL_REFUSE reason.
 */
package cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle;

import cn.com.talrevex.tuia.core.biz.dao.advert.MaterialCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.MaterialCheckRecordDO;
import cn.com.tuia.advert.enums.AdvertInvalidReasonEnum;

import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrientPkgMaterialRefuse implements OrientPkgInvalidCheck {

	/**
	 * Values compared against checkType of the two newest audit records.
	 */
	private static final int AUDIT_PASS_CHECK_TYPE = 1;
    private static final int AUDIT_REFUSE_CHECK_TYPE = 2;
	
    @Autowired
    private MaterialCheckRecordDAO materialCheckRecordDAO;
    
	@Override
	public Boolean doCheck(OrientPkgDingNoticeRequest param) {
		Long materialId = param.getAdvertMaterial().getId();

		List<MaterialCheckRecordDO> checkRecordList = materialCheckRecordDAO.selectByMaterialIdsAndType(Lists.newArrayList(materialId), null);
        // Fewer than two records can't form a pass-then-refuse pair, so the material is not
        // flagged.
        if (CollectionUtils.isEmpty(checkRecordList) || checkRecordList.size() < 2) {
            return false;
        }
        //checkRecordList按时间逆序排列，判断最后一次审核是否为审核拒绝且前一次为审核通过
        MaterialCheckRecordDO latestRecord = checkRecordList.get(0);
        MaterialCheckRecordDO lastRecord = checkRecordList.get(1);
        // Example: check types [2, 1, ...] flag the material, while [2, 2] or [1, 2] do not,
        // because both the latest record and the one before must match.
        if (latestRecord.getCheckType() != AUDIT_REFUSE_CHECK_TYPE || lastRecord.getCheckType() != AUDIT_PASS_CHECK_TYPE){
        	return false;
        }
        param.addType(AdvertInvalidReasonEnum.ORIENT_PKG_MATERIAL_REFUSE.getType());
        return true;
	}


}
