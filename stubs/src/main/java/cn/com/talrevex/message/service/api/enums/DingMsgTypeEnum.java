// Stand-in for the maker's message service client: the form of a DingTalk message.
package cn.com.talrevex.message.service.api.enums;

public enum DingMsgTypeEnum {
    text,
    markdown
}
