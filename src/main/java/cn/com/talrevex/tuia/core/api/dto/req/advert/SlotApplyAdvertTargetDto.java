/*
 * Ties an advertId, appId and slotId to forecastCvr and nearlyWeekCvr values, which are Strings
 * rather than numbers.
 */
package cn.com.talrevex.tuia.core.api.dto.req.advert;

import lombok.Data;

import java.io.Serializable;

@Data
public class SlotApplyAdvertTargetDto implements Serializable {

    private static final long serialVersionUID = 107006942127968083L;

    private Long advertId;

    private Long appId;

    private String forecastCvr;

    private String nearlyWeekCvr;

    private Long slotId;
}
