/*
 * Export request for an app package: its name and description, a list of AppSlotInfo entries, and
 * account, advert and orient ids, all starting as null.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import cn.com.talrevex.tuia.core.api.dto.rsp.AppSlotInfo;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ExportAppPackageDto implements Serializable {

    private static final long serialVersionUID = -606685637792571039L;

    private Long accountId;

    private Long advertId;

    private String appPackageDesc;

    private String appPackageName;

    private List<AppSlotInfo> appSlotInfoList;

    private Long orientId;
}
