// Stand-in for the maker's DMP service client: a device to look up.
package cn.com.talrevex.bigdata.dmp.service.api.remoteservice.form;

import lombok.Data;

import java.io.Serializable;

@Data
public class DMPForm implements Serializable {

    private static final long serialVersionUID = 1L;

    private String deviceId;
}
