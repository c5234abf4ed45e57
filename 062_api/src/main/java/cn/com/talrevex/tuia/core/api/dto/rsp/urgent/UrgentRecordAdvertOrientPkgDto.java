package cn.com.talrevex.tuia.core.api.dto.rsp.urgent;

import lombok.Data;

import java.io.Serializable;

@Data
public class UrgentRecordAdvertOrientPkgDto implements Serializable {

    private static final long serialVersionUID = -519686696471861233L;
}
