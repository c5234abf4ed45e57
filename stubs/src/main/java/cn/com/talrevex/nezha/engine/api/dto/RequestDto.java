// Stand-in for the maker's recommend-engine client: the request's device, place and price settings.
package cn.com.talrevex.nezha.engine.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
public class RequestDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ip;

    private String ua;

    private String orderId;

    private List<String> orderIds;

    private String encourageOrderId;

    private Integer flowType;

    private Integer adxLoadType;

    private Long cityId;

    private String connectionType;

    private String model;

    private String operatorType;

    private String phoneBrand;

    private String phoneModel;

    private String priceSection;

    private Long putIndex;

    private Integer sex;

    private Integer workState;

    private Long floorPrice;

    private Boolean floorPriceWhiteListOff;

    private Double lowArpuThresholdValue;

    private String sceneDoubleFeeModel;

    private Map<String,String> dayuArgumentsMap;

    private Map<String,String> algFeatureMap;
}
