package cn.com.talrevex.tuia.core.api.dto.rsp.data;

import lombok.Data;

import java.io.Serializable;

@Data
public class RspAdvertPackageHourTransformDto implements Serializable {

    private static final long serialVersionUID = 396945001551957793L;
}
