// Stand-in for the maker's online-data service client: a device's effect targets, for the day and by resource tag.
package cn.com.talrevex.bigdata.online.service.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
public class DeviceFilterDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> dayResourceEffect;

    private Map<String,List<String>> resourceEffect;
}
