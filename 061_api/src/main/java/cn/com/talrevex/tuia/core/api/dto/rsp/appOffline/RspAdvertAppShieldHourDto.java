package cn.com.talrevex.tuia.core.api.dto.rsp.appOffline;

import lombok.Data;

import java.io.Serializable;

@Data
public class RspAdvertAppShieldHourDto implements Serializable {

    private static final long serialVersionUID = -576702928106007730L;
}
