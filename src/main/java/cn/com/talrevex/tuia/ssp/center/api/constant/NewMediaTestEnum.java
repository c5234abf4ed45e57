/*
 * Groups three enums for new-media test delivery, each pairing an Integer code read through
 * getValue with display text from getDesc. The codes, not the ordinals, are the values, so
 * reordering constants leaves them unchanged.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * 新媒体试投相关枚举
 */
public class NewMediaTestEnum {

    /**
     * 试投状态
     */
    public enum StatusEnum {
        /**
         * Codes 0, 1 and 2 run from testing, to test finished, to test reaching its target.
         */
        TESTING(0, "试投中"),
        TEST_FINISHED(1, "试投完成"),
        TEST_SUCCESS(2, "试投达标");

        private Integer value;
        private String desc;

        StatusEnum(Integer value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public Integer getValue() {
            return value;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * app标记
     */
    public enum AppMarkEnum {
        /**
         * Single constant, code 1, marking an app that joins the test.
         */
        JOIN_TEST(1, "参与试投");

        private Integer value;
        private String desc;

        AppMarkEnum(Integer value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public Integer getValue() {
            return value;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * 媒体优先级
     */
    public enum PriorityEnum {
        /**
         * Single constant, code 0, for normal priority.
         */
        NORMAL(0, "普通");

        private Integer value;
        private String desc;

        PriorityEnum(Integer value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public Integer getValue() {
            return value;
        }

        public String getDesc() {
            return desc;
        }
    }
}
