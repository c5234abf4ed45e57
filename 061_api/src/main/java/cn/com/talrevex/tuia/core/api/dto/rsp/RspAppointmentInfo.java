package cn.com.talrevex.tuia.core.api.dto.rsp;

import lombok.Data;

import java.io.Serializable;

@Data
public class RspAppointmentInfo implements Serializable {

    private static final long serialVersionUID = 715538009874020694L;
}
