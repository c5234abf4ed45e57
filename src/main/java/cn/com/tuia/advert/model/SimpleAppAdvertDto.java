/*
 * The outer class holds no state and only groups nested static DTOs. The single nested type
 * bundles an advert's ids, an order id, a landing URL, fee, ctr and log extras for one ad
 * exchange.
 */
package cn.com.tuia.advert.model;

import java.io.Serializable;
import java.util.Map;

/**
 * Short forms of adverts served to app platforms.
 */
public class SimpleAppAdvertDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * An advert offered to the Meituan ADX.
     */
    public static class SimpleMeituanAdvertDto implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Because the class is static, it needs no SimpleAppAdvertDto instance; it is built and
         * serialized on its own and holds none of the outer class's state.
         */
        private Long advertId;
        private Long materialId;
        private Long adSpecId;
        /**
         * A String, unlike the Long ids above, so it keeps whatever order id format the caller
         * supplies.
         */
        private String orderId;
        private String promoteUrl;
        /**
         * fee and ctr are boxed Doubles, so either one may be null and binary floating-point
         * rounding applies. This class does no arithmetic on them.
         */
        private Double fee;
        private Double ctr;
        /**
         * Shared by reference: the setter keeps the caller's map and the getter returns that same
         * map, with Object values that readers must cast.
         */
        private Map<String, Object> logExtMap;

        public Long getAdvertId() {
            return advertId;
        }

        public void setAdvertId(Long advertId) {
            this.advertId = advertId;
        }

        public Long getMaterialId() {
            return materialId;
        }

        public void setMaterialId(Long materialId) {
            this.materialId = materialId;
        }

        public Long getAdSpecId() {
            return adSpecId;
        }

        public void setAdSpecId(Long adSpecId) {
            this.adSpecId = adSpecId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPromoteUrl() {
            return promoteUrl;
        }

        public void setPromoteUrl(String promoteUrl) {
            this.promoteUrl = promoteUrl;
        }

        public Double getFee() {
            return fee;
        }

        public void setFee(Double fee) {
            this.fee = fee;
        }

        public Double getCtr() {
            return ctr;
        }

        public void setCtr(Double ctr) {
            this.ctr = ctr;
        }

        public Map<String, Object> getLogExtMap() {
            return logExtMap;
        }

        public void setLogExtMap(Map<String, Object> logExtMap) {
            this.logExtMap = logExtMap;
        }
    }
}
