package cn.com.talrevex.tuia.core.api.dto.rsp.mobile;

import lombok.Data;

import java.io.Serializable;

@Data
public class MobileAdvertDataByHourDto implements Serializable {

    private static final long serialVersionUID = 981321036588606468L;
}
