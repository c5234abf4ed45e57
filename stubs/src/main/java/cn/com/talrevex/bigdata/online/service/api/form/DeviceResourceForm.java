// Stand-in for the maker's online-data service client: a device to look up.
package cn.com.talrevex.bigdata.online.service.api.form;

import lombok.Data;

import java.io.Serializable;

@Data
public class DeviceResourceForm implements Serializable {

    private static final long serialVersionUID = 1L;

    private String deviceId;
}
