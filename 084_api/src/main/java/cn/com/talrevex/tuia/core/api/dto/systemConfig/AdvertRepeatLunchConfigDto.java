package cn.com.talrevex.tuia.core.api.dto.systemConfig;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertRepeatLunchConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
