/*
 * Pairs the kept abnormality records with a map of advert names; Lombok writes the accessors.
 */
package cn.com.talrevex.tuia.core.biz.job.model.abnormal;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAbnormalMonitoringDO;
import java.util.List;
import java.util.Map;

import lombok.Data;
import java.io.Serializable;

/**
 * The adverts an abnormality check keeps, and why the others are left out.
 */
@Data
public class ValidAdvertAbnormalResultVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Keyed by advert id; the map object passed in is stored as given.
     */
    private Map<Long, String> advertNameMap;

    /**
     * A list of AdvertAbnormalMonitoringDO rows, stored as given.
     */
    private List<AdvertAbnormalMonitoringDO> filterVaildAdvertAbnormal;
}
