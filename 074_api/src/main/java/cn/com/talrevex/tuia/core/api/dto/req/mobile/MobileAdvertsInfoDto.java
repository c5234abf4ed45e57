package cn.com.talrevex.tuia.core.api.dto.req.mobile;

import lombok.Data;

import java.io.Serializable;

@Data
public class MobileAdvertsInfoDto implements Serializable {

    private static final long serialVersionUID = 29727029292076425L;
}
