package cn.com.talrevex.tuia.core.api.dto.rsp.appOffline;

import lombok.Data;

import java.io.Serializable;

@Data
public class RspAdvertAppOfflineHourDto implements Serializable {

    private static final long serialVersionUID = -1028421117591978872L;
}
