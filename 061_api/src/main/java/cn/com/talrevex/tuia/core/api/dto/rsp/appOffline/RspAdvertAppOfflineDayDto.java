package cn.com.talrevex.tuia.core.api.dto.rsp.appOffline;

import lombok.Data;

import java.io.Serializable;

@Data
public class RspAdvertAppOfflineDayDto implements Serializable {

    private static final long serialVersionUID = 62100481808841098L;
}
