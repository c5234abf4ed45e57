/*
 * Holds one consumer's record: identifiers, several vague device ids, per-app media user mappings
 * and free-form key/value extras, plus creation and modification times, with Lombok generating
 * accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.activity.usercenter.api.dto.consumer;

import cn.com.talrevex.tuia.activity.usercenter.api.common.BaseDto;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class TuiaConsumerDto extends BaseDto {
    private Long consumerId;

    private String deviceId;

    private String phoneNumber;

    private Integer deviceType;

    private List<String> vagueDeviceIds;

    private List<AppUserMap> appUserMap;

    private List<ExtParam> extParam;


    private Date gmtCreate;

    private Date gmtModify;


    @Data
    public static class AppUserMap{

        /**
         * The empty constructor has to be declared, because writing the two-argument one removes
         * the implicit default.
         */
        public AppUserMap() {

        }

        public AppUserMap(Long appId, String mediaUserId) {
            this.appId = appId;
            this.mediaUserId = mediaUserId;
        }

        private Long appId;
        private String mediaUserId;
    }

    @Data
    public static class ExtParam{

        public ExtParam() {
        }

        public ExtParam(String paramKey, Object paramValue) {
            this.paramKey = paramKey;
            this.paramValue = paramValue;
        }

        private String paramKey;
        /**
         * The value is a plain Object, so readers must check or cast its runtime type.
         */
        private Object paramValue;
    }
}
