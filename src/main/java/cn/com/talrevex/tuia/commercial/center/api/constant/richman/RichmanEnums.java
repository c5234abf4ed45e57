/*
 * Groups two string-coded enums for Richman orders and media prize settings. Each implements
 * CodeDescriptionEnumerable so its code and description can be read generically, and each has a
 * static of method that turns a code back into a constant through EnumKit.
 */
package cn.com.talrevex.tuia.commercial.center.api.constant.richman;

import cn.tuia.mango.core.enums.CodeDescriptionEnumerable;
import cn.tuia.mango.core.util.EnumKit;

import java.util.Optional;

/**
 * Declared abstract though it has no abstract methods; it only serves as a container for the
 * nested enums.
 */
public abstract class RichmanEnums {


    /**
     * Codes are the strings "0", "1" and "2", so a lookup must pass the string form, for example
     * "1" for success, not the number.
     */
    public static enum OrderStatusEnum implements CodeDescriptionEnumerable<String, String> {
        /*预扣*/
        ORDER_STATUS_0("0", "预扣"),
        /*成功*/
        ORDER_STATUS_1("1", "成功"),
        /*失败*/
        ORDER_STATUS_2("2", "失败");

        private String code;
        private String description;

        OrderStatusEnum(String code, String description) {
            this.code = code;
            this.description = description;
        }

        /**
         * Returns an Optional instead of the constant, so callers must handle a code with no
         * matching order status.
         */
        public static Optional<OrderStatusEnum> of(String code) {
            return EnumKit.of(OrderStatusEnum.class, code);
        }

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getDescription() {
            return description;
        }
    }


    /**
     * Code "1" marks media that provides a prize and "0" marks media that does not.
     */
    public static enum MediaTypeEnum implements CodeDescriptionEnumerable<String, String> {
        /*不提供*/
        MEDIA_TYPE_0("0", "不提供奖品"),
        /*提供*/
        MEDIA_TYPE_1("1", "提供奖品");

        private String code;
        private String description;

        MediaTypeEnum(String code, String description) {
            this.code = code;
            this.description = description;
        }

        public static Optional<MediaTypeEnum> of(String code) {
            return EnumKit.of(MediaTypeEnum.class, code);
        }

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getDescription() {
            return description;
        }


    }

}
